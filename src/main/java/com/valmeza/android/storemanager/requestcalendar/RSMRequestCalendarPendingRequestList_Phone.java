/*
 * Shows a manager's pending time-off, day-off and availability requests for one week range on a
 * phone, and lets the manager search, filter, approve, decline or open each request. onCreateView
 * reads shared session data, builds the filter model and calls fetchRequests; the response
 * callback fills requestList and calendarData, and displayRequests renders whichever list is
 * current. Action sheets, confirmation dialogs, the filter screen and detail screens all report
 * back through onClick, onOptionSelected and onActivityResult. Request code 8888 and the
 * schedule-update event both lead back to fetchRequests.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMRequestCalendarPendingRequestListAdapter;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMSelectedRequestBottomSheetFragment;
import com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMAddRequestsActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestNotesPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RequestListItemClickListener;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.requestcalendar.requestdetails_phone.RSMRequestDetailsTabActivityPhone;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class RSMRequestCalendarPendingRequestList_Phone extends RSMSuperFragment implements RSMSelectedRequestBottomSheetFragment.CallBack, RequestListItemClickListener, RSMActionSheet.ActionButtonClickListener {

    /**
     * Tag passed to every error log call in this class.
     */
    static final String logTag = "$" + RSMRequestCalendarPendingRequestList_Phone.class.getSimpleName() + "$";

    /**
     * These keys name the intent extras exchanged with the filter screen in both directions:
     * onFilterClick writes them and onActivityResult reads them back.
     */
    public static String ARG_PARAM_QUICK_FILTER = "QUICK_FILTER";
    public static String ARG_PARAM_STATUS_FILTER = "STATUS_FILTER";
    public static String ARG_PARAM_REQUEST_TYPE_FILTER = "REQUEST_TYPE_FILTER";

    public static String IS_CALENDAR_VIEW = "IS_CALENDAR_VIEW";
    public static String IS_FILTER_APPLIED = "IS_FILTER_APPLIED";

    //Bind Views
    @Bind(R.id.btn_filter)
    ImageButton btn_filter;
    @Bind(R.id.btn_legend_request)
    ImageButton mLegendRequest;
    @Bind(R.id.tv_title_request)
    TextView mReqeustTitle;
    @Bind(R.id.btn_next_week)
    ImageButton mNextWeekBtn;
    @Bind(R.id.btn_prev_week)
    ImageButton mPrevWeekBtn;
    @Bind(R.id.btn_req_cal_date)
    Button mReqCalWeekBtn;
    @Bind(R.id.ib_nav_lines)
    ImageButton mNavLines;
    @Bind(R.id.req_calendar_pending_request_list)
    RecyclerView req_calendar_pending_request_list;
    @Bind(R.id.reqCalErr)
    TextView mReqCalErr;
    @Bind(R.id.btn_search)
    ImageButton btn_search;
    @Bind(R.id.searchLL)
    LinearLayout searchLL;
    @Bind(R.id.btn_CancelSearch)
    TextView btn_CancelSearch;
    @Bind(R.id.headerLL)
    RelativeLayout headerLL;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.rlSearchHeader)
    RelativeLayout rlSearchHeader;
    @Bind(R.id.btnClearSearch)
    ImageButton btnClearSearch;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Cleared in onCreateView; nothing else in this class reads or writes it.
     */
    ArrayList<RSMWeeklyRequestData> pendingRequests;
    /**
     * Labels of the action sheet that is open now. onClick either indexes this list or compares
     * its entries against string resources, so the order built in showAddMenu and
     * requestMoreOptionClicked is part of the contract.
     */
    List<String> actionOptions;

    public List<RSMSchActiveUsersData> requestCalendarAssociateList;
    Map<String, RSMNearByStoreData> nearByStoreMap;
    TreeMap<String, RSMSchActiveUsersData> reportingHierarchyAssociates;
    TreeMap<String, List<RSMCurrentUnitData>> hierarchyUnitMap;
    RSMRequestCalendarFilterModel filterModel;
    /**
     * Looked up by person id when an availability request is opened.
     */
    TreeMap<Integer, RSMSchActiveUsersData> associateById;

    ArrayList<RSMRequestCalendarFilterData> statusFilters;
    private ArrayList<RSMRequestCalendarFilterData> requestTypeFilters;
    private ArrayList<RSMRequestCalendarFilterData> quickFilters;

    /**
     * True when the filter screen last returned with filtering on. It drives the filter icon and
     * makes applyFilters enter its matching branch even when every selection list is empty.
     */
    private boolean filterApplied = false;

    RSMRequestCalendarPendingRequestListAdapter adapter;
    private Context hostContext;
    ArrayList<RSMWeeklyRequestData> allRequests;
    /**
     * Requests for the current week range that every search, filter and cancel-search display
     * starts from.
     */
    ArrayList<RSMWeeklyRequestData> requestList;
    /**
     * Week bounds read from the arguments as numeric strings, because fetchRequests passes them to
     * Integer.valueOf.
     */
    private String startDate;
    private String endDate;
    private JSONObject loginContext;
    private RSMWeeklyRequestData selectedRequest;
    /**
     * Selects how onClick reads a tapped position: true means the per-request options sheet is
     * open, false means the add menu is open.
     */
    private boolean optionMenuOpen = false;
    private Map<String, String> authorizationFnMap;
    private RSMActionSheet actionSheet;
    Map<Integer, RSMSchActiveUsersData> associateMap;

    /**
     * Supplies reason codes to every adapter built in displayRequests, so it must be set before
     * any list is shown.
     */
    RSMRequestCalendarData calendarData;

    Map<String, String> contextValues;

    public RSMRequestCalendarPendingRequestList_Phone() {

    }

    //Creates fragment with param
    public RSMRequestCalendarPendingRequestList_Phone newInstance(String weekStartDate, String weekEndDate) {
        RSMRequestCalendarPendingRequestList_Phone fragment = new RSMRequestCalendarPendingRequestList_Phone();
        Bundle arguments = new Bundle();
        arguments.putString("EndDate", weekEndDate);
        arguments.putString("StartDate", weekStartDate);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Shows a one-button alert whose positive button is handled by
     * PendingListDialogConfirmListener.
     */
    public void alertForServices(String title, String errorMessage) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(errorMessage);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new PendingListDialogConfirmListener(this));
        alertDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any failure, including a bad cast of a filter extra, is logged and the rest of the
        // method is skipped, so the filter icon may then keep its old state.
        try {

            if (resultCode == Activity.RESULT_OK) {

                // 1234 is the code onFilterClick uses for the filter screen.
                if (requestCode == 1234) {

                    // Without the IS_FILTER_APPLIED extra the returned filter lists are ignored
                    // and the displayed list stays as it was.
                    if (data.getExtras() != null && data.hasExtra(IS_FILTER_APPLIED)) {
                        filterApplied = data.getBooleanExtra(IS_FILTER_APPLIED, false);

                        if (data.hasExtra(ARG_PARAM_QUICK_FILTER)) {
                            quickFilters = (ArrayList<RSMRequestCalendarFilterData>) data.getSerializableExtra(ARG_PARAM_QUICK_FILTER);
                        }

                        if (data.hasExtra(ARG_PARAM_REQUEST_TYPE_FILTER)) {
                            requestTypeFilters = (ArrayList<RSMRequestCalendarFilterData>) data.getSerializableExtra(ARG_PARAM_REQUEST_TYPE_FILTER);
                        }

                        if (data.hasExtra(ARG_PARAM_STATUS_FILTER)) {
                            statusFilters = (ArrayList<RSMRequestCalendarFilterData>) data.getSerializableExtra(ARG_PARAM_STATUS_FILTER);
                        }

                        // Turns each filter list into the codes of its selected entries. For
                        // example, a status list whose entries carry codes R, A and D, with only R
                        // selected, gives requestStatus holding just R.
                        ArrayList<String> requestStatus = new ArrayList<>();
                        ArrayList<String> requestTypes = new ArrayList<>();
                        ArrayList<String> quickFilters1 = new ArrayList<>();

                        for (RSMRequestCalendarFilterData quickFilterData : quickFilters) {
                            if (quickFilterData.isSelected()) {
                                quickFilters1.add(quickFilterData.getCode());
                            }
                        }
                        for (RSMRequestCalendarFilterData typeData : requestTypeFilters) {
                            if (typeData.isSelected()) {
                                requestTypes.add(typeData.getCode());
                            }
                        }
                        for (RSMRequestCalendarFilterData statusData : statusFilters) {
                            if (statusData.isSelected()) {
                                requestStatus.add(statusData.getCode());
                            }
                        }
                        applyFilters(requestStatus, requestTypes, quickFilters1);
                    }

                } else if (requestCode == 8888) {
                    fetchRequests();
                }
            }

            // Runs for every result, not only filter results, so the icon always reflects
            // filterApplied.
            if (filterApplied) {
                btn_filter.setImageResource(R.drawable.rsm_filter_selected);
            } else
                btn_filter.setImageResource(R.drawable.rsm_filter_unselected);

        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }

    }

    @OnClick(R.id.btn_add_request)
    public void onAddRequestClicked() {
        showAddMenu();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated attach from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @OnClick(R.id.btnClearSearch)
    void onCancelSearchClick(View view) {
        try {
            hideSoftKeyboard();
            edt_search.setText("");
            headerLL.setVisibility(View.VISIBLE);
            rlSearchHeader.setVisibility(View.GONE);
            displayRequests(requestList);
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }
    }

    @Override
    public void onClick(int position) {

        try {
            if (optionMenuOpen) {

                // Options are matched by their visible label, not by position, because the
                // per-request list omits the approve or decline labels for some statuses.
                if (actionOptions.get(position).equals(getString(R.string.R_1000000000087))) {
                    // Approve and decline chosen here call the service at once, with no
                    // confirmation dialog, unlike onOptionSelected.
                    approveRequest(selectedRequest);
                } else if (actionOptions.get(position).equals(getString(R.string.R_1000000000085))) {
                    declineRequest(selectedRequest);
                } else if (actionOptions.get(position).equals(getString(R.string.R_1000000000092))) {
                    // AB requests open the availability editor in edit mode together with the
                    // associate's record; every other type opens the details tabs.
                    if (selectedRequest.getRequestType().equals("AB")) {
                        Intent intent = new Intent(getActivity(), RSMAddAvailActivityPhone.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isAvailabilityAdd", false);
                        bundle.putSerializable("REQUEST_DETAILS_DATA", selectedRequest);
                        bundle.putSerializable("ASSOCIATE_DATA", associateById.get(selectedRequest.getPersonId()));
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 8888);
                    } else {
                        Intent intent = new Intent(getActivity(), RSMRequestDetailsTabActivityPhone.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("REQUEST_DETAILS_DATA", selectedRequest);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 8888);
                    }
                }

            } else {
                // Add-menu positions follow the order in showAddMenu: 0 and 1 open the add-request
                // screen with different titles, and 2 opens availability entry, which exists only
                // when that option was added.
                if (position == 2) {
                    Intent intent = new Intent(getActivity(), RSMAddAvailActivityPhone.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAvailabilityAdd", true);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 8888);
                    getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    actionSheet.dismiss();
                } else {
                    Intent intent = new Intent(getActivity(), RSMAddRequestsActivityPhone.class);
                    if (position == 0)
                        intent.putExtra("PAGE_TITLE", getString(R.string.R_1000000000628));
                    else if (position == 1)
                        intent.putExtra("PAGE_TITLE", getString(R.string.R_1000000000629));
                    startActivityForResult(intent, 8888);
                    getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    actionSheet.dismiss();
                }
            }

            // Resets the shared selection state after both branches so that the next sheet starts
            // in add-menu mode with no selected request.
            selectedRequest = null;
            optionMenuOpen = false;
            if (actionSheet != null) {
                actionSheet.dismiss();
                actionSheet = null;
            }
        } catch (Exception e) {
            // On failure only the selected request is cleared, so optionMenuOpen and the sheet
            // keep their current state.
            selectedRequest = null;
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated layout is bound, but the wrapper from initialiseZoomView is what gets
        // returned to the framework.
        View view = inflater.inflate(R.layout.request_calendar_pending_request_list_fragment, container, false);
        View zoomView = initialiseZoomView(view);

        try {
            //Binding the views.
            ButterKnife.bind(this, view);

            hostContext = getActivity();

            // Binding must come first, because every later step uses bound views.
            hideSoftKeyboard();

            showProgressBar(hostContext);

            pendingRequests = new ArrayList<>();

            final Bundle arguments = this.getArguments();

            allRequests = new ArrayList<>();

            requestList = new ArrayList<>();

            requestCalendarAssociateList = new ArrayList<>();

            filterModel = new RSMRequestCalendarFilterModel();

            quickFilters = new ArrayList<>();
            statusFilters = new ArrayList<>();

            // The week-step buttons stay hidden, because this list always covers the one range
            // passed in the arguments.
            mNextWeekBtn.setVisibility(View.GONE);
            mPrevWeekBtn.setVisibility(View.GONE);

            swipeRefreshLayout.setOnRefreshListener(new PendingListRefreshListener(this));

            if (arguments != null) {
                startDate = arguments.getString("StartDate");
                endDate = arguments.getString("EndDate");
            }

            // Session data shared by other screens is read from the global store by key, and the
            // type token tells the store how to deserialize each value.
            reportingHierarchyAssociates = (TreeMap<String, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                    .get(new PendingRequestUserTreeMapType(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");

            nearByStoreMap = (Map<String, RSMNearByStoreData>) RSMGlobalData.getInstance()
                    .get(new NearByStoreMapType(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");

            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                    .get(new ActiveUsersMapType(this).getType(), "ASSOCIATE_MAP");

            String strLoginContext = (String) RSMGlobalData.getInstance()
                    .get(new PhoneStringType(this).getType(), "LOGIN_CONTEXT_DATA");

            // Fails with a JSON exception if the stored login context is missing or not an object;
            // the catch then stops the progress bar, and no fetch is made.
            loginContext = new JSONObject(strLoginContext);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            req_calendar_pending_request_list.setLayoutManager(layoutManager);
            req_calendar_pending_request_list.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            authorizationFnMap = (Map<String, String>) RSMGlobalData.getInstance().get(new PhoneStringMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            JSONArray jsonArray = loginContext.getJSONArray("uiCustomizationDetails");

            // Integer.valueOf throws if the stored org level is not numeric, which also ends setup
            // in the catch.
            filterModel.setOrgLevel(Integer.valueOf(RSMGlobalData.getInstance().getString("UNIT_ORG_LEVEL")));

            filterModel.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));

            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject customObj = jsonArray.getJSONObject(index);
                if(!customObj.has("reporteeType")){
                    filterModel.setMyReport("N");
                    continue;

                }
                if ("D".equals(customObj.getString("reporteeType"))) {
                    filterModel.setMyReport("D");
                } else if ("I".equals(customObj.getString("reporteeType")))
                    filterModel.setMyReport("I");
                else
                    filterModel.setMyReport("N");

                break;
            }

            // The watcher is added after the views are bound and before data arrives, so early
            // typing works on the still-empty list.
            setupSearchWatcher();

            fetchRequests();

        } catch (Exception ex) {
            stopProgressBar("");
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, ex);
        }

        return zoomView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_filter)
    void onFilterClick(View view) {
        try {
            // The current selections go to the filter screen so that it opens with them already
            // chosen. IS_CALENDAR_VIEW false tells it the caller is this list view.
            Intent intent = new Intent(getActivity(), RSMRequestCalendarFilterPhone.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_PARAM_QUICK_FILTER, quickFilters);
            bundle.putSerializable(ARG_PARAM_STATUS_FILTER, statusFilters);
            bundle.putSerializable(ARG_PARAM_REQUEST_TYPE_FILTER, requestTypeFilters);
            bundle.putBoolean(IS_CALENDAR_VIEW, false);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1234);
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }

    }

    //Implemented on click listener for navigation drawer
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        //Let's intimate to the parent activity
        ((RSMSliderInterface) hostContext).toggleDrawer(view);
    }

    @Override
    public void onOptionSelected(String option, RSMWeeklyRequestData requestData) {

        try {
            // The option strings are fixed English literals compared exactly, unlike the resource
            // labels used in onClick.
            if (option.equals("Approve")) {

                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle(getString(R.string.R_1000000000087));
                alertDialog.setMessage(getString(R.string.R_1000000000132));
                // Approval runs only from the dialog's positive listener; the negative listener
                // dismisses without acting.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new RequestActionConfirmListener(this, requestData));
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new PhoneListNoOpClickListener(this));
                alertDialog.show();

            } else if (option.equals("Decline")) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle(getString(R.string.R_1000000000085));
                alertDialog.setMessage(getString(R.string.R_1000000000133));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new PendingRequestConfirmListener(this, requestData));
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new PendingPhoneNoOpDialogListener(this));
                alertDialog.show();
            } else if (option.equals("Details")) {

                Intent intent = new Intent(getActivity(), RSMRequestDetailsTabActivityPhone.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("REQUEST_DETAILS_DATA", requestData);
                intent.putExtras(bundle);
                startActivityForResult(intent, 8888);
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }

    }

    @OnClick(R.id.btn_legend_request)
    void onPendingRequestsClick() {

        try {
            // Swaps this list for the calendar fragment in the host's container. Adding the
            // transaction to the back stack lets Back return to this list.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            RSMRequestCalendar_Phone thisObj = new RSMRequestCalendar_Phone();
            fragmentTransaction.replace(R.id.containerView, thisObj);
            fragmentTransaction.addToBackStack(thisObj.getClass().getName());
            fragmentTransaction.commit();
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }

    }

    @OnClick(R.id.btn_search)
    void onSearchClick(View view) {
        // Focusing the field before showing the keyboard lets the keyboard attach to the search
        // box.
        edt_search.requestFocus();
        showSoftKeyboard();
        headerLL.setVisibility(View.GONE);
        rlSearchHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestListClicked(RSMWeeklyRequestData requestData) {

        try {
            // Resets the mode flag so that a later sheet tap is not read as a per-request option.
            optionMenuOpen = false;

            if (requestData.getRequestType().equals("AB")) {
                Intent intent = new Intent(getActivity(), RSMAddAvailActivityPhone.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAvailabilityAdd", false);
                bundle.putSerializable("REQUEST_DETAILS_DATA", requestData);
                bundle.putSerializable("ASSOCIATE_DATA", associateById.get(requestData.getPersonId()));
                intent.putExtras(bundle);
                startActivityForResult(intent, 8888);
            } else {
                Intent intent = new Intent(getActivity(), RSMRequestDetailsTabActivityPhone.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("REQUEST_DETAILS_DATA", requestData);
                intent.putExtras(bundle);
                startActivityForResult(intent, 8888);
            }

        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }

    }

    @Override
    public void requestMoreOptionClicked(RSMWeeklyRequestData data) {

        // Records which request the sheet acts on; onClick reads selectedRequest when an option is
        // chosen.
        optionMenuOpen = true;
        selectedRequest = data;
        actionOptions = new ArrayList<>();
        // Approve and decline appear only if the current user may act. Status D offers only
        // approve, A only decline, C neither, and any other status offers both. The details option
        // is always added last.
        if (data.isApproveDeclineAllowedToCurrentUser()) {
            if (data.getRequestStatus().equals("D")) {
                actionOptions.add(getString(R.string.R_1000000000087));
            } else if (data.getRequestStatus().equals("A")) {
                actionOptions.add(getString(R.string.R_1000000000085));
            } else if (!data.getRequestStatus().equals("C")) {
                actionOptions.add(getString(R.string.R_1000000000087));
                actionOptions.add(getString(R.string.R_1000000000085));
            }

        }
        actionOptions.add(getString(R.string.R_1000000000092));
        // The sheet is given this fragment as its click listener, so choices come back through
        // onClick.
        actionSheet = new PendingRequestActionSheet2(this, getActivity(), this);
        actionSheet.setTitle(getResources().getString(R.string.R_1000000000166));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRequestCalendarPage(RSMUpdateSchedule updateSchedule) {
        try {
            handleScheduleUpdate(updateSchedule);

        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }
    }

    private void showAddMenu() {

        actionOptions = new ArrayList<>();
        // The first two labels always take positions 0 and 1. The third appears only when the
        // authorization map holds Y for the availability-add function.
        actionOptions.add(getString(R.string.R_1000000000052));
        actionOptions.add(getString(R.string.R_1000000000050));
        if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_ADD)))) {
            actionOptions.add(getString(R.string.R_1000000000051));
        }
        actionSheet = new PendingRequestActionSheet(this, getActivity(), this);
        actionSheet.setTitle(getString(R.string.R_1000000000640));

    }

    final void fetchRequests() throws Exception {

        try {
            showProgressBar();
            RSMFetchAssociateRequestDetailsPostData postData = new RSMFetchAssociateRequestDetailsPostData();
            // The week bounds must be numeric strings. A null or non-numeric value throws here and
            // is handled by the catch below.
            postData.setEffDate(Integer.valueOf(startDate));
            postData.setEndDate(Integer.valueOf(endDate));
            postData.setFetchWeekCalendar(true);
            postData.setFetchChildUnitByOrgLevelMap(true);
            List<String> codeList = new ArrayList<>();

            // Asks the service to return these three code tables with the requests.
            codeList.add("AVL_DEN_RSN_CD");
            codeList.add("RWS_REQ_STATUS");
            codeList.add("RWS_REQ_TYPE_CD");

            postData.setCodeValues(codeList);

            RSMFetchRequestCalendarFilterPostData filterData = new RSMFetchRequestCalendarFilterPostData();
            filterData.setCategoryIds((List) RSMGlobalData.getInstance().get(new PhoneStringListType(this).getType(), "CATEGORY_ID_LIST"));
            filterData.setDepartmentIds(new ArrayList<>());
            filterData.setEffDate(Integer.valueOf(startDate));
            filterData.setEmployeeIds(new ArrayList<>());
            filterData.setEndDate(Integer.valueOf(endDate));
            filterData.setFunctionId("LEAVE_APPROVAL");
            filterData.setHierarchyLocations(false);
            filterData.setLocationUnitId(filterModel.getUnitId());
            filterData.setManagerId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            filterData.setOrgLevel(filterModel.getOrgLevel());
            filterData.setReporteeType(filterModel.getMyReport());
            // Only requests with status R are requested for this list.
            filterData.setRequestStatus("R");
            postData.setRequestsLookupFilter(filterData);
            postData.setUnitId(filterModel.getUnitId());
            postData.setFetchAllReasonCodes(true);
            // The filter is also stored globally under this key so that other screens can reuse
            // the same request query.
            RSMGlobalData.getInstance().put(new PhoneFetchFilterPostDataType(this).getType(), "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY", filterData);

            RSMRequestDataServices requestDataServices = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The request runs asynchronously, and its callback handles the response. The method
            // returns at once with the progress bar still showing.
            requestDataServices.getAssociateDetailsCode(postData).enqueue(new PendingRequestCallback2(this));

        } catch (Exception ex) {
            stopProgressBar("");

            // A failed setup also ends any pull-to-refresh spinner, because a refresh reaches here
            // too.
            swipeRefreshLayout.setRefreshing(false);
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, ex);
        }
    }

    private void setupSearchWatcher() throws Exception {
        // The watcher holds this fragment, so it can reach the views and request lists.
        edt_search.addTextChangedListener(new PendingSearchTextWatcher(this));
    }

    /**
     * Declines one request. DO requests use the day-off endpoint keyed by start date, and other
     * types use the time-off endpoint, which also needs the start time. The manager's comment is
     * sent as the notes body.
     */
    final void declineRequest(RSMWeeklyRequestData requestData) throws Exception {

        try {
            Call<JsonObject> call;
            RSMRequestCalendarServices requestCalendarServices = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(hostContext), hostContext);

            showProgressBar(getActivity());

            if ("DO".equals(requestData.getRequestType())) {
                RSMRequestNotesPostData rsmRequestNotesPostData = new RSMRequestNotesPostData();
                rsmRequestNotesPostData.setNotes(requestData.getMgrComment());
                call = requestCalendarServices.declineDayOffRequest(requestData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"), requestData.getPersonId(), requestData.getStartDateSkey(), rsmRequestNotesPostData);
            } else {
                RSMRequestNotesPostData rsmRequestNotesPostData = new RSMRequestNotesPostData();
                rsmRequestNotesPostData.setNotes(requestData.getMgrComment());
                call = requestCalendarServices.declineTimeOffRequest(requestData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"), requestData.getPersonId(), requestData.getStartDateSkey(), requestData.getStartTime(), rsmRequestNotesPostData);
            }

            // A failure while building the call is only logged, so the progress bar shown above
            // stays up.
            call.enqueue(new PendingRequestCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, ex);
        }

    }

    private void handleScheduleUpdate(RSMUpdateSchedule updateSchedule) throws Exception {

        // If the update flag is set, the list reloads, with a success banner only when there is a
        // message. Without the flag, an inner success shows a banner and reloads, and otherwise a
        // failure banner shows with no reload.
        if (updateSchedule.isUpdateSchedule()) {

            if (!RSMStringManager.isStringNullOrEmpty(updateSchedule.getSuccessMessage())) {
                showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
            }
            fetchRequests();

        } else {
            if (updateSchedule.isInnerSuccessMessage()) {
                showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
                fetchRequests();
            } else {
                showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
            }
        }
    }

    /**
     * Filters requestList, never the currently shown list, so each call starts again from all
     * fetched requests.
     */
    private void applyFilters(ArrayList<String> requestStatuses, ArrayList<String> requestTypes, ArrayList<String> quickFilters){

        try{

            ArrayList<RSMWeeklyRequestData> filteredRequests = new ArrayList<>();
            boolean isRequestTypeMatched;
            boolean isRequestStatusMatched;
            boolean isDateMatched;

            for(int index=0;index<requestList.size();index++){

                isRequestTypeMatched = true;
                isRequestStatusMatched = true;
                isDateMatched = true;

                // When no filter is selected and filterApplied is false, every request passes.
                if(requestStatuses.size()!=0||requestTypes.size()!=0||quickFilters.size()!=0||filterApplied){

                    // Only the first selected quick filter is checked, and any others are ignored.
                    // Start dates are parsed from the numeric yyyyMMdd key, and a parse failure
                    // aborts the whole pass into the catch.
                    if(quickFilters.size()>0){

                        if(quickFilters.get(0).equals("Pending_This_Week")){
                            Date startDate = RSMGlobalMethods.getWkStartDate(new Date());
                            Date endDate = RSMGlobalMethods.getWkEndDate(new Date());
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            Date personDate = format.parse(String.valueOf(requestList.get(index).getStartDateSkey()));
                            isDateMatched = RSMUtility.isBetweenDates(personDate, startDate, endDate);

                        }else if(quickFilters.get(0).equals("Pending_This_Month")){

                            Date startDate = RSMGlobalMethods.getMonthStrtDate(new Date());
                            Date endDate = RSMGlobalMethods.getMonthEndDate(new Date());
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            Date personDate = format.parse(String.valueOf(requestList.get(index).getStartDateSkey()));
                            isDateMatched = RSMUtility.isBetweenDates(personDate, startDate, endDate);

                        }else if(quickFilters.get(0).equals("Overdue")){

                            Date currentDate = new Date();
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            Date personDate = format.parse(String.valueOf(requestList.get(index).getStartDateSkey()));
                            // Overdue means the request starts before the current moment.
                            isDateMatched = personDate.before(currentDate);

                        }else if(quickFilters.get(0).equals("On_Leave_This_Month")){

                            Date startDate = RSMGlobalMethods.getMonthStrtDate(new Date());
                            Date endDate = RSMGlobalMethods.getMonthEndDate(new Date());
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            Date personDate = format.parse(String.valueOf(requestList.get(index).getStartDateSkey()));
                            // The leave filters also require a DO request type, on top of the date
                            // range.
                            isDateMatched = RSMUtility.isBetweenDates(personDate, startDate, endDate)
                                    && requestList.get(index).getRequestType().equals("DO");

                        }else if(quickFilters.get(0).equals("On_Leave_This_Week")){

                            Date startDate = RSMGlobalMethods.getWkStartDate(new Date());
                            Date endDate = RSMGlobalMethods.getWkEndDate(new Date());
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            Date personDate = format.parse(String.valueOf(requestList.get(index).getStartDateSkey()));
                            isDateMatched = RSMUtility.isBetweenDates(personDate, startDate, endDate)
                                    && requestList.get(index).getRequestType().equals("DO");

                        }
                    }
                    // The checks chain: status is tested only if the date matched, and type only
                    // if status matched. For example, with statuses holding R and a request in
                    // status A, status fails and the request is dropped whatever its type.
                    if(requestStatuses.size()>0&&isDateMatched){
                        isRequestStatusMatched = requestStatuses.contains(requestList.get(index).getRequestStatus());
                    }
                    if(requestTypes.size()>0&&isRequestStatusMatched){
                        isRequestTypeMatched = requestTypes.contains(requestList.get(index).getRequestType());
                    }
                }

                if(isDateMatched&&isRequestStatusMatched&&isRequestTypeMatched){
                    filteredRequests.add(requestList.get(index));
                }
            }

            // An empty result shows the error text, not an empty list.
            displayRequests(filteredRequests);

        }catch (Exception ex){
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, ex);
        }
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered. A new adapter is built on
     * each call, and calendarData must already be set.
     */
    void displayRequests(ArrayList<RSMWeeklyRequestData> requestList)throws Exception{

        if(requestList!=null&&requestList.size()>0){
            Collections.sort(requestList, new CustomComparator());
            adapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), requestList, calendarData.getAllReasonCodes(), true, this);
            req_calendar_pending_request_list.setAdapter(adapter);
            req_calendar_pending_request_list.setClickable(true);
            mReqCalErr.setVisibility(View.GONE);
            req_calendar_pending_request_list.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);

        }else{
            mReqCalErr.setVisibility(View.VISIBLE);
            req_calendar_pending_request_list.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors declineRequest: DO requests use approveLeave keyed by start date, and other types
     * use approveTimeOffRequest with the start time.
     */
    void approveRequest(RSMWeeklyRequestData requestData) throws Exception {

        try {
            RSMRequestCalendarServices requestCalendarServices = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(hostContext), hostContext);
            Call<JsonObject> call;

            showProgressBar(getActivity());

            if ("DO".equals(requestData.getRequestType())) {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes(requestData.getMgrComment());
                call = requestCalendarServices.approveLeave(requestData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"), requestData.getPersonId(), requestData.getStartDateSkey(), postData);
            } else {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes(requestData.getMgrComment());
                call = requestCalendarServices.approveTimeOffRequest(requestData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"), requestData.getPersonId(), requestData.getStartDateSkey(), requestData.getStartTime(), postData);
            }
            // Uses a different callback class from the decline path.
            call.enqueue(new PendingRequestCallbackWithProgress(this));
        } catch (Exception ex) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, ex);
        }
    }

    /**
     * Orders requests by the text form of requestedDateTime, compared character by character.
     * Digits compare before length, so 9 sorts after 10, and a null value compares as the word
     * null.
     */
    public class CustomComparator implements Comparator<RSMWeeklyRequestData> {
        @Override
        public int compare(RSMWeeklyRequestData o1, RSMWeeklyRequestData o2) {
            return String.valueOf(o1.getRequestedDateTime()).compareTo((String.valueOf(o2.getRequestedDateTime())));
        }
    }

}
