/*
 * Shows one week of shift requests as a list grouped by request type. onCreate fixes the week's
 * start and end dates, stores the start under SELECTED_DATE in global data and starts the fetch.
 * getShiftRequestCall sends the request asynchronously, and ShiftRequestCallback stores the result
 * in requests and calls buildRequestList. buildRequestList merges names from cached associate,
 * nearby-store and staff-group maps and fills the adapter. A swipe, or a successful add/delete
 * event from EventBus, repeats the fetch, and tapping a row opens the detail screen.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.requests.shiftrequestphone.adapter.RSMShiftRequestListAdapter;
import com.valmeza.android.storemanager.requests.shiftrequestphone.details.RSMShiftRequestTabActivity;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * The activity is its own list adapter's selection listener, so row taps arrive in
 * onShiftSelected.
 */
public class RSMShiftRequestActivity extends RSMSuperActivity implements RSMShiftRequestListAdapter.OnShiftSelectedListener{
    /**
     * Log tag shared with ShiftRequestCallback.
     */
    static final String TAG = "$" + RSMShiftRequestActivity.class.getSimpleName() + "$";
    /**
     * These six views are assigned by the view binder during ButterKnife.bind in onCreate and are
     * null before that.
     */
    @Bind(R.id.clShiftRequest)
    CoordinatorLayout clShiftRequest;
    @Bind(R.id.tvWeekHeading)
    TextView tvWeekHeading;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.rvShiftRequestList)
    RecyclerView rvShiftRequestList;
    @Bind(R.id.tvShiftRequestError)
    TextView tvShiftRequestError;
    /**
     * Last fetched requests, written by ShiftRequestCallback just before it calls
     * buildRequestList; the field is package-private so the callback can set it.
     */
    List<RSMWeeklyRequestData> requests;
    /**
     * Staff group data keyed by staff group id, read once in onCreate and used to name AV
     * requests.
     */
    private Map<String, RSMStaffGroupData> staffGroupMap;
    /**
     * Week bounds as yyyyMMdd strings, sent unchanged as the date range of the fetch.
     */
    private String startDate;
    private String endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent so the whole tree can be wrapped in a ZoomView,
        // which becomes the content view.
        View view = inflater.inflate(R.layout.activity_rsmshift_request,null,false);
        ZoomView zoomView = (ZoomView) initialiseZoomView(view);
        setContentView(zoomView);

        try {
            // Binding must come after setContentView because the binder looks views up in that
            // content; any failure in the rest of setup is logged, and the screen stays as built
            // so far.
            ButterKnife.bind(this);
            Bundle extras = getIntent().getExtras();
            // A caller may pass the week through intent extras; otherwise the current week is
            // used.
            if (extras != null) {
                startDate = extras.getString("SEL_WEEK_START_DATE");
                endDate = extras.getString("SEL_WEEK_END_DATE");
            }else{
                //Set dates for current week
                Date weekStart = RSMGlobalMethods.getWkStartDate(new Date());
                // Both bounds use the yyyyMMdd pattern, which getShiftRequestCall later parses
                // back.
                startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStart);
                Date weekEnd = RSMGlobalMethods.getWkEndDate(weekStart);
                endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEnd);
            }

            // This must precede getShiftRequestCall, which reads SELECTED_DATE back to build the
            // heading.
            RSMGlobalData.getInstance().setString("SELECTED_DATE", startDate);
            // The token's getType() supplies the generic map type for the cached staff-group map;
            // the result may be null or empty, and buildRequestList checks for both.
            staffGroupMap = (Map<String, RSMStaffGroupData>) RSMGlobalData.getInstance().get(new StaffGroupMapToken(this).getType(),"STAFF_GROUP_MAP_WITH_DEPT");

            //Set up the recycler view
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            rvShiftRequestList.setLayoutManager(mLayoutManager);
            rvShiftRequestList.addItemDecoration(new DividerItemDecoration(this, 1));
            rvShiftRequestList.setItemAnimator(new DefaultItemAnimator());
            // Pulling down refetches through SwipeRefreshListener.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));

            getShiftRequestCall();
        }
        catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Refreshes the heading from SELECTED_DATE, shows the progress bar and requests the home
     * unit's shift requests between startDate and endDate. The method returns at once, and
     * ShiftRequestCallback handles the reply. Parse or setup errors are only logged.
     */
    public void getShiftRequestCall(){

        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            // The heading is a fixed label, a space, then the date in the calendar header format.
            tvWeekHeading.setText(getString(R.string.R_1000000000217).concat(" ").concat(new SimpleDateFormat(RSMGlobalVariables.schCalHdr,Locale.getDefault()).format(date)));
            showProgressBar();
            RSMRequestDataServices scheduleDataServices = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(this), this);
            Call<List<RSMWeeklyRequestData>> call = scheduleDataServices.getShiftRequests(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), startDate, endDate);
            // enqueue runs the call in the background, and Retrofit on Android delivers the
            // callback on the main thread, so the callback may update views.
            call.enqueue(new ShiftRequestCallback(this));
        }
        catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Turns requests into the adapter's rows: for each request type present, a header row followed
     * by that type's requests, with names and images filled in. When no rows result, the error
     * text is shown instead of the list.
     */
    void buildRequestList(){
        try {
            // Groups requests by their requestType property into lists keyed by type; the double
            // cast only changes the static generic type.
            Map<String, List<RSMWeeklyRequestData>> reqMap = (Map<String, List<RSMWeeklyRequestData>>) (Map<?, ?>) RfxCollectionUtils.getHashMapFromListGroupedByProperty(requests, "requestType");
            // The LinkedHashMap fixes the section order SW, AV, AD, EW, and requests of any other
            // type are left out. Example: types [AV, XX, SW, AV] give an SW section, then an AV
            // section with two rows, and the XX request is dropped.
            Map<String, List<RSMWeeklyRequestData>> reqLinkMap = new LinkedHashMap<>();
            List<RSMWeeklyRequestData> tempReq = new ArrayList<>();
            if (reqMap.containsKey("SW")) {
                reqLinkMap.put("SW", reqMap.get("SW"));
            }
            if (reqMap.containsKey("AV")) {
                reqLinkMap.put("AV", reqMap.get("AV"));
            }
            if (reqMap.containsKey("AD")) {
                reqLinkMap.put("AD", reqMap.get("AD"));
            }
            if (reqMap.containsKey("EW")) {
                reqLinkMap.put("EW", reqMap.get("EW"));
            }

           // Both maps come from global data and may be absent or empty, so each lookup below
           // checks for that first.
           Map<Integer, RSMSchActiveUsersData> associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersMapToken(this).getType(), "ASSOCIATE_MAP");
           Map<String, RSMNearByStoreData> storeDataMap = (Map<String, RSMNearByStoreData>) RSMGlobalData.getInstance().get(new NearByStoreMapToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");

            // With no associate map, non-AV requestors are looked up in nearby-store data only.
            if (!RSMUtility.isEmpty(reqLinkMap)) {
                for (Map.Entry<String, List<RSMWeeklyRequestData>> listMap : reqLinkMap.entrySet()) {
                    RSMWeeklyRequestData weeklyRequestData = new RSMWeeklyRequestData();
                    weeklyRequestData.setHeader(true);
                    // Each group holds at least one request, so get(0) exists; the header row
                    // carries only the flag and the type.
                    weeklyRequestData.setRequestType(listMap.getValue().get(0).getRequestType());
                    tempReq.add(weeklyRequestData);
                    for (RSMWeeklyRequestData data : listMap.getValue()) {
                        // A non-AV request is shown only when its requestor id is found in one of
                        // the maps; a request found in neither is skipped, but its section header
                        // is still added, even if that leaves the header with no rows.
                        if (!data.getRequestType().equals("AV")) {
                            // associateMap is keyed by the integer id, while storeDataMap below
                            // takes the id as a string, e.g. id 42 is looked up as key "42".
                            if (!RSMUtility.isEmpty(associateMap) && associateMap.containsKey(data.getRequestorId())) {
                                data.setRequestorName(associateMap.get(data.getRequestorId()).getDisplayName());
                                data.setProfileImageUrl(associateMap.get(data.getRequestorId()).getProfileImageURL());
                                data.setGenderCD(associateMap.get(data.getRequestorId()).getGenderCd());
                                tempReq.add(data);
                            } else if (!RSMUtility.isEmpty(storeDataMap) && storeDataMap.containsKey(String.valueOf(data.getRequestorId()))) {
                                data.setRequestorName(storeDataMap.get(String.valueOf(data.getRequestorId())).getDisplayName());
                                data.setProfileImageUrl(storeDataMap.get(String.valueOf(data.getRequestorId())).getProfileURL());
                                data.setGenderCD(storeDataMap.get(String.valueOf(data.getRequestorId())).getGenderCd());
                                tempReq.add(data);
                            }
                        } else {
                            // AV requests are always added; they take the staff group's name when
                            // one is found and otherwise keep the name they arrived with.
                            if (!RSMUtility.isEmpty(staffGroupMap) && staffGroupMap.get(data.getStaffGrpId()) != null) {
                                data.setRequestorName(staffGroupMap.get(data.getStaffGrpId()).getName());
                            }
                            tempReq.add(data);
                        }
                    }
                }
            }

            // The list is empty only when no request type matched the four sections, since each
            // present section adds a header row.
            if(!RSMUtility.isEmpty(tempReq)){
                // A new adapter is built on every fetch, replacing the previous list.
                RSMShiftRequestListAdapter adapter = new RSMShiftRequestListAdapter(this, tempReq,this);
                rvShiftRequestList.setAdapter(adapter);
                tvShiftRequestError.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            }else{
                tvShiftRequestError.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
            stopProgressBar("");
        }
        catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @OnClick(R.id.btn_back)
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(4321,returnIntent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShiftAddDeleteEvent(RSMUpdateSchedule updateSchedule) {
        if(updateSchedule.isUpdateSchedule()){
            showSnackBar(updateSchedule.getSuccessMessage(), clShiftRequest, R.color.rsm_banner_success, true);
            getShiftRequestCall();
        }
        else{
            showSnackBar(updateSchedule.getSuccessMessage(), clShiftRequest, R.color.rsm_banner_failure, false);
        }
    }

    @Override
    public void onShiftSelected(RSMWeeklyRequestData data) {
        // The chosen request goes to the detail screen as a Serializable extra under
        // SHIFT_REQ_DETAILS; a failure to start that screen is logged.
        try {
            Intent intent = new Intent(this, RSMShiftRequestTabActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("SHIFT_REQ_DETAILS", data);
            intent.putExtras(b);
            startActivity(intent);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
