/*
 * Shows a week's store metrics as a three-column grid of tiles and a list of to-do messages, both
 * built from the shared metric data and authorization map held by RSMGlobalData. onCreateView
 * restores the selected week, checks that metric data exists, sets up both RecyclerViews and fills
 * metricCodes. It then calls populateMetricBars, which fills each tile through fillMetricBarData
 * and keeps only the authorized ones, followed by populateToDoList. Clicks on tiles and on list
 * items come back through the two listener interfaces and open other activities or put fragments
 * into R.id.containerView. Any activity result posts a refresh event on EventBus, and onPause and
 * onResume pass the lifecycle on to the charts of tiles that are laid out.
 */
package com.valmeza.android.storemanager.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.mystore.adapter.RSMMyStoreToDoAdapter;
import com.valmeza.android.storemanager.mystore.adapter.RSMMyStoreToDoListAdapter;
import com.valmeza.android.storemanager.mystore.model.RSMMetricBarData;
import com.valmeza.android.storemanager.mystore.model.RSMMetricData;
import com.valmeza.android.storemanager.mystore.model.RSMMetricToDoListData;
import com.valmeza.android.storemanager.mystore.model.RSMRefeshDataEvent;
import com.valmeza.android.storemanager.mystore.model.RSMScheduleDetailsForFutureWeek;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.openshifts.phone.activities.RSMOpenShiftsPhoneActivity;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarPendingRequestList_Phone;
import com.valmeza.android.storemanager.requests.shiftrequestphone.activities.RSMShiftRequestActivity;
import com.valmeza.android.storemanager.schedule.model.RSMWeekStatsData;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklySchedulePhoneFragment;
import com.valmeza.android.storemanager.timecard.phone.RSMTimecardSummaryFragmentPhone;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.rentavan.charts.ChartView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * This class is responsible for rendering My store Tiles with all the Metrics details
 *
 */
public class RSMMyStoreToDoPhoneFragment extends PagerFragment implements RSMMyStoreToDoAdapter.RSMMetricBarItemClickListener, RSMMyStoreToDoListAdapter.RSMOnClickListener {

    // Logging TAG
    private static final String logTag = "$" + RSMMyStoreMetricPhoneFagment.class.getSimpleName() + "$";

    // Instantiate the object of Metric Bar Recycler View
    @Bind(R.id.metricBarRecylerView)
    RecyclerView metricBarRecylerView;

    // Instantiate the object of To Do Recycler View
    @Bind(R.id.todoRecylerView)
    RecyclerView todoRecylerView;

    // Instantiate the object of Scroll View
    @Bind(R.id.mailScrollView)
    ScrollView mailScrollView;

    // Pull To Refresh
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    
    /**
     * Shown instead of swipeRefreshLayout when there is no usable metric data; onCreateView
     * switches the visibility of the two.
     */
    @Bind(R.id.tv_sch_err)
    TextView mErrorText;

    // Instantiate the object of Layout Manager
    private RecyclerView.LayoutManager metricBarLayoutManager;

    // Instantiate the object of Metric Bar Data
    private List<RSMMetricBarData> metricBarItems;

    // Instantiate the object of To do Item Data
    private List<RSMMetricToDoListData> todoItems;

    // Instantiate the object of Metric Data
    private RSMMetricData metricData;

    // Selected week Start Date
    private String selWeekStartDate;

    // Selected week End Date
    private String selWeekEndDate;

    // List of metric codes
    private List<String> metricCodes = new ArrayList<>();

    // Instantiate the Authorization Map
    private Map<String, String> authorizationMap;



    /**
     * Default Constructor
     */
    public RSMMyStoreToDoPhoneFragment() {
        // DO NOT DELETE - required by Android
    }

