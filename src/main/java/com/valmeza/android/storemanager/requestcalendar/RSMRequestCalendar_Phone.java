/*
 * Shows a month of staff requests as a calendar grid, with a list for the selected day underneath,
 * and lets the user page by month, filter, open, approve, decline or add requests. onCreateView
 * reads the login context and global data and settles the date range, either from the SEL_WEEK_*
 * arguments or from the month of the stored SELECTED_DATE. It then builds the weekday headers and
 * an empty grid and calls loadRequests, which queues one fetch whose reply goes to
 * RequestCalendarCallback. Month paging, OK results from the filter and detail screens, and
 * RSMUpdateSchedule events from EventBus all lead back to loadRequests. requestsByDate holds
 * requests keyed by day and filteredRequestsByDate holds the filtered subset; refreshRequestList
 * picks between the two by filterApplied. Both action sheets share menuItems, and
 * moreOptionsVisible tells onClick which sheet a position came from.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMRequestCalendarGridviewAdapter;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMRequestCalendarPendingRequestListAdapter;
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
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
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

public class RSMRequestCalendar_Phone extends RSMSuperFragment implements RequestListItemClickListener, RSMActionSheet.ActionButtonClickListener, View.OnTouchListener {

    /**
     * Tag passed to the logger by every catch block in this class.
     */
    static final String logTag = "$" + RSMRequestCalendar_Phone.class.getSimpleName() + "$";
    /**
     * These are extra keys shared with the filter screen. onFilterClick sends data under them, and
     * onActivityResult reads the returned lists and the IS_FILTER_APPLIED flag under the same
     * names.
     */
    public static String ARG_PARAM_QUICK_FILTER = "QUICK_FILTER";
    public static String ARG_PARAM_STATUS_FILTER = "STATUS_FILTER";
    public static String ARG_PARAM_REQUEST_TYPE_FILTER = "REQUEST_TYPE_FILTER";
    public static String IS_CALENDAR_VIEW = "IS_CALENDAR_VIEW";
    public static String IS_FILTER_APPLIED = "IS_FILTER_APPLIED";
    /**
     * Day picked in the grid, compared against the keys of requestsByDate and
     * filteredRequestsByDate. An empty value means no day is chosen, and refreshRequestList then
     * shows an empty list.
     */
    String selectedDay;
    List<RSMSchActiveUsersData> activeUsers;
    /**
     * Supplies getAllReasonCodes to every day-list adapter built in this class.
     */
    RSMRequestCalendarData requestCalendarData;
    Map<String, String> stringMap;
    /**
     * Maps a person id to an associate. It is read when an AB request is opened, so the
     * availability screen receives ASSOCIATE_DATA.
     */
    TreeMap<Integer, RSMSchActiveUsersData> associatesById;
    TreeMap<String, List<RSMCurrentUnitData>> unitDataByKey;
    TreeMap<String, RSMSchActiveUsersData> activeUsersByKey;
    /**
     * Cleared together with requestsByDate whenever the month changes.
     */
    List<RSMWeeklyRequestData> weeklyRequests;
    /**
     * Requests grouped by day key. Both paging handlers clear it before reloading, so no day from
     * the previous month stays in it.
     */
    Map<String, ArrayList<RSMWeeklyRequestData>> requestsByDate;
    /**
     * Bounds of the displayed range. In month mode they are the first and last day of the month,
     * and they are kept in step with startDateString and endDateString.
     */
    Date startDate, endDate;
    Context context8;
    /**
     * Positioned on startDate and passed to each new grid adapter. The paging handlers move it to
     * the new month start before they call loadRequests.
     */
    GregorianCalendar calendar;
    /**
     * headerDays holds the dates behind the weekday labels. menuItems holds the labels of
     * whichever action sheet was opened last, and onClick resolves a tapped position against it.
     */
    List<String> daysInRange, headerDays, menuItems;
    private RSMRequestCalendarGridviewAdapter gridviewAdapter;
    /**
     * Changed only by the filter screen's IS_FILTER_APPLIED result. It selects the map that
     * refreshRequestList reads and the filter icon that is shown.
     */
    boolean filterApplied = false;
    @Bind(R.id.listSeperator)
    View listSeperator;
    @Bind(R.id.btn_filter)
    ImageButton btn_filter;
    @Bind(R.id.headerLL)
    LinearLayout mWeekDaysLL;
    @Bind(R.id.req_calendar_monthly_gridview)
    GridView req_calendar_monthly_gridview;
    @Bind(R.id.btn_legend_request)
    ImageButton btn_legend_request;
    /**
     * Holds the associate, unit, org level, reportee type, date range and status list. It is sent
     * to the filter screen and replaced by the returned copy, and loadRequests builds its lookup
     * filter from it.
     */
    RSMRequestCalendarFilterModel filterModel;
    @Bind(R.id.errorText)
    TextView errorText;
    /**
     * Range bounds as yyyyMMdd text. loadRequests turns them into eight-digit integers, so they
     * must contain only digits.
     */
    String startDateString, endDateString;
    @Bind(R.id.btn_req_cal_date)
    Button mReqCalWeekBtn;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.req_calendar_day_wise_list)
    RecyclerView req_calendar_day_wise_list;
    /**
     * The five fixed quick-filter options. onFilterClick sends an empty list in their place, so
     * they change only when the filter screen returns a list under ARG_PARAM_QUICK_FILTER.
     */
    private ArrayList<RSMRequestCalendarFilterData> quickFilters;
    @Bind(R.id.sub_ll)
    LinearLayout sub_linearLayout;
    ArrayList<RSMRequestCalendarFilterData> requestTypeFilters;
    /**
     * Codes of the selected statuses, request types and quick filters. They are rebuilt from
     * scratch on each filter result, in the shape that applyFilters takes.
     */
    ArrayList<String> selectedStatuses, selectedRequestTypes, selectedQuickFilters;
    private JSONObject loginContext;
    private RSMRequestCalendarPendingRequestListAdapter pendingRequestAdapter;
    private RSMActionSheet actionSheet;
    /**
     * True after a request's options sheet is opened. onClick reads it to decide whether a
     * position refers to request actions or to the add menu.
     */
    private boolean moreOptionsVisible = false;
    private Map<String, String> authorizationMap;
    /**
     * Day-keyed subset of requestsByDate produced by applyFilters. It is read in place of
     * requestsByDate only while filterApplied is true.
     */
    private Map<String, ArrayList<RSMWeeklyRequestData>> filteredRequestsByDate;
    private RSMWeeklyRequestData selectedRequest;
    /**
     * Static and shared by all instances. onTouch forwards every event to it, so it must be
     * assigned before this fragment receives touches.
     */
    public static GestureDetector gestureDetector;

    /**
     * Orders requests by requested date-time compared as text. The order is lexical, so it matches
     * time order only when all values have the same width and field layout; a null value becomes
     * the text null.
     */
    public class CustomComparator implements Comparator<RSMWeeklyRequestData> {
        @Override
        public int compare(RSMWeeklyRequestData o1, RSMWeeklyRequestData o2) {
            return String.valueOf(o1.getRequestedDateTime()).compareTo(String.valueOf(o2.getRequestedDateTime()));
        }
    }

    /**
     * Inflates and binds the layout, loads the context, settles the range, prepares the headers,
     * grid and day list, builds the filter options and starts the first load. Any exception is
     * logged, the remaining steps are skipped, and the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragment = inflater.inflate(R.layout.request_calendar_fragment, container, false);

        // The view from initialiseZoomView is what gets returned, while ButterKnife binds against
        // the inflated layout directly.
        View view = initialiseZoomView(fragment);

        try {
            ButterKnife.bind(this, fragment);
            listSeperator.setVisibility(View.GONE);
            // The hosting activity. It is used later for progress bars, services, header views and
            // the drawer cast in onNavigationClick.
            context8 = getActivity();
            requestsByDate = new HashMap<>();
            filteredRequestsByDate = new HashMap<>();
            quickFilters = new ArrayList<>();
            requestTypeFilters = new ArrayList<>();
            filterModel = new RSMRequestCalendarFilterModel();
            activeUsers = new ArrayList<>();
            hideSoftKeyboard();
            // The progress bar is shown before setup, which ends in loadRequests; nothing in this
            // method hides it.
            showProgressBar(context8);

            Bundle bundle = getArguments();
            // LOGIN_CONTEXT_DATA is stored as JSON text and parsed here. A missing or malformed
            // value throws and skips the rest of setup.
            String loginContextData = RSMGlobalData.getInstance().get(new RequestCalendarPhoneStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginContextData);
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new RequestCalendarPhoneMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            selectedStatuses = new ArrayList<>();
            selectedRequestTypes = new ArrayList<>();
            selectedQuickFilters = new ArrayList<>();
            errorText.setVisibility(View.GONE);
            // The filter's associate starts as the logged-in user. loadRequests uses this id as
            // the manager id whenever the associate is empty.
            filterModel.setAssociateId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            // With arguments, the range is exactly SEL_WEEK_START_DATE to SEL_WEEK_END_DATE, both
            // in yyyyMMdd form. Without arguments, it is the month that contains SELECTED_DATE.
            if (null != bundle) {

                startDateString = bundle.getString("SEL_WEEK_START_DATE");
                endDateString = bundle.getString("SEL_WEEK_END_DATE");
                startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDateString);
                endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(endDateString);
            } else {
                // default to month
                if (RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {
                    RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
                    RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());
                } else {
                    RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());
                }
                // The stored day is snapped to the first and last day of its month. The strings
                // are then formatted from those dates, so the two forms agree.
                startDate = RSMGlobalMethods.getMonthStrtDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
                endDate = RSMGlobalMethods.getMonthEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
                startDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(startDate);
                endDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(endDate);
            }

            // The pending-requests button is shown only when ALLOW_BULK_REQUEST maps to Y. An
            // empty or absent map hides it.
            if (!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_BULK_REQUEST)))) {

                btn_legend_request.setVisibility(View.VISIBLE);
            } else btn_legend_request.setVisibility(View.GONE);


            JSONArray jsonArray = loginContext.getJSONArray("uiCustomizationDetails");
            // UNIT_ORG_LEVEL must hold integer text, otherwise Integer.valueOf throws and setup
            // stops here.
            filterModel.setOrgLevel(Integer.valueOf(RSMGlobalData.getInstance().getString("UNIT_ORG_LEVEL")));
            filterModel.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (!jsonObject.has("reporteeType")) {
                    filterModel.setMyReport("N");
                    continue;
                }
                if ("D".equals(jsonObject.getString("reporteeType"))) {
                    filterModel.setMyReport("D");
                } else if ("I".equals(jsonObject.getString("reporteeType"))) {
                    filterModel.setMyReport("I");
                } else
                    filterModel.setMyReport("N");
                break;
            }

            // daysInRange covers the whole range, but the header dates span only the week that
            // contains startDate, which gives one label per weekday.
            daysInRange = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);
            Date wkStartDate = RSMGlobalMethods.getWkStartDate(startDate);
            Date wkEndDate = RSMGlobalMethods.getWkEndDate(startDate);
            calendar = (GregorianCalendar) GregorianCalendar.getInstance();
            calendar.setTime(startDate);
            addWeekDayHeaders(wkStartDate, wkEndDate);

            // The title shows the month and year of startDate, including when the range came from
            // arguments.
            mReqCalWeekBtn.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(startDate));
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            req_calendar_day_wise_list.setLayoutManager(llm);
            req_calendar_day_wise_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            // Grid taps go to RequestCalendarGridItemClickListener, which holds a reference to
            // this fragment.
            req_calendar_monthly_gridview.setOnItemClickListener(new RequestCalendarGridItemClickListener(this));
            filterModel.setStartDate(startDateString);
            filterModel.setEndDate(endDateString);
            initQuickFilters();
            initRequestTypeFilters();

            // An empty map makes the grid draw the month with no requests while the fetch is in
            // flight.
            gridviewAdapter = new RSMRequestCalendarGridviewAdapter(context8, calendar, new HashMap<>());
            req_calendar_monthly_gridview.setAdapter(gridviewAdapter);
            loadRequests();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return view;
    }

    /**
     * Rebuilds the three request-type options in the fixed order DO, TO, AB, all unselected and
     * tagged RT. Clearing the list first stops repeated calls from adding duplicates.
     */
    private void initRequestTypeFilters() throws Exception {
        requestTypeFilters.clear();
        for (int i = 0; i < 3; i++) {
            RSMRequestCalendarFilterData data = new RSMRequestCalendarFilterData();
            switch (i) {
                case 0:
                    data.setSelected(false);
                    data.setDescription(getString(R.string.R_1000000000052));//day off
                    data.setCode("DO");
                    break;
                case 1:
                    data.setSelected(false);
                    data.setDescription(getString(R.string.R_1000000000050));//time off
                    data.setCode("TO");
                    break;
                case 2:
                    data.setSelected(false);
                    data.setDescription(getString(R.string.R_1000000000051));//availability
                    data.setCode("AB");
                    break;

            }
            data.setListType("RT");
            requestTypeFilters.add(data);
        }
    }

    /**
     * Rebuilds the five quick-filter options, unselected and tagged QF. Their codes are the exact
     * strings that applyFilters compares against.
     */
    private void initQuickFilters() throws Exception {
        quickFilters.clear();
        for (int i = 0; i < 5; i++) {
            RSMRequestCalendarFilterData data = new RSMRequestCalendarFilterData();
            switch (i) {
                case 0:
                    data.setSelected(false);
                    data.setDescription("Pending this week");
                    data.setCode("Pending_This_Week");
                    break;
                case 1:
                    data.setSelected(false);
                    data.setDescription("Pending this month");
                    data.setCode("Pending_This_Month");
                    break;
                case 2:
                    data.setSelected(false);
                    data.setDescription("Overdue");
                    data.setCode("Overdue");
                    break;
                case 3:
                    data.setSelected(false);
                    data.setDescription("On leave this month");
                    data.setCode("On_Leave_This_Month");
                    break;
                case 4:
                    data.setSelected(false);
                    data.setDescription("On leave this week");
                    data.setCode("On_Leave_This_Week");
                    break;
            }
            data.setListType("QF");
            quickFilters.add(data);
        }
    }

    /**
     * Registers with EventBus while attached so that updateRequestCalendarPage receives
     * RSMUpdateSchedule posts. The isRegistered check avoids the exception EventBus throws when an
     * object registers twice.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Unregisters on detach, which pairs with the registration in onAttach, so no events arrive
     * after detachment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The host activity must implement RSMSliderInterface; any other host makes the cast throw.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        ((RSMSliderInterface) context8).toggleDrawer(view);

    }

    /**
     * Opens the filter screen with request code 1234, which onActivityResult matches. It sends the
     * request-type list, an empty quick-filter list and the filter model, with IS_CALENDAR_VIEW
     * set to false. Changes made there reach this fragment only through the result.
     */
    @OnClick(R.id.btn_filter)
    void onFilterClick(View view) {
        try {
            Intent intent = new Intent(getActivity(), RSMRequestCalendarFilterPhone.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_PARAM_REQUEST_TYPE_FILTER, requestTypeFilters);
            bundle.putSerializable(ARG_PARAM_QUICK_FILTER, new ArrayList());
            bundle.putSerializable("filterData", filterModel);
            bundle.putBoolean(IS_CALENDAR_VIEW, false);

            intent.putExtras(bundle);
            startActivityForResult(intent, 1234);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Steps back one month. It clears the selected day and the day list, empties the cached
     * requests, recomputes the range and title, then reloads.
     */
    @OnClick(R.id.btn_prev_week)
    void onPrevClickClick() {

        try {
            selectedDay = "";
            gridviewAdapter.selectedDate = "";
            // An empty adapter replaces the day list immediately, so the previous month's requests
            // disappear before the reload finishes.
            pendingRequestAdapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), new ArrayList<>(), requestCalendarData.getAllReasonCodes(), true, this);
            req_calendar_day_wise_list.setAdapter(pendingRequestAdapter);
            pendingRequestAdapter.notifyDataSetChanged();
            showProgressBar(context8);
            weeklyRequests.clear();
            requestsByDate.clear();

            // The date is anchored on the first of the current month before one month is
            // subtracted, which keeps Calendar from clamping a late day. For example, the first of
            // March minus one month gives the first of February, and getMonthEndDate then gives
            // the last day of February.
            Date date = RSMGlobalMethods.getMonthStrtDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDateString));
            // move back one month
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.MONTH, -1);
            startDate = c.getTime();
            startDate = RSMGlobalMethods.getMonthStrtDate(startDate);
            endDate = RSMGlobalMethods.getMonthEndDate(startDate);

            startDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(startDate);
            endDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(endDate);


            RSMGlobalMethods.getMonthEndDate(startDate);

            mReqCalWeekBtn.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(startDate));
            headerDays.clear();
            daysInRange = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);
            // The shared calendar is moved to the new month start so the next grid adapter draws
            // that month.
            calendar.setTime(startDate);
            filterModel.setStartDate(startDateString);
            filterModel.setEndDate(endDateString);
            loadRequests();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Opens a tapped request. AB requests go to the availability screen in edit mode along with
     * the associate; all other types go to the details screen. Both use request code 8888, so an
     * OK result reloads the month.
     */
    @Override
    public void requestListClicked(RSMWeeklyRequestData data) {
        try {
            // Resetting the flag here means a later add-menu tap is not taken as a request action.
            moreOptionsVisible = false;
            if (data.getRequestType().equals("AB")) {
                Intent intent = new Intent(getActivity(), RSMAddAvailActivityPhone.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAvailabilityAdd", false);
                bundle.putSerializable("REQUEST_DETAILS_DATA", data);
                bundle.putSerializable("ASSOCIATE_DATA", associatesById.get(data.getPersonId()));
                intent.putExtras(bundle);
                startActivityForResult(intent, 8888);
            } else {
                Intent intent = new Intent(getActivity(), RSMRequestDetailsTabActivityPhone.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("REQUEST_DETAILS_DATA", data);
                intent.putExtras(bundle);
                startActivityForResult(intent, 8888);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds the options sheet for one request. Status actions are added only if the current user
     * may approve or decline. Status A gets the label that onClick maps to declineRequest, D gets
     * the one mapped to approveRequest, C gets neither, and any other status gets both. The label
     * that opens the request is always added last.
     */
    @Override
    public void requestMoreOptionClicked(final RSMWeeklyRequestData data) {
        moreOptionsVisible = true;
        selectedRequest = data;
        menuItems = new ArrayList<>();
        if (data.isApproveDeclineAllowedToCurrentUser()) {
            if (data.getRequestStatus().equals("A")) {
                menuItems.add(getString(R.string.R_1000000000085));
            } else if (data.getRequestStatus().equals("D")) {
                menuItems.add(getString(R.string.R_1000000000087));
            } else if (data.getRequestStatus().equals("C")) {

            } else {
                menuItems.add(getString(R.string.R_1000000000087));
                menuItems.add(getString(R.string.R_1000000000085));
            }
        }
        menuItems.add(getString(R.string.R_1000000000092));
        // Taps on this sheet come back through onClick, where moreOptionsVisible sends the
        // position to these menuItems.
        actionSheet = new RequestCalendarActionSheet(this, getActivity(), this);
        actionSheet.setTitle(getResources().getString(R.string.R_1000000000166));

    }


    /**
     * Handles a tap on either sheet. In options mode the label at the position is compared with
     * resource strings rather than with the index, because that list's length varies. In add-menu
     * mode the index itself decides. Afterwards the selection and mode are reset and the sheet is
     * dismissed; if an exception occurs, only selectedRequest is reset.
     */
    @Override
    public void onClick(int position) {
        try {
            if (moreOptionsVisible) {
                if (menuItems.get(position).equals(getString(R.string.R_1000000000087))) {
                    approveRequest(selectedRequest);
                } else if (menuItems.get(position).equals(getString(R.string.R_1000000000085))) {
                    declineRequest(selectedRequest);
                } else if (menuItems.get(position).equals(getString(R.string.R_1000000000092))) {
                    // Opening from the sheet mirrors requestListClicked: AB goes to the
                    // availability screen with the associate, and other types go to the details
                    // screen.
                    if (selectedRequest.getRequestType().equals("AB")) {
                        Intent intent = new Intent(getActivity(), RSMAddAvailActivityPhone.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isAvailabilityAdd", false);
                        bundle.putSerializable("REQUEST_DETAILS_DATA", selectedRequest);
                        bundle.putSerializable("ASSOCIATE_DATA", associatesById.get(selectedRequest.getPersonId()));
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
                // Position 2 exists only when showAddMenu added the availability entry. Positions
                // 0 and 1 both open the add-request screen and differ only in the page title.
                if (position == 2) {
                    Intent intent = new Intent(getActivity(), RSMAddAvailActivityPhone.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAvailabilityAdd", true);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 8888);
                    getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(getActivity(), RSMAddRequestsActivityPhone.class);
                    if (position == 0) {
                        intent.putExtra("PAGE_TITLE", getString(R.string.R_1000000000628));
                    } else if (position == 1) {
                        intent.putExtra("PAGE_TITLE", getString(R.string.R_1000000000629));
                    }
                    startActivityForResult(intent, 8888);
                    getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
            }
            selectedRequest = null;
            moreOptionsVisible = false;
            if (actionSheet != null) {
                actionSheet.dismiss();
                actionSheet = null;
            }
        } catch (Exception e) {
            selectedRequest = null;
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Runs on the main thread because handleScheduleUpdate touches views and may reload. Any error
     * is logged here rather than passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRequestCalendarPage(RSMUpdateSchedule rsmUpdateSchedule) throws Exception {
        try {
            handleScheduleUpdate(rsmUpdateSchedule);
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Cancelled results only refresh the filter icon. Any OK
            // result clears the selected day, because the grid is rebuilt.
            if (resultCode == Activity.RESULT_OK) {
                gridviewAdapter.selectedDate = "";
                selectedDay = "";
                // 1234 is the filter screen. The returned filterModel replaces the current one,
                // and the three code lists are rebuilt from empty.
                if (requestCode == 1234) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        filterModel = (RSMRequestCalendarFilterModel) bundle.getSerializable("filterData");

                        selectedStatuses = new ArrayList<>();
                        selectedRequestTypes = new ArrayList<>();
                        selectedQuickFilters = new ArrayList<>();

                        // Without IS_FILTER_APPLIED nothing reloads, and filterApplied keeps its
                        // earlier value.
                        if (data.hasExtra(IS_FILTER_APPLIED)) {
                            filterApplied = data.getBooleanExtra(IS_FILTER_APPLIED, false);
                            if (filterApplied) {
                                if (data.hasExtra(ARG_PARAM_QUICK_FILTER)) {
                                    quickFilters = (ArrayList<RSMRequestCalendarFilterData>) data.getSerializableExtra(ARG_PARAM_QUICK_FILTER);
                                }
                                if (data.hasExtra(ARG_PARAM_REQUEST_TYPE_FILTER)) {
                                    requestTypeFilters = (ArrayList<RSMRequestCalendarFilterData>) data.getSerializableExtra(ARG_PARAM_REQUEST_TYPE_FILTER);
                                }

                                // Quick-filter and request-type codes come from the returned
                                // lists, and status codes come from the new filterModel.
                                for (RSMRequestCalendarFilterData quickFilterData : quickFilters) {
                                    if (quickFilterData.isSelected()) {
                                        selectedQuickFilters.add(quickFilterData.getCode());
                                    }
                                }
                                for (RSMRequestCalendarFilterData requestType : requestTypeFilters) {
                                    if (requestType.isSelected()) {
                                        selectedRequestTypes.add(requestType.getCode());
                                    }
                                }
                                for (RSMRequestCalendarFilterData status : filterModel.getStatusList()) {
                                    if (status.isSelected()) {
                                        selectedStatuses.add(status.getCode());
                                    }
                                }


                                loadRequests();
                            } else {
                                // Turning filters off clears the grid choices and the status and
                                // request-type selections before reloading.
                                clearFilterSelections();
                                loadRequests();
                            }
                        }
                    }
                } else if (requestCode == 8888) {
                    // 8888 covers every detail and add screen opened here. Any OK result from them
                    // reloads the month.
                    loadRequests();
                }
            }
            // The icon is refreshed after every result, including cancelled ones, so it always
            // follows filterApplied.
            if (filterApplied) {
                btn_filter.setImageResource(R.drawable.rsm_filter_selected);
            } else {
                btn_filter.setImageResource(R.drawable.rsm_filter_unselected);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @OnClick(R.id.btn_add_request)
    public void onAddRequestClicked() {
        showAddMenu();

    }

    /**
     * Lists the DO and TO labels, then availability only when ALLOW_EMP_AVLBLTY_ADD is Y. onClick
     * relies on this order for positions 0, 1 and 2.
     */
    private void showAddMenu() {
        menuItems = new ArrayList<>();

        menuItems.add(getString(R.string.R_1000000000052));//day off
        menuItems.add(getString(R.string.R_1000000000050));//time off
        if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_ADD))))
            menuItems.add(getString(R.string.R_1000000000051));//availability
        actionSheet = new RequestActionSheet(this, getActivity(), this);
        actionSheet.setTitle(getString(R.string.R_1000000000640));


    }

    /**
     * Rebuilds the day list for selectedDay. When a day is set, it refreshes the grid and takes
     * that day's requests from filteredRequestsByDate if filterApplied is true and that map is
     * non-empty, or from requestsByDate if filterApplied is false. For example, filterApplied true
     * with an empty filtered map gives an empty list. With no day set, the list is always empty.
     */
    final void refreshRequestList() {
        try {

            listSeperator.setVisibility(View.GONE);
            if (!(RSMUtility.isStringNullOrEmpty(selectedDay))) {
                ((RSMRequestCalendarGridviewAdapter) req_calendar_monthly_gridview.getAdapter()).refreshDays();
                ((RSMRequestCalendarGridviewAdapter) req_calendar_monthly_gridview.getAdapter()).notifyDataSetChanged();
                if (!RSMUtility.isEmpty(filteredRequestsByDate) && filterApplied) {
                    if (filteredRequestsByDate.containsKey(selectedDay)) {
                        // Sorting happens in place, so the list stored in the map is itself
                        // reordered by requested date-time.
                        Collections.sort(filteredRequestsByDate.get(selectedDay), new CustomComparator());
                        listSeperator.setVisibility(View.VISIBLE);
                        if (!RSMUtility.isEmpty(filteredRequestsByDate.get(selectedDay))) {
                            listSeperator.setVisibility(View.VISIBLE);
                        }
                        pendingRequestAdapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), filteredRequestsByDate.get(selectedDay), requestCalendarData.getAllReasonCodes(), true, this);
                    } else
                        pendingRequestAdapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), new ArrayList(), requestCalendarData.getAllReasonCodes(), true, this);

                } else if (!RSMUtility.isEmpty(requestsByDate) && !filterApplied) {
                    if (requestsByDate.containsKey(selectedDay)) {
                        Collections.sort(requestsByDate.get(selectedDay), new CustomComparator());
                        if (!RSMUtility.isEmpty(requestsByDate.get(selectedDay))) {
                            listSeperator.setVisibility(View.VISIBLE);
                        }
                        pendingRequestAdapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), requestsByDate.get(selectedDay), requestCalendarData.getAllReasonCodes(), true, this);
                    } else
                        pendingRequestAdapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), new ArrayList(), requestCalendarData.getAllReasonCodes(), true, this);
                } else {
                    pendingRequestAdapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), new ArrayList(), requestCalendarData.getAllReasonCodes(), true, this);
                }
            } else {
                pendingRequestAdapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), new ArrayList(), requestCalendarData.getAllReasonCodes(), true, this);
            }
            req_calendar_day_wise_list.setAdapter(pendingRequestAdapter);
            pendingRequestAdapter.notifyDataSetChanged();

        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    /**
     * Builds one fetch for the current range and queues it; RequestCalendarCallback handles the
     * reply. The request carries the range exactly, while its lookup filter is widened from the
     * start of the week containing the range start to the end of the week containing the range
     * end. Errors while building the request stop the progress bar and are logged.
     */
    final void loadRequests() throws Exception {
        try {
            showProgressBar();
            RSMFetchAssociateRequestDetailsPostData pd = new RSMFetchAssociateRequestDetailsPostData();
            pd.setEffDate(Integer.valueOf(startDateString));
            pd.setEndDate(Integer.valueOf(endDateString));
            // Both flags ask the service for extra data alongside the requests: the week calendar
            // and the child units by org level.
            pd.setFetchWeekCalendar(true);
            pd.setFetchChildUnitByOrgLevelMap(true);
            List<String> codeValues = new ArrayList<>();
            // These three code lists are requested with every load, together with all reason codes
            // further down.
            codeValues.add("AVL_DEN_RSN_CD");
            codeValues.add("RWS_REQ_STATUS");
            codeValues.add("RWS_REQ_TYPE_CD");
            pd.setCodeValues(codeValues);
            RSMFetchRequestCalendarFilterPostData requestFilterData = new RSMFetchRequestCalendarFilterPostData();
            List<String> categoryIds = RSMGlobalData.getInstance().get(new RequestCalendarPhoneStringListTypeToken(this).getType(), "CATEGORY_ID_LIST");
            requestFilterData.setCategoryIds(categoryIds);

            requestFilterData.setDepartmentIds(new ArrayList<>());
            Date wkStartDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDateString));
            requestFilterData.setEffDate(Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(wkStartDate)));
            Date wkEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(endDateString));
            requestFilterData.setEndDate(Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(wkEndDate)));
            requestFilterData.setEmployeeIds(new ArrayList<>());
            requestFilterData.setFunctionId("LEAVE_APPROVAL");
            requestFilterData.setHierarchyLocations(false);
            requestFilterData.setLocationUnitId(filterModel.getUnitId());
            // An empty associate in the filter falls back to the logged-in userId as the manager.
            if (RSMUtility.isStringNullOrEmpty(filterModel.getAssociateId()))
                requestFilterData.setManagerId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            else
                requestFilterData.setManagerId(filterModel.getAssociateId());
            requestFilterData.setOrgLevel(filterModel.getOrgLevel());
            requestFilterData.setReporteeType(filterModel.getMyReport());
            // Only the first selected status is sent. With no status selected, or an empty status
            // list, the status is sent as empty text.
            String requestStatus = "";
            if (!RSMUtility.isEmpty(filterModel.getStatusList()))
                for (RSMRequestCalendarFilterData statusData : filterModel.getStatusList()) {
                    if (statusData.isSelected()) {
                        requestStatus = statusData.getCode();
                        break;
                    }
                }
            requestFilterData.setRequestStatus(requestStatus);
            pd.setRequestsLookupFilter(requestFilterData);
            // The same lookup filter is also stored globally under
            // REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY, so it remains available outside this
            // fragment after the call.
            RSMGlobalData.getInstance().put(new RequestCalendarPhoneFilterPostDataTypeToken(this).getType(), "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY", requestFilterData);
            pd.setUnitId(filterModel.getUnitId());
            pd.setFetchAllReasonCodes(true);
            RSMRequestDataServices service = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // enqueue returns at once; the grid and list are updated only when the callback runs.
            service.getAssociateDetailsCode(pd).enqueue(new RequestCalendarCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Declines the selected request. DO uses the day-off endpoint, keyed by unit, current USER_ID,
     * person and start date; every other type uses the time-off endpoint, which also takes the
     * start time. The manager comment is sent as the body, and RequestCalendarUpdateCallback2
     * receives the reply.
     */
    private void declineRequest(RSMWeeklyRequestData selectedRequest) throws Exception {
        try {
            RSMRequestCalendarServices requestDetails = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context8), context8);
            showProgressBar(getActivity());
            Call<JsonObject> key;
            if ("DO".equals(selectedRequest.getRequestType())) {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes(selectedRequest.getMgrComment());
                key = requestDetails.declineDayOffRequest(selectedRequest.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"), selectedRequest.getPersonId(), selectedRequest.getStartDateSkey(), postData);
            } else {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes(selectedRequest.getMgrComment());
                key = requestDetails.declineTimeOffRequest(selectedRequest.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"), selectedRequest.getPersonId(), selectedRequest.getStartDateSkey(), selectedRequest.getStartTime(), postData);
            }
            key.enqueue(new RequestCalendarUpdateCallback2(this));
        } catch (Exception x) {
            ValmezaLogger.error(logTag, x);
        }
    }


    /**
     * Field-by-field copy so that each day of a multi-day request gets its own object with its own
     * modifiedDate. Any field not listed here is left unset in the copy.
     */
    private RSMWeeklyRequestData copyRequest(RSMWeeklyRequestData weeklyRequestData) {
        RSMWeeklyRequestData requestData = new RSMWeeklyRequestData();
        requestData.setStatusCode(weeklyRequestData.getStatusCode());
        requestData.setModifiedDate(weeklyRequestData.getModifiedDate());
        requestData.setReasonCode(weeklyRequestData.getReasonCode());
        requestData.setStartDateSkey(weeklyRequestData.getStartDateSkey());
        requestData.setStaffGrpId(weeklyRequestData.getStaffGrpId());
        requestData.setEndTime(weeklyRequestData.getEndTime());
        requestData.setEndDateSkey(weeklyRequestData.getEndDateSkey());
        requestData.setEmployeeName(weeklyRequestData.getEmployeeName());
        requestData.setApprovedDeclinedBy(weeklyRequestData.getApprovedDeclinedBy());
        requestData.setApprovedDeclinedDateTime(weeklyRequestData.getApprovedDeclinedDateTime());
        requestData.setAssociateName(weeklyRequestData.getAssociateName());
        requestData.setReason(weeklyRequestData.getReason());
        requestData.setRequestedBy(weeklyRequestData.getRequestedBy());
        requestData.setRequestedDateTime(weeklyRequestData.getRequestedDateTime());
        requestData.setRequestNo(weeklyRequestData.getRequestNo());
        requestData.setRequestStatus(weeklyRequestData.getRequestStatus());
        requestData.setRequestType(weeklyRequestData.getRequestType());
        requestData.setNumOfResponses(weeklyRequestData.getNumOfResponses());
        requestData.setShiftSeqNo(weeklyRequestData.getShiftSeqNo());
        requestData.setGenShiftId(weeklyRequestData.getGenShiftId());
        requestData.setApproveDeclineAllowedToCurrentUser(weeklyRequestData.isApproveDeclineAllowedToCurrentUser());
        requestData.setEditAllowedToCurrentUser(weeklyRequestData.isEditAllowedToCurrentUser());
        requestData.setPermTempInd(weeklyRequestData.getPermTempInd());
        requestData.setPersonId(weeklyRequestData.getPersonId());
        requestData.setStartTime(weeklyRequestData.getStartTime());
        requestData.setBalance(weeklyRequestData.getBalance());
        requestData.setBalanceDate(weeklyRequestData.getBalanceDate());
        requestData.setComment(weeklyRequestData.getComment());
        requestData.setMgrComment(weeklyRequestData.getMgrComment());
        requestData.setMessage(weeklyRequestData.getMessage());
        requestData.setUnitId(weeklyRequestData.getUnitId());
        requestData.setUnitSkey(weeklyRequestData.getUnitSkey());
        requestData.setEmployeeHomeDeptId(weeklyRequestData.getEmployeeHomeDeptId());
        requestData.setPublicHoliday(weeklyRequestData.getPublicHoliday());
        requestData.setWeekInd(weeklyRequestData.getWeekInd());
        requestData.setNextWeekRequest(weeklyRequestData.isNextWeekRequest());
        requestData.setPreviousWeekRequest(weeklyRequestData.isPreviousWeekRequest());
        requestData.setDueDate(weeklyRequestData.getDueDate());
        requestData.setDuration(weeklyRequestData.getDuration());
        requestData.setIterationType(weeklyRequestData.getIterationType());
        requestData.setPreviousWeekRequest(weeklyRequestData.isPreviousWeekRequest());
        return requestData;
    }

    /**
     * Sorts the input in place, then emits entries per calendar day. AB requests and single-day DO
     * or TO requests pass through with modifiedDate set to their start skey. DO or TO requests
     * spanning several days become one copy for each date that getDaysBetweenDates returns, each
     * with modifiedDate set to that date; for example, three returned dates give three copies. Any
     * other type is dropped, and an exception returns whatever was built so far.
     */
    List<RSMWeeklyRequestData> expandRequests(List<RSMWeeklyRequestData> requests) {
        Collections.sort(requests, new CustomComparator());
        List<RSMWeeklyRequestData> expandedRequests = new ArrayList<>();
        List<String> daysFrom;
        try {
            for (RSMWeeklyRequestData data : requests) {
                if ("AB".equals(data.getRequestType())) {
                    data.setModifiedDate(data.getStartDateSkey());
                    expandedRequests.add(data);
                } else if ("DO".equals(data.getRequestType()) || "TO".equals(data.getRequestType())) {
                    // An end skey equal to or earlier than the start skey is treated as a single
                    // day.
                    if (data.getEndDateSkey() > data.getStartDateSkey()) {
                        daysFrom = RSMGlobalMethods.getDaysBetweenDates(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(data.getStartDateSkey())), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(data.getEndDateSkey())));
                        // one copy per day of a multi-day request
                        for (int i = 0; i < daysFrom.size(); i++) {
                            RSMWeeklyRequestData clone = copyRequest(data);
                            clone.setModifiedDate(Integer.valueOf(daysFrom.get(i)));
                            expandedRequests.add(clone);
                        }
                    } else {
                        data.setModifiedDate(data.getStartDateSkey());
                        expandedRequests.add(data);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return expandedRequests;
    }

    /**
     * There are three outcomes. An update reloads the month and shows a success banner only when a
     * message is present. An inner success shows a success banner without reloading. Anything else
     * shows a failure banner using the event's success-message text.
     */
    private void handleScheduleUpdate(RSMUpdateSchedule rsmUpdateSchedule) throws Exception {
        if (rsmUpdateSchedule.isUpdateSchedule()) {
            if (!RSMUtility.isStringNullOrEmpty(rsmUpdateSchedule.getSuccessMessage())) {
                showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
            }
            loadRequests();
        } else if (rsmUpdateSchedule.isInnerSuccessMessage()) {
            showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
        } else {
            showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
        }
    }

    /**
     * Builds filteredRequestsByDate from requestsByDate one day at a time, then redraws the grid
     * from the filtered map. A request is kept only if the first quick filter (when there is one),
     * then the status list, then the type list all accept it. An empty list accepts everything, so
     * with three empty lists every request is kept.
     */
    final void applyFilters(ArrayList<String> statusFilters, ArrayList<String> requestTypeFilters, ArrayList<String> quickFilter) throws Exception {
        try {
            filteredRequestsByDate.clear();
            Date date;
            for (Map.Entry<String, ArrayList<RSMWeeklyRequestData>> entry : requestsByDate.entrySet()) {
                List<RSMWeeklyRequestData> value = entry.getValue();
                ArrayList<RSMWeeklyRequestData> dateWiseRequests = new ArrayList<>();
                String requestDateKey = entry.getKey();
                for (int i = 0; i < value.size(); i++) {
                    boolean filter = true;
                    if (statusFilters.size() != 0 || requestTypeFilters.size() != 0 || quickFilter.size() != 0 || filterApplied) {
                        if (quickFilter.size() > 0) {
                            // Only the first quick-filter code is checked. Dates come from each
                            // request's start skey, and the week and month bounds come from today
                            // rather than from the displayed month.
                            if (quickFilter.get(0).equals("Pending_This_Week")) {
                                Date firstDate = RSMGlobalMethods.getWkStartDate(new Date());
                                Date lastDate = RSMGlobalMethods.getWkEndDate(new Date());
                                date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(value.get(i).getStartDateSkey()));
                                filter = RSMUtility.isBetweenDates(date, firstDate, lastDate);
                            } else if (quickFilter.get(0).equals("Pending_This_Month")) {
                                Date firstDate = RSMGlobalMethods.getMonthStrtDate(new Date());
                                Date lastDate = RSMGlobalMethods.getMonthEndDate(new Date());
                                date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(value.get(i).getStartDateSkey()));
                                filter = RSMUtility.isBetweenDates(date, firstDate, lastDate);
                            } else if (quickFilter.get(0).equals("Overdue")) {
                                Date currentDate = new Date();
                                date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(value.get(i).getStartDateSkey()));
                                // The start skey parses to midnight and is compared with the
                                // current instant, so a request starting today counts as overdue
                                // for the rest of today.
                                filter = date.before(currentDate);
                            } else if (quickFilter.get(0).equals("On_Leave_This_Month")) {
                                Date firstDate = RSMGlobalMethods.getMonthStrtDate(new Date());
                                Date lastDate = RSMGlobalMethods.getMonthEndDate(new Date());
                                date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(value.get(i).getStartDateSkey()));
                                // The two on-leave filters also require the request type to be DO.
                                filter = RSMUtility.isBetweenDates(date, firstDate, lastDate) && value.get(i).getRequestType().equals("DO");
                            } else if (quickFilter.get(0).equals("On_Leave_This_Week")) {
                                Date firstDate = RSMGlobalMethods.getWkStartDate(new Date());
                                Date lastDate = RSMGlobalMethods.getWkEndDate(new Date());
                                date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(value.get(i).getStartDateSkey()));
                                filter = RSMUtility.isBetweenDates(date, firstDate, lastDate) && value.get(i).getRequestType().equals("DO");
                            }
                        }
                        // The status check runs only if the request is still accepted, and the
                        // type check after that, so a rejection is never undone.
                        if (statusFilters.size() > 0 && filter)
                            filter = statusFilters.contains(value.get(i).getRequestStatus());
                        if (requestTypeFilters.size() > 0 && filter)
                            filter = requestTypeFilters.contains(value.get(i).getRequestType());
                    }
                    if (filter) {
                        dateWiseRequests.add(value.get(i));
                    }
                }
                // A day with no matches still gets an empty list, so containsKey in
                // refreshRequestList stays true for it.
                filteredRequestsByDate.put(requestDateKey, dateWiseRequests);
            }
            showCalendarGrid(filteredRequestsByDate);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Clears the grid's checked items and refreshes its days, then unselects every status in
     * filterModel and every request type. Quick filters are left as they are.
     */
    private void clearFilterSelections() throws Exception {
        req_calendar_monthly_gridview.clearChoices();
        ((RSMRequestCalendarGridviewAdapter) req_calendar_monthly_gridview.getAdapter()).refreshDays();
        ((RSMRequestCalendarGridviewAdapter) req_calendar_monthly_gridview.getAdapter()).notifyDataSetChanged();

        for (RSMRequestCalendarFilterData data : filterModel.getStatusList()) {
            data.setSelected(false);
        }
        for (RSMRequestCalendarFilterData data : requestTypeFilters) {
            data.setSelected(false);
        }
    }

    /**
     * Replaces this screen with the pending-request list for one year before today through the
     * fixed end 20991231. It adds the change to the back stack so Back returns here.
     */
    @OnClick(R.id.btn_legend_request)
    void onPendingRequestsClick() {
        try {
            Date rangeStart;

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            rangeStart = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(rangeStart);
            cal.add(Calendar.YEAR, -1);
            rangeStart = cal.getTime();

            RSMRequestCalendarPendingRequestList_Phone newFragment = new RSMRequestCalendarPendingRequestList_Phone().newInstance(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(rangeStart), "20991231");
            ft.replace(R.id.containerView, newFragment);
            ft.addToBackStack(newFragment.getClass().getName());
            ft.commit();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Approves the selected request. DO uses approveLeave and all other types use the time-off
     * endpoint, which also takes the start time. The arguments mirror declineRequest, and
     * RequestCalendarUpdateCallback receives the reply.
     */
    private void approveRequest(RSMWeeklyRequestData selectedRequest) throws Exception {
        try {
            RSMRequestCalendarServices requestDetails = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context8), context8);
            showProgressBar(getActivity());
            Call<JsonObject> key;
            if ("DO".equals(selectedRequest.getRequestType())) {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes(selectedRequest.getMgrComment());
                key = requestDetails.approveLeave(selectedRequest.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"), selectedRequest.getPersonId(), selectedRequest.getStartDateSkey(), postData);
            } else {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes(selectedRequest.getMgrComment());
                key = requestDetails.approveTimeOffRequest(selectedRequest.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"), selectedRequest.getPersonId(), selectedRequest.getStartDateSkey(), selectedRequest.getStartTime(), postData);
            }
            key.enqueue(new RequestCalendarUpdateCallback(this));
        } catch (Exception x) {
            ValmezaLogger.error(logTag, x);
        }
    }

    /**
     * Builds a new grid adapter from the given map on each call and keeps it in gridviewAdapter,
     * so the paging handlers reset the selection on the adapter that is currently shown.
     */
    void showCalendarGrid(Map<String, ArrayList<RSMWeeklyRequestData>> requestsByDate) throws Exception {
        gridviewAdapter = new RSMRequestCalendarGridviewAdapter(context8, calendar, requestsByDate);
        req_calendar_monthly_gridview.setAdapter(gridviewAdapter);
    }

    /**
     * Appends one label per date showing its short weekday name in the default locale. Each label
     * has zero width and weight 1, so the row splits evenly. Labels are only added here, never
     * removed.
     */
    private void addWeekDayHeaders(Date firstDate, Date lastDate) {
        try {
            headerDays = RSMGlobalMethods.getDaysBetweenDates(firstDate, lastDate);
            for (int i = 0; i < headerDays.size(); i++) {

                TextView header = new TextView(context8);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(0, 0, 0, 5);

                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(headerDays.get(i));
                String d = new SimpleDateFormat("EEE", Locale.getDefault()).format(date);
                header.setText(d);
                header.setTextSize(13);
                header.setTextColor(ContextCompat.getColor(context8, R.color.rsm_black_color));
                header.setGravity(Gravity.CENTER);
                header.setLayoutParams(params);
                mWeekDaysLL.addView(header);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_req_cal_date)
    public void onCalButtonClicked() {
        try {
            // Creating the picker is all this method does. The picker gets the title button, the
            // MMMM yyyy pattern and a listener object that receives the chosen month.
            RSMDatePickerPhoneFragment rsmDatePickerFragment = new RSMDatePickerPhoneFragment(context8, mReqCalWeekBtn, "MMMM yyyy", true, 0, 0, new RequestCalendarDatePickerListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Forwards every touch to the shared static detector and returns whether the detector consumed
     * the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Steps forward one month, mirroring onPrevClickClick. The start is snapped to the first of
     * its month, one month is added, and the end becomes the last day of that new month.
     */
    @OnClick(R.id.btn_next_week)
    void onNextWeekClick() {
        try {
            selectedDay = "";
            gridviewAdapter.selectedDate = "";
            pendingRequestAdapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), new ArrayList<>(), requestCalendarData.getAllReasonCodes(), true, RSMRequestCalendar_Phone.this);
            req_calendar_day_wise_list.setAdapter(pendingRequestAdapter);
            pendingRequestAdapter.notifyDataSetChanged();
            showProgressBar(context8);
            weeklyRequests.clear();
            requestsByDate.clear();
            // get starting month
            Date date = RSMGlobalMethods.getMonthStrtDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDateString));
            // move forward one month
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.MONTH, +1);

            startDate = c.getTime();
            startDate = RSMGlobalMethods.getMonthStrtDate(startDate);
            endDate = RSMGlobalMethods.getMonthEndDate(startDate);

            startDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(startDate);
            endDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(endDate);


            RSMGlobalMethods.getMonthEndDate(startDate);

            mReqCalWeekBtn.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(startDate));
            headerDays.clear();
            daysInRange = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);
            calendar.setTime(startDate);
            filterModel.setStartDate(startDateString);
            filterModel.setEndDate(endDateString);
            loadRequests();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
