/*
 * Shows the shift templates for the home unit as a list grouped by staff group, and lets the user
 * open a template's details, add a template, view the legend or open the function menu.
 * onCreateView inflates and binds the layout, sets shared global flags and shows the add button
 * only when the authorization map allows it. It then starts an asynchronous load, and
 * ShiftTemplateListCallback fills the list when the response arrives. The fragment stays
 * registered with EventBus from onCreate to onDestroy, and its three subscriber methods reload the
 * list, one of them only after a successful update. Each step catches its exceptions and logs them
 * instead of passing them to the caller.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.RSMFunctionDropDown;
import com.valmeza.android.storemanager.workpattern.shift_template.adapter.RSMShiftTemplateAdapter;
import com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template.RSMAddShiftTemplateActivity;
import com.valmeza.android.storemanager.workpattern.shift_template.details.RSMShiftTemplateDetailsTabActivity;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.RSMStoreFixedShiftLegendFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * RSMShiftTemplateFragment:- Contains the list of shift templates, while selecting
 * shift template we are navigating to RSMShiftTemplateDetailsTabActivity
 */
public class RSMShiftTemplateFragment extends RSMSuperFragment implements
        RSMShiftTemplateAdapter.OnShiftTemplateItemClick {
    /**
     * Request codes for startActivityForResult: 100 marks a return from the details tabs screen
     * and 200 a return from the add screen.
     */
    public static final int REQ_CODE_SHIFT_TEMPLATE_TAB = 100;
    public static final int REQ_CODE_SHIFT_TEMPLATE_ADD = 200;
    @Bind(R.id.ib_nav_lines)
    ImageButton ibNavLines;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.tv_title_request)
    TextView tvTitleRequest;
    @Bind(R.id.btn_cancel_search)
    Button btnCancelSearch;
    @Bind(R.id.btn_print)
    ImageButton btnPrint;
    @Bind(R.id.btn_sort)
    ImageButton btnSort;
    @Bind(R.id.btn_display_list)
    ImageButton btnDisplayList;
    @Bind(R.id.menu_options_left_ll)
    LinearLayout menuOptionsLeftLl;
    @Bind(R.id.btn_search)
    ImageButton btnSearch;
    @Bind(R.id.btn_filter)
    ImageButton btnFilter;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.menu_options_right_ll)
    LinearLayout menuOptionsRightLl;
    @Bind(R.id.btn_more)
    ImageButton btnMore;
    @Bind(R.id.ll_options)
    LinearLayout llOptions;
    @Bind(R.id.include_layout)
    RelativeLayout includeLayout;
    @Bind(R.id.tv_fuctions)
    TextView tvFunctions;

    @Bind(R.id.mainTemplateShiftListRV)
    RecyclerView mainTemplateShiftListRV;
    @Bind(R.id.listLL)
    LinearLayout listLL;
    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;
    @Bind(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    RSMShiftTemplateAdapter shiftTemplateAdapter;
    /**
     * Package-visible so that ShiftTemplateListCallback logs under the same tag; the tag is the
     * simple class name wrapped in dollar signs.
     */
    static final String logTag = "$" + RSMShiftTemplateFragment.class.getSimpleName() + "$";
    /**
     * Raw list from the last successful response, in server order. displayedItems is this list
     * with a header entry inserted before each run of a single staff group, and it is the list the
     * adapter shows.
     */
    List<RSMShiftTemplateData> shiftTemplates;
    List<RSMShiftTemplateData> displayedItems = new ArrayList<>();

    private View rootView;
    /**
     * What onCreateView returns, produced by initialiseZoomView from rootView. ButterKnife binds
     * against rootView, not against this view.
     */
    View zoomView;
    private JSONObject loginContext;

    /**
     * Opens the function drop-down as a dialog under the tag "dialog". If the fragment is
     * detached, getActivity() is null and the resulting exception is only logged.
     */
    @OnClick(R.id.tv_fuctions)
    void onClick() {
        try {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            RSMFunctionDropDown editNameDialog = new RSMFunctionDropDown();
            editNameDialog.show(transaction, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registered here and unregistered in onDestroy, so the three @Subscribe methods
            // receive events for the whole fragment lifetime, including periods when no view
            // exists.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.rsm_wp_shift_template_fragment, container, false);
            zoomView = initialiseZoomView(rootView);

            ButterKnife.bind(this, rootView);
            RSMApplication rsmApplication = (RSMApplication) getActivity().getApplicationContext();
            // Reads the stored login context string through a String type token. new JSONObject
            // throws if the string is not a JSON object, and that skips every remaining step in
            // this block, including the load.
            String loginJSON = RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginJSON);

            /*
             * Add default parameter WORK_PATTERN_TEMPLATE_TYPE 'S'
             */
            RSMGlobalData.getInstance().setString("WORK_PATTERN_TEMPLATE_TYPE", "S");

            /*
             * set ALLOW_WORK_PATTERN_EDIT parameter in global data
             */
            RSMGlobalData.getInstance().setBoolean("ALLOW_WORK_PATTERN_EDIT", true);

            // If this lookup returns null, the get below throws. The add button then keeps its
            // layout visibility and no load starts.
            Map<String, String> contextAuthorizationFnMap = RSMGlobalData.getInstance()
                    .get(new StringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // Only the exact value "Y" shows the add button. Any other value, a missing key or a
            // null value hides it with GONE, so it takes no layout space.
            if ("Y".equals(contextAuthorizationFnMap.get(getString(R.string.ADD_SHIFT_TEMPLATE)))) {
                btnAdd.setVisibility(View.VISIBLE);
            } else {
                btnAdd.setVisibility(View.GONE);
            }
            // The progress bar starts before the request. ShiftTemplateListCallback stops it on
            // both success and failure, and loadShiftTemplates stops it if the request cannot be
            // built.
            showProgressBar();
            loadShiftTemplates();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Runs whatever happened in the try block, so the fields are bound even if
        // initialiseZoomView threw before the first bind. Binding again after a successful first
        // bind assigns the same views.
        ButterKnife.bind(this, rootView);
        return zoomView;
    }

    /**
     * Any Integer posted on the default bus triggers a reload, whatever its value, and no progress
     * bar is shown for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEventCall(Integer integer) throws Exception {
        loadShiftTemplates();
    }

    /**
     * Life cycle method for Fragment Destruction
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The check stops unregister from being called on a fragment that never registered,
            // which happens when registration in onCreate threw.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);

        }
    }

    /**
     * Nav Drawer Button click event event
     *
     * @param view - Nav Drawer Button
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        ((RSMSliderInterface) getActivity()).toggleDrawer(view);
    }

    /**
     * Opens the add screen with request code 200, so its result can be told apart from the details
     * screen's result.
     */
    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        try {
            startActivityForResult(new Intent(getActivity(),
                    RSMAddShiftTemplateActivity.class), REQ_CODE_SHIFT_TEMPLATE_ADD);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Get Shift Template List call
     *
     * @throws Exception
     */
    private void loadShiftTemplates() throws Exception {
        try {
            String serverURL = RSMStringManager.getServerUrl(getActivity());
            // Builds a Retrofit service for the current server URL and requests the templates that
            // apply to the HOME_UNIT_ID held in global data.
            RSMWorkPatternServices getShiftTemplates =
                    RSMNetworkManager.createStringService(RSMWorkPatternServices.class, serverURL, getActivity());
            Call<List<RSMShiftTemplateData>> shiftTemplateDataCall =
                    getShiftTemplates.getApplicableShiftTemplateList(RSMGlobalData.getInstance()
                            .getString("HOME_UNIT_ID"));
            // enqueue returns at once. The list and the progress bar are updated later in
            // ShiftTemplateListCallback, which receives this fragment both as its host and as the
            // adapter's item click listener.
            shiftTemplateDataCall.enqueue(new ShiftTemplateListCallback(this, this));
        } catch (Exception e) {
            // Reached only if building or enqueuing the call throws; no callback will run in that
            // case, so the progress bar must be stopped here.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Opens the details of the clicked shift template
     *
     * @param data - clicked shift template
     */
    @Override
    public void onShiftTemplateClicked(RSMShiftTemplateData data) {
        try {
            Intent intent = new Intent(getActivity(), RSMShiftTemplateDetailsTabActivity.class);
            Bundle mBundle = new Bundle();
            // The clicked item is passed as a Serializable extra under "shiftData", so
            // RSMShiftTemplateData must implement Serializable for putSerializable to accept it.
            mBundle.putSerializable("shiftData", data);
            intent.putExtras(mBundle);
            startActivityForResult(intent, REQ_CODE_SHIFT_TEMPLATE_TAB);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Shows the legend dialog from the store_fixed_shifts package, under the same "dialog" tag
     * that the function menu uses.
     */
    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        try {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            RSMStoreFixedShiftLegendFragment editNameDialog = new RSMStoreFixedShiftLegendFragment();
            editNameDialog.show(transaction, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);

        }
    }

    /**
     * Shows the update result and reloads the shift templates on success
     *
     * @param updatedWorkSchedule
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(RSMUpdateSchedule updatedWorkSchedule) {
        try {
            // A failed update shows its message on a failure-coloured banner and does not reload.
            // A successful update shows a success-coloured banner before the reload check.
            if (!updatedWorkSchedule.isInnerSuccessMessage()) {
                showSnackBar(updatedWorkSchedule.getSuccessMessage(), coordinatorLayout, R.color.rsm_banner_failure, false);
            } else {
                showSnackBar(updatedWorkSchedule.getSuccessMessage(), coordinatorLayout, R.color.rsm_banner_success, true);
                // Reloads only while WORK_PATTERN_TEMPLATE_TYPE is still "S", the value
                // onCreateView sets. If getString returns null, the equals call throws and the
                // exception is logged without a reload.
                if (RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE").equals("S")) {
                    showProgressBar();
                    loadShiftTemplates();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Reloads the shift templates
     *
     * @param rsmShiftTemplateData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmployeeBasicDetailSuccess(RSMShiftTemplateData rsmShiftTemplateData) throws Exception {
        // Any RSMShiftTemplateData posted on the bus triggers a reload. The posted object itself
        // is not used, and unlike onEventCall this method shows no progress bar.
        loadShiftTemplates();
    }

}