    /**
     * This method is responsible for instantiating the fragment with correct title and some arguments
     * @param title
     * @param selWeekStartDate
     * @param selWeekEndDate
     * @return
     */
    public RSMMyStoreToDoPhoneFragment newInstance(String title, String selWeekStartDate, String selWeekEndDate) {
        // A new fragment is built rather than configuring this one, so the caller must use the
        // returned instance.
        RSMMyStoreToDoPhoneFragment myStoreToDoPhoneFragment = new RSMMyStoreToDoPhoneFragment();
        Bundle bundle = new Bundle();
        myStoreToDoPhoneFragment.setTitle(title);
        // The dates are stored under the same keys that onCreateView and onSaveInstanceState use,
        // so they survive the fragment being recreated.
        bundle.putSerializable("SEL_WEEK_START_DATE",selWeekStartDate);
        bundle.putSerializable("SEL_WEEK_END_DATE",selWeekEndDate);
        myStoreToDoPhoneFragment.setArguments(bundle);
        return myStoreToDoPhoneFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not inspected, so 1234, 4321 or any other returning
        // result triggers a refresh.
        showProgressBar();
        // When no subscriber listens for RSMRefeshDataEvent, nothing would ever dismiss the
        // progress bar, so it is stopped at once with an empty message.
        if(EventBus.getDefault().hasSubscriberForEvent(RSMRefeshDataEvent.class))
            EventBus.getDefault().post(new RSMRefeshDataEvent(true));
        else
            stopProgressBar("");
    }

