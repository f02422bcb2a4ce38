/*
 * Lists store fixed-shift templates grouped by staff group. onCreateView reads the staff-group
 * map, login context and authorization map from global data, starts the fetch, and shows the add
 * button only when the authorization map holds "Y" for it. The network callback stores the result
 * and calls buildAdapterItems, which sorts, groups and flattens shifts into header and row maps
 * for the adapter. Tapping a row opens a details screen with its group's shifts, and EventBus
 * update events trigger a refetch while the template type is still "G". EventBus registration runs
 * from onCreate to onDestroy.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.RSMFunctionDropDown;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters.RSMStoreFixedShiftAdapter;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift.RSMAddStoreFixedShiftTemplateActivity;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details.RSMStoreFixedShiftsDetailsTabActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RSMStoreFixedShiftsFragment extends RSMSuperFragment implements RSMStoreFixedShiftAdapter.RSMStoreFixedShiftDetailsInterface {


    /**
     * Package-private so StoreFixedShiftsCallback logs under the same tag; the dollar signs wrap
     * the simple class name.
     */
    static final String logTag = "$" + RSMStoreFixedShiftsFragment.class.getSimpleName() + "$";

    @Bind(R.id.edt_search)
    EditText medt_search;

    @Bind(R.id.btn_cancel_search)
    Button btnCancelSearch;

    @Bind(R.id.btn_search)
    ImageButton mbtn_search;

    @Bind(R.id.btn_filter)
    ImageButton mbtn_filter;

    private View rootView;
    @Bind(R.id.mainAssociateListRV)
    RecyclerView mainAssociateListRV;

    @Bind(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Set by StoreFixedShiftsCallback from the response. buildAdapterItems sorts this list in
     * place, and onSaveInstanceState stores it; if the runtime list is not Serializable the cast
     * there throws and the exception is logged.
     */
    List<RSMStoreFixedShiftData> storeFixedShifts;

    @Bind(R.id.btn_add)
    ImageButton btn_add;

    @Bind(R.id.listLL)
    LinearLayout listLL;

    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;

    /**
     * Staff group id to display name; a group with no non-empty name here is left out of the
     * displayed list.
     */
    Map<String,String> staffGroupMap;
    /**
     * Keyed by staff group id, so entries iterate in ascending string order of id; rebuilt by each
     * buildAdapterItems and read by setDetails to pass a group's shifts.
     */
    TreeMap<String, List<RSMStoreFixedShiftData>> groupedShifts;
    RSMStoreFixedShiftAdapter adapter;
    private RSMApplication application;
    /**
     * Raw login context JSON text; parsed into loginContext and also passed to the fetch, which
     * derives the staff group ids from it.
     */
    private String loginContextData;
    JSONObject loginContext;
    View zoomView;

    /**
     * Flattened rows for the adapter: each map has isHeader, plus headerText for a header or
     * dataMap for a shift row. It is cleared and refilled in place, so every new adapter receives
     * this same list instance.
     */
    private List<Map<String, Object>> adapterItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            rootView = inflater.inflate(R.layout.rsm_wp_store_fixed_shift_fragment, container, false);
            zoomView = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);

            getArguments();

            // Each lookup passes a type token's Type so the stored value comes back as the
            // declared generic type.
            staffGroupMap = RSMGlobalData.getInstance().get(new StaffGroupMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            application = (RSMApplication) getActivity().getApplicationContext();
            loginContextData = RSMGlobalData.getInstance().get(new LoginContextTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            // new JSONObject throws on text that is not valid JSON, which jumps to the catch and
            // leaves the fetch, the add-button check and the list setup below undone.
            loginContext = new JSONObject(loginContextData);
            showProgressBar(getActivity());
            // Records "G" as the work-pattern template type; updateAssociate refetches only while
            // the stored value is still "G".
            RSMGlobalData.getInstance().setString("WORK_PATTERN_TEMPLATE_TYPE","G");
            // enqueue returns at once and Retrofit delivers the callback on the Android main
            // thread, so the layout manager below is set before buildAdapterItems can run.
            fetchStoreFixedShifts();
            Map<String, String> authorizationMap = RSMGlobalData.getInstance().get(new AuthorizationMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // The button is visible only when the map holds exactly "Y" for the add-template key;
            // a missing key or any other value hides it. A null map throws here, skipping the list
            // setup below.
            if("Y".equals(authorizationMap.get(getString(R.string.ADD_GENERIC_TEMPLATE)))){
                btn_add.setVisibility(View.VISIBLE);
            }else{
                btn_add.setVisibility(View.GONE);
            }

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mainAssociateListRV.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
            mainAssociateListRV.setLayoutManager(mLayoutManager);
        }
        catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Stops the progress bar shown in onCreateView once view state is restored.
        stopProgressBar("");
    }

    @OnClick(R.id.tv_fuctions)
    void onClick() {
        try {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            new RSMFunctionDropDown().show(ft, "dialog");
        }
        catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Runs on the main thread for each posted RSMUpdateSchedule. A success with a non-empty
     * message shows a success banner, and refetches only when it is not an inner message and the
     * template type is still "G". A success with an empty message does nothing; a failure shows a
     * failure banner with the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAssociate(RSMUpdateSchedule event) {
        try {
            if (event.isUpdateSchedule()) {
                if (!RSMStringManager.isStringNullOrEmpty(event.getSuccessMessage())) {
                    if (event.isInnerSuccessMessage()) {
                        showSnackBar(event.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
                    } else {
                        showSnackBar(event.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
                        // A null stored type throws here; the exception is logged and no refetch
                        // happens.
                        if(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE").equals("G"))
                        {
                            showProgressBar(getActivity());
                            fetchStoreFixedShifts();
                        }
                    }
                }
            } else {
                showSnackBar(event.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        // The host activity must implement RSMSliderInterface; otherwise the cast fails and the
        // click is only logged.
        try {
            ((RSMSliderInterface) getActivity()).toggleDrawer(view);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        try {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            new RSMStoreFixedShiftLegendFragment().show(ft, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            //This will register to start listening for events
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            outState.putSerializable("STORE_FIXED_SHIFT_DATA", (Serializable) storeFixedShifts);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            //Stop listening for events
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * fetch the store fixed shifts
     *
     * @throws Exception
     */
    private void fetchStoreFixedShifts() throws Exception {
        try {
            // Requests shifts for the HOME_UNIT_ID unit and the staff group ids taken from the
            // login context; the response is handled by StoreFixedShiftsCallback.
            RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(context), context).getStoreFixedShifts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMScheduleContextCommons.getStaffGroupIdList(loginContextData))
                    .enqueue(new StoreFixedShiftsCallback(this));
                    // The progress bar is stopped as soon as the call is queued, not when the
                    // response arrives.
                    stopProgressBar();


        } catch (Exception e) {
            // Building the service or request can throw before anything is queued; the progress
            // bar is stopped here in that case.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * build Adapteritems list
     *
     * @throws Exception
     */
    final void buildAdapterItems() throws Exception {
        try {
            // Rebuilds the grouping from scratch on each call. Example: shifts s1 (group B), s2
            // (A), s3 (B) sort to s2, s1, s3, giving A to [s2] and B to [s1, s3]; Collections.sort
            // is stable, so order within a group follows the incoming order.
            groupedShifts = new TreeMap<>();
            adapterItems.clear();
            // Reorders storeFixedShifts itself. A null staff group id on either side makes the
            // comparator throw, which skips grouping and leaves the old adapter in place.
            Collections.sort(storeFixedShifts, new StaffGroupComparator());
            for (int i = 0; i < storeFixedShifts.size(); i++) {
                if (!groupedShifts.containsKey(storeFixedShifts.get(i).getStaffGroupId())) {
                    List<RSMStoreFixedShiftData> groupedShift = new ArrayList<>();
                    groupedShift.add(storeFixedShifts.get(i));
                    groupedShifts.put(storeFixedShifts.get(i).getStaffGroupId(), groupedShift);
                } else {
                    groupedShifts.get(storeFixedShifts.get(i).getStaffGroupId()).add(storeFixedShifts.get(i));
                }
            }
            // Groups come out in ascending id order. A group produces a header followed by one row
            // per shift only if its list is non-empty and staffGroupMap gives it a non-empty name;
            // otherwise its shifts stay in groupedShifts but are not shown. Example: groups A and
            // B with only A named yield [header A, rows of A].
            for (Map.Entry<String, List<RSMStoreFixedShiftData>> entry : groupedShifts.entrySet()) {
                String staffGroupId = entry.getKey();
                String staffGroupName = staffGroupMap.get(staffGroupId);
                List<RSMStoreFixedShiftData> list = entry.getValue();
                if (!RSMUtility.isEmpty(list) && !RSMUtility.isStringNullOrEmpty(staffGroupName)) {
                    Map<String, Object> itemMap = new HashMap<>();
                    itemMap.put("isHeader", true);
                    itemMap.put("headerText", staffGroupName);
                    adapterItems.add(itemMap);
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> itemMap1 = new HashMap<>();
                        itemMap1.put("isHeader", false);
                        itemMap1.put("dataMap", list.get(i));
                        adapterItems.add(itemMap1);
                    }
                }
            }
            // A new adapter is set on each rebuild, with this fragment as the row-click target
            // that receives setDetails.
            adapter = new RSMStoreFixedShiftAdapter(getActivity(), adapterItems, this);
            mainAssociateListRV.setAdapter(adapter);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Orders shifts by staff group id with String.compareTo, which compares characters, so "10"
     * sorts before "9".
     */
    public class StaffGroupComparator implements Comparator<RSMStoreFixedShiftData> {

        @Override
        public int compare(RSMStoreFixedShiftData p1, RSMStoreFixedShiftData p2) {

            return (p1.getStaffGroupId()).compareTo(p2.getStaffGroupId());
        }
    }

    /**
     * open the details of the clicked shift
     *
     * @param getStoreFixedShiftsPermissions
     */
    @Override
    public void setDetails(RSMStoreFixedShiftData getStoreFixedShiftsPermissions) {
        // Reads the clicked shift's group from groupedShifts, so buildAdapterItems must have run;
        // rows only exist after it has, since the adapter is created there.
        try {
            Intent intent = new Intent(getActivity(), RSMStoreFixedShiftsDetailsTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("StoreFixedShiftData", getStoreFixedShiftsPermissions);
            // The value is the ArrayList created while grouping, so the Serializable cast holds;
            // the details screen gets every shift of the clicked shift's group.
            bundle.putSerializable("StoreFixedShiftList",(Serializable) groupedShifts.get(getStoreFixedShiftsPermissions.getStaffGroupId() ));
            intent.putExtras(bundle);
            startActivityForResult(intent, 1234);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    @OnClick(R.id.btn_add)
    void onClickAdd() {
        try {
            // Started with startActivity, so no result comes back here; after creation the list is
            // refetched only from updateAssociate.
            android.content.Intent intent = new Intent(getActivity(), RSMAddStoreFixedShiftTemplateActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