    /**
     * This function is responsible for inflating the layout
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mystore_todo_phone_fragment, container, false);
        // The view returned by initialiseZoomView is what this method returns, while ButterKnife
        // binds against the inflated layout itself.
        View vi = initialiseZoomView(view);
        // Binding has to happen before the try block, since every branch below touches the bound
        // views.
        ButterKnife.bind(this, view);
        try {
            // Initialise the item lists
            metricBarItems = new ArrayList<>();
            // Both lists are recreated on every onCreateView because the populate methods only
            // append; reusing the old lists would show tiles and to-do items twice.
            todoItems = new ArrayList<>();

            // Initialise the Object of Metric Data
             metricData = (RSMMetricData) RSMGlobalData.getInstance().get(new MetricDataTypeToken(this).getType(), "METRIC_DATA");

            // Retrieve the arguments from bundle
            if (savedInstanceState != null) {
                // Saved state takes priority over the arguments, so after recreation the dates
                // come from onSaveInstanceState.
                selWeekStartDate = (String) savedInstanceState.getSerializable("SEL_WEEK_START_DATE");
                selWeekEndDate = (String) savedInstanceState.getSerializable("SEL_WEEK_END_DATE");
            }else {
                // With neither saved state nor arguments both dates stay null, and null is then
                // passed on to the shift request, timecard and schedule alert screens.
                Bundle bundle = this.getArguments();
                if (bundle != null) {
                    selWeekStartDate = (String) bundle.getSerializable("SEL_WEEK_START_DATE");
                    selWeekEndDate = (String) bundle.getSerializable("SEL_WEEK_END_DATE");
                }
            }

            // Initialise the Map of Authorisation
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(),"CONTEXT_AUTHORIZATION_FN_MAP");

            // Checking whether the metric data is there or not.
            // If null then display error message to the user else populate the Metric Bars in the left and Graphs in the right
            // Added a check : In case the GenShiftId is -1,that means data is not present
            if(metricData == null || metricData.getmGenShiftId() == -1) {
                // A missing data object, or a mGenShiftId of -1, shows only the error text. The
                // layout managers are then never set and metricBarLayoutManager stays null;
                // onPause and onResume never reach it because metricBarItems stays empty.
                swipeRefreshLayout.setVisibility(View.GONE);
                mErrorText.setVisibility(View.VISIBLE);
            }
            else {
                // From here on metricData is known to be non-null, which populateToDoList and
                // fillMetricBarData depend on.
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                mErrorText.setVisibility(View.GONE);
                // Set the Layout Manager
                metricBarLayoutManager = new GridLayoutManager(getActivity(), 3);
                // The grid has three columns, so five authorized tiles fill one row of three and a
                // second row of two.
                metricBarRecylerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                metricBarRecylerView.setLayoutManager(metricBarLayoutManager);
                LinearLayoutManager todolayoutManager = new LinearLayoutManager(getActivity());
                todoRecylerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                todoRecylerView.setLayoutManager(todolayoutManager);
                // Adding all the metrics codes
                metricCodes.clear();
                // This order decides the order of the tiles, because populateMetricBars walks the
                // list and keeps only the authorized codes. The clear just above stops a second
                // onCreateView from doubling the codes.
                metricCodes.add("open_shifts");
                metricCodes.add("pending_requests");
                metricCodes.add("timecard_warnings");
                metricCodes.add("shift_requests");
                metricCodes.add("schedule_alerts");
                // Populate Metric Bars
                populateMetricBars();
                // Populate the To Do List
                populateToDoList();
            }
            // Triggers a function when the user starts pull to refresh        
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));

         }
        catch (Exception e) {
            // Any failure is only logged, and the view is still returned, possibly with lists that
            // were only partly built.
            ValmezaLogger.error(logTag, e);
        }
        return vi;

    }

    /**
     * This function handles the click on an item of the To Do List
     * @param data
     */
    @Override
    public void onItemClicked(RSMMetricToDoListData data) {
        // Only Schedule items navigate and Payroll items do nothing. A null display type throws
        // here and the exception is only logged.
        try {
            if(data.getDisplayType().equals("Schedule"))
            {
                // The landing activity's static navigation index is moved to the phone schedule
                // position before the fragment switch.
                RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION_PHONE;
                FragmentManager toDoFragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction toDoFragmentTransaction = toDoFragmentManager.beginTransaction();
                // The display date is the yyyyMMdd week key stored by populateToDoList.
                // getWkEndDate turns it into the week's end, which is formatted back to yyyyMMdd
                // so that both bounds reach the weekly schedule in the same form. A parse failure
                // is caught and logged below.
                Date weekEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(data.getDisplayDate()));
                String selWeekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
                RSMWeeklySchedulePhoneFragment weeklySchedulePhoneFragment = new RSMWeeklySchedulePhoneFragment().newInstance(null,data.getDisplayDate(),selWeekEndDate,true,false);
                // replace together with addToBackStack lets Back bring this fragment back.
                toDoFragmentTransaction.replace(R.id.containerView,weeklySchedulePhoneFragment);
                toDoFragmentTransaction.addToBackStack(weeklySchedulePhoneFragment.getClass().getName());
                toDoFragmentTransaction.commit();

            }
            else if(data.getDisplayType().equals("Payroll"))
            {
                // Payroll related To Do list does not have any action
            }

        }
        catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * This is responsible for directing the users to their corresponding screens when they click on any of the tiles
     * such as : Open Shift Metric Click --> User redirects to Open Shift Screen
     * Pending Request Metric Click --> User redirects to Request Screen
     * Timecard Metric Click --> User redirects to Timecard Screen
     * Shift Request Metric Click --> User redirects to Shift Request Screen
     * Shcedule Metric Click --> User redirects to Schedule Alerts Screen
     * @param metricBarData
     */
    @Override
    public void onMetricBlockClick(RSMMetricBarData metricBarData) {
       // A null tile is ignored, and codes that no case handles do nothing.
       if(metricBarData != null)
        {
            // getCode must not be null, because a switch on a null String throws, and nothing in
            // this method catches it.
            switch (metricBarData.getCode())
            {
                case "open_shifts":
                {
                    Intent openShiftIntent = new Intent(getActivity(), RSMOpenShiftsPhoneActivity.class);
                    openShiftIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // The same result handling in onActivityResult applies here, since request
                    // code 1234 is never compared.
                    startActivityForResult(openShiftIntent, 1234);
                    break;
                }
                case "pending_requests":
                {
                    try{
                        // This tile navigates without checking its data map, unlike the shift,
                        // timecard and alert tiles, so it opens even when its count is zero.
                        RSMLandingActivity.navItemIndex = RSMLandingActivity.REQUESTS_POSITION;
                        FragmentManager pendingRequestFragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction pendingRequestFragmentTransaction = pendingRequestFragmentManager.beginTransaction();
                        Date leaveDate = new Date();
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(leaveDate);
                        // The from date is today in yyyyMMdd with the year reduced by one;
                        // Calendar clamps a leap day to the last day of February.
                        cal.add(Calendar.YEAR, -1); // subtract 1 year
                        leaveDate = cal.getTime();
                        String formattedFromDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(leaveDate);
                        // The end bound is a fixed yyyyMMdd constant, so the list covers every
                        // pending request from one year back onward.
                        String formattedEndDate = "20991231";
                        RSMRequestCalendarPendingRequestList_Phone pendingRequestListPhone = new RSMRequestCalendarPendingRequestList_Phone().newInstance(formattedFromDate, formattedEndDate);
                        pendingRequestFragmentTransaction.replace(R.id.containerView,pendingRequestListPhone);
                        pendingRequestFragmentTransaction.addToBackStack(pendingRequestListPhone.getClass().getName());
                        pendingRequestFragmentTransaction.commit();
                    }
                    catch (Exception e)
                    {
                        ValmezaLogger.error(logTag, e);
                    }


                    break;
                }
                case "shift_requests":
                {
                    // The screen opens only when fillMetricBarData left a non-empty map. For shift
                    // requests that needs a non-zero total that includes at least one of SW, AV,
                    // AD or EW.
                    if (!RSMUtility.isEmpty(metricBarData.getDataMap()))
                    {
                        Intent shiftrequestIntent = new Intent(getActivity(), RSMShiftRequestActivity.class);
                        shiftrequestIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SEL_WEEK_START_DATE", selWeekStartDate);
                        bundle.putSerializable("SEL_WEEK_END_DATE", selWeekEndDate);
                        // The selected week is passed under this fragment's own keys, and result
                        // code 4321, like 1234, leads to a refresh in onActivityResult.
                        shiftrequestIntent.putExtras(bundle);
                        startActivityForResult(shiftrequestIntent, 4321);

                    }
                    break;
                }
                case "timecard_warnings": {
                    try {
                        // Opens only when at least one of V, W, E, USA or USW had a non-zero
                        // count, since fillMetricBarData keeps only those keys.
                        if (!RSMUtility.isEmpty(metricBarData.getDataMap())) {

                            FragmentManager timeCardFragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction timeCardFragmentTransaction = timeCardFragmentManager.beginTransaction();
                            RSMTimecardSummaryFragmentPhone timecardSummaryFragmentPhone = new RSMTimecardSummaryFragmentPhone().newInstance(selWeekStartDate, selWeekEndDate);
                            // add rather than replace keeps this fragment in the container beneath
                            // the summary, and Back pops the summary off again.
                            timeCardFragmentTransaction.add(R.id.containerView, timecardSummaryFragmentPhone, "FRAG_TAG");
                            timeCardFragmentTransaction.addToBackStack(timecardSummaryFragmentPhone.getClass().getName());
                            timeCardFragmentTransaction.commit();


                        }
                    } catch (Exception e) {
                        ValmezaLogger.error(logTag, e);
                    }
                    break;
                }
                case "schedule_alerts": {
                    try {
                        // The map is non-empty only when the severe count or some other alert
                        // count is non-zero.
                        if (!RSMUtility.isEmpty(metricBarData.getDataMap())) {

                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction scheduleAlertsFragmentTransaction = fragmentManager.beginTransaction();
                            RSMScheduleAlertsPhoneFragment scheduleAlertsPhoneFragment = new RSMScheduleAlertsPhoneFragment().newInstance(selWeekStartDate, selWeekEndDate);
                            // As with timecards, the alerts fragment is added on top of this one
                            // under the shared FRAG_TAG.
                            scheduleAlertsFragmentTransaction.add(R.id.containerView, scheduleAlertsPhoneFragment, "FRAG_TAG");
                            scheduleAlertsFragmentTransaction.addToBackStack(scheduleAlertsPhoneFragment.getClass().getName());
                            scheduleAlertsFragmentTransaction.commit();

                        }
                    } catch (Exception e) {
                        ValmezaLogger.error(logTag, e);
                    }
                    break;
                }
            }


        }
    }


    /**
     * Stop the graph to pause while user navigates other screen or navigates away from the application
     */
    @Override
    public void onPause() {
        super.onPause();
        // metricBarItems holds only the tiles given to the adapter, so index i is also an adapter
        // position. findViewByPosition returns null for positions that are not laid out, and those
        // are skipped.
        if (!RSMUtility.isEmpty(metricBarItems)) {
            for (int i = 0; i < metricBarItems.size(); i++) {
                View view = metricBarLayoutManager.findViewByPosition(i);
                // Below condition is for the null safety of graph in case adapter is not visible on screen
                if(view != null) {
                    ChartView chart = view.findViewById(R.id.metricChart);
                    if (chart != null) {
                        // Passes the pause on to each laid-out tile's chart; a tile layout without
                        // a metricChart view is skipped.
                        chart.onPause();
                    }
                }
            }
        }

    }


    /**
     * Resume the graphs when the user comes back to this screen
     */
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after onCreateView the grid may not be laid out yet, so every lookup
        // can return null and no chart is resumed here.
        if (!RSMUtility.isEmpty(metricBarItems)) {
            for (int i = 0; i < metricBarItems.size(); i++) {
                View view = metricBarLayoutManager.findViewByPosition(i);
                // Below condition is for the null safety of graph in case adapter is not visible on screen
                if(view != null) {
                        ChartView chart = view.findViewById(R.id.metricChart);
                        if (chart != null) {
                            chart.onResume();
                        }

                }
            }
        }

    }


    /**
     * Saves the selected week start and end dates
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try{
            // These keys are the ones onCreateView reads back first whenever savedInstanceState is
            // not null.
            outState.putSerializable("SEL_WEEK_START_DATE",selWeekStartDate);
            outState.putSerializable("SEL_WEEK_END_DATE",selWeekEndDate);

        }
        catch (Exception e)
        {
            ValmezaLogger.error(logTag,e);
        }

    }


    /**
     * This function is responsible for  populating the metric tiles on the screen
     * with all its corresponding data associated with it
     */
    private void populateMetricBars() {


        // This is responsible for rendering the Metric Bars on the screen as per their Authorisation
        for (int i = 0; i < metricCodes.size(); i++) {
            // Each tile's counts and chart data are computed before the authorization check, so
            // tiles the user may not see are filled and then dropped.
            RSMMetricBarData item = new RSMMetricBarData();
            item.setCode(metricCodes.get(i));
            fillMetricBarData(item); // populate the metric bars with all its  data associated with it
            switch (metricCodes.get(i)) {
                case "open_shifts": {
                    item.setTitle(getActivity().getResources().getString(R.string.R_1000000000119));
                    item.setGraphType("ColumnSeries");
                    // A tile is kept only when the authorization map holds exactly Y for its
                    // permission and the matching global flag is true. A missing key gives null,
                    // which fails the Y check.
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_OPEN_SHIFT_READ))) &&
                            RSMGlobalData.getInstance().getBoolean("SHOW_OPEN_SHIFTS")) {
                        metricBarItems.add(item);

                    }
                    break;
                }
                case "schedule_alerts": {
                    item.setTitle(getString(R.string.R_1000000000998));
                    item.setGraphType("ColumnSeries");
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_ALERTS_READ))) &&
                            RSMGlobalData.getInstance().getBoolean("SHOW_SCHEDULE_ALERTS")) {
                        metricBarItems.add(item);
                    }
                    break;
                }
                case "shift_requests": {
                    item.setTitle(getString(R.string.R_1000000000997));
                    item.setGraphType("ColumnSeries");
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_READ))) &&
                            RSMGlobalData.getInstance().getBoolean("SHOW_SHIFT_REQUESTS")) {
                        metricBarItems.add(item);
                    }
                    break;
                }
                case "timecard_warnings": {
                    item.setTitle(getString(R.string.R_1000000000996));
                    item.setGraphType("ColumnSeries");

                    // Timecard warnings also need the RTA_INTEGRATION flag, so three conditions
                    // must all hold.
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ))) &&
                            RSMGlobalData.getInstance().getBoolean("SHOW_TIMECARD_WARNINGS")
                            && RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")) {
                        metricBarItems.add(item);
                    }
                    break;
                }
                case "pending_requests": {
                    item.setTitle(getActivity().getResources().getString(R.string.R_1000000000578));
                    item.setGraphType("ColumnSeries");
                    // Pending requests need two permissions, calendar read and bulk request, both
                    // set to Y, plus the global flag.
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_STAFF_REQ_CALR_READ)))&&"Y".equals(authorizationMap.get(getString(R.string.ALLOW_BULK_REQUEST))) &&
                            RSMGlobalData.getInstance().getBoolean("SHOW_PENDING_REQUEST")) {
                        metricBarItems.add(item);
                    }
                    break;
                }

            }
        }
        // Populate the data in the Adapter
        RSMMyStoreToDoAdapter adapter = new RSMMyStoreToDoAdapter(getActivity(), metricBarItems, this);
        // The adapter gets the filtered list and this fragment as its listener, so tile clicks
        // arrive in onMetricBlockClick.
        metricBarRecylerView.setAdapter(adapter);

    }


    /**
     * This function is responsible for  populating the ToDo list(which lists down the details and message when user
     * has published the schedule with alerts or if payroll is not released) with respect to date.
     * The messages for Schedule and Payroll are populated.
     */

    private void populateToDoList() {

        try {
            // Entries are keyed by a yyyyMMdd week start. Status U gives one of two messages
            // depending on severe alerts, N gives another, and P or any other status adds nothing.
            if (RSMGlobalData.getInstance().getBoolean("SHOW_SCHEDULE_STATUS")) {
                for (Map.Entry<String, RSMScheduleDetailsForFutureWeek> scheduleDetailsForFutureWeeks : metricData.getmSchDetailsForFutureWeeks().entrySet()) {
                    if ("U".equals(scheduleDetailsForFutureWeeks.getValue().getSchStatus())) {
                        RSMMetricToDoListData item = new RSMMetricToDoListData();
                        // For example, a U week with three severe alerts reads that the schedule
                        // cannot be published for that week as there are 3 severe alerts present;
                        // with none, a string resource is followed by the formatted date.
                        if (scheduleDetailsForFutureWeeks.getValue().getSevereAlertCnt() > 0) {
                            item.setDisplayText(String.format("Schedule cannot be published for week of %1$s ", new SimpleDateFormat(RSMGlobalVariables.monthDateYearFormat, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(scheduleDetailsForFutureWeeks.getKey())))
                                    + " " + String.format("as there are %1$s severe alerts present in the schedule", String.valueOf(scheduleDetailsForFutureWeeks.getValue().getSevereAlertCnt().intValue())));
                        } else {
                            item.setDisplayText(getString(R.string.R_1000000001083) + " " + new SimpleDateFormat(RSMGlobalVariables.monthDateYearFormat, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(scheduleDetailsForFutureWeeks.getKey())));
                        }
                        item.setDisplayType("Schedule");
                        // The raw key is stored as the display date so that onItemClicked can
                        // parse it again with yyyyMMdd.
                        item.setDisplayDate(scheduleDetailsForFutureWeeks.getKey());
                        todoItems.add(item);
                    } else if ("N".equals(scheduleDetailsForFutureWeeks.getValue().getSchStatus())) {
                        RSMMetricToDoListData item = new RSMMetricToDoListData();
                        item.setDisplayText(getString(R.string.R_1000000001084) +" " + new SimpleDateFormat(RSMGlobalVariables.monthDateYearFormat, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(scheduleDetailsForFutureWeeks.getKey())));
                        item.setDisplayType("Schedule");
                        item.setDisplayDate(scheduleDetailsForFutureWeeks.getKey());
                        todoItems.add(item);
                    } else if ("P".equals(scheduleDetailsForFutureWeeks.getValue().getSchStatus())) {
                    }
                }
            }
            // Payroll items need the release permission, RTA_INTEGRATION,
            // SHOW_PAYROLL_NOT_RELEASED and a non-empty status list, all at once.
            if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ))) &&RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("SHOW_PAYROLL_NOT_RELEASED") && !RSMStringManager.isEmpty(metricData.getmTaUnitPayStatuses())) {
                for (int count=0; count < metricData.getmTaUnitPayStatuses().size(); count++) {
                    RSMMetricToDoListData item = new RSMMetricToDoListData();
                    // Each entry is turned to text with String.valueOf and parsed as yyyyMMdd, so
                    // its text form must be an eight-digit date.
                    item.setDisplayText(getString(R.string.R_1000000000999) + " " + new SimpleDateFormat(RSMGlobalVariables.monthDateYearFormat, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(metricData.getmTaUnitPayStatuses().get(count)))));
                    item.setDisplayType("Payroll");
                    item.setDisplayDate(String.valueOf(metricData.getmTaUnitPayStatuses().get(count)));
                    todoItems.add(item);
                }
            }
            if (!RSMStringManager.isEmpty(todoItems)) {
                RSMMyStoreToDoListAdapter todoListAdapter = new RSMMyStoreToDoListAdapter(getActivity(), todoItems, this);
                todoRecylerView.setAdapter(todoListAdapter);

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }


    /**
     * This function is responsible populating the metric bars with single line and number details
     * such as : Open Shift number is based upon : Day stats (map) {Metric Code : Open Shift}
     * @param data
     * @return
     */

    private RSMMetricBarData fillMetricBarData(RSMMetricBarData data) {

        // Insertion order decides the order of the chart entries, since LinkedHashMap keeps it.
        LinkedHashMap<String, Double> map;
        map = new LinkedHashMap<>();
        // total adds up every value, including those left out of the chart, and becomes the tile's
        // subtitle; with no source data the subtitle is 0.
        Double total = 0.0;
        Double temp = 0.0;
        switch (data.getCode()) {
            case "open_shifts": {

                if (!RSMStringManager.isEmpty(metricData.getmDayStats())) {
                    for(Map.Entry<String, RSMWeekStatsData> dayStats : metricData.getmDayStats().entrySet())
                    {
                        // Every day is put in the map, zeros included, so the open shifts chart
                        // shows whenever day stats exist, even if the total is zero.
                        Double value = (double) dayStats.getValue().getOpenShiftCount();
                        total += value;
                        map.put(dayStats.getKey(), value);
                    }
                    data.setIsGraphToBeDisplayed(true);
                    data.setDataMap(map);
                    int color = ContextCompat.getColor(getActivity(),R.color.rsm_orangeGraphLineColor);
                    data.setGraphColor(color);
                }

                // intValue truncates, so a total of 4.0 shows as 4 and 2.7 would show as 2.
                data.setSubtitle(String.valueOf(total.intValue()));
                break;
            }
            case "pending_requests": {
                if (!RSMStringManager.isEmpty(metricData.getmLeaveRequests())) {
                    for(Map.Entry<String, Double> leaveRequest : metricData.getmLeaveRequests().entrySet())
                    {
                        temp = leaveRequest.getValue();
                        total+=temp;
                        // Zero counts are left out of the chart but still go through total. For
                        // example, DO 2, TO 0, AB 1 and another code with 3 give a subtitle of 6
                        // and a chart of DO 2 and AB 1.
                        if(Double.compare(temp, 0.0) != 0)
                            map.put(leaveRequest.getKey(),temp);
                    }
                    // Unlike the other cases, the map below is set even when total is zero, which
                    // leaves an empty map and no graph.
                    if(total != 0.0)
                        data.setIsGraphToBeDisplayed(true);
                    // Only display DO, TO and AB time off requests
                    LinkedHashMap<String, Double> leaveRequestsMap = new LinkedHashMap<>();
                    // Copying in this fixed order makes the chart read DO, TO, AB, whatever order
                    // the source map uses.
                    if(map.containsKey("DO"))
                        leaveRequestsMap.put("DO", map.get("DO"));
                    if(map.containsKey("TO"))
                        leaveRequestsMap.put("TO", map.get("TO"));
                    if(map.containsKey("AB"))
                        leaveRequestsMap.put("AB", map.get("AB"));
                    data.setDataMap(leaveRequestsMap);
                    int color = ContextCompat.getColor(getActivity(),R.color.rsm_rqs_red);
                    data.setGraphColor(color);
                }
                data.setSubtitle(String.valueOf(total.intValue()));
                break;

            }
            case "timecard_warnings": {
                if (!RSMStringManager.isEmpty(metricData.getmPayAlerts())) {
                    LinkedHashMap<String, Double> tempMap = new LinkedHashMap<>();
                    for(Map.Entry<String, Double> payAlert : metricData.getmPayAlerts().entrySet())
                    {
                        temp = payAlert.getValue();
                        total += temp;
                        if(Double.compare(temp, 0.0) != 0)
                            tempMap.put(payAlert.getKey(), temp);
                    }
                    // The V, W, E, USA and USW entries are copied only for a non-zero total;
                    // otherwise an empty map is stored and the tile opens nothing.
                    if(total != 0.0)
                    {
                        data.setIsGraphToBeDisplayed(true);
                        if(tempMap.containsKey("V"))
                            map.put("V", tempMap.get("V"));
                        if(tempMap.containsKey("W"))
                            map.put("W", tempMap.get("W"));
                        if(tempMap.containsKey("E"))
                            map.put("E", tempMap.get("E"));
                        if(tempMap.containsKey("USA"))
                            map.put("USA", tempMap.get("USA"));
                        if(tempMap.containsKey("USW"))
                            map.put("USW", tempMap.get("USW"));
                    }
                    data.setDataMap(map);
                    int color = ContextCompat.getColor(getActivity(),R.color.rsm_colorPrimary);
                    data.setGraphColor(color);
                }
                data.setSubtitle(String.valueOf(total.intValue()));
                break;
            }
            case "shift_requests": {
                if (!RSMStringManager.isEmpty(metricData.getmShiftRequestsWithResp())) {
                    // The raw Set and Iterator hand back Object entries. The value must be a
                    // Double to survive the cast to double, and the key must be a String.
                    Set shiftRequestsWithResp = metricData.getmShiftRequestsWithResp().entrySet();
                    Iterator shiftRequestsWithRespIterator = shiftRequestsWithResp.iterator();
                    LinkedHashMap<String, Double> tempMap = new LinkedHashMap<>();
                    while(shiftRequestsWithRespIterator.hasNext())
                    {
                        Map.Entry mapEntry = (Map.Entry)shiftRequestsWithRespIterator.next();
                        temp = (double)mapEntry.getValue();
                        total += temp;
                        if(Double.compare(temp, 0.0) != 0)
                            tempMap.put((String)mapEntry.getKey(), temp);
                    }
                    if(total != 0.0)
                    {
                        data.setIsGraphToBeDisplayed(true);
                        // Implemented the logic to only display SW, AV, AD and EW shift requests
                        if(tempMap.containsKey("SW"))
                            map.put("SW", tempMap.get("SW"));
                        if(tempMap.containsKey("AV"))
                            map.put("AV", tempMap.get("AV"));
                        if(tempMap.containsKey("AD"))
                            map.put("AD", tempMap.get("AD"));
                        if(tempMap.containsKey("EW"))
                            map.put("EW", tempMap.get("EW"));
                    }
                    data.setDataMap(map);
                    int color = ContextCompat.getColor(getActivity(),R.color.rsm_colorPrimary);
                    data.setGraphColor(color);
                }
                data.setSubtitle(String.valueOf(total.intValue()));
                break;
            }
            case "schedule_alerts": {
                if (!RSMStringManager.isEmpty(metricData.getmScheduleAlerts())) {
                    for (Map.Entry<String, Double> schAlrt : metricData.getmScheduleAlerts().entrySet()) {
                        Double value = schAlrt.getValue();
                        total = total + value;
                        // severeAlertCnt becomes S and every other key becomes N-S. With
                        // severeAlertCnt 2, one key at 1 and another at 4, total is 7 and the
                        // later non-zero value overwrites the earlier under N-S.
                        String strKey = schAlrt.getKey().equals("severeAlertCnt") ? "S" : "N-S";
                        // Only keep the non-zero values
                        if(Double.compare(value, 0.0) != 0)
                            map.put(strKey, value);
                    }
                    // Display graph only if the total is non-zero
                    if(total != 0.0)
                    {
                        data.setIsGraphToBeDisplayed(true);
                    }
                    // The map is stored even when it is empty; onMetricBlockClick then does not
                    // open the alerts screen.
                    data.setDataMap(map);
                    int color = ContextCompat.getColor(getActivity(),R.color.rsm_efficiency_orange);
                    data.setGraphColor(color);
                }
                data.setSubtitle(String.valueOf(total.intValue()));
                break;
            }
        }

        // The argument itself is filled and returned, and populateMetricBars ignores the return
        // value because it already holds the same item.
        return data;
    }
}
