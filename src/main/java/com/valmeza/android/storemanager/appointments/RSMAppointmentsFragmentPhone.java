/*
 * Shows appointments for one month on a phone screen. It has a month grid, a row of weekday
 * headers and a list of the appointments for the day picked in the grid. onCreateView works out
 * the month range from fragment arguments or a shared SELECTED_DATE value, builds the headers and
 * calls loadAppointments. loadAppointments parses a JSON array into appointments, groups it by
 * startDateSkey into appointmentsByDate and hands that map with calendar to a new grid adapter.
 * The next and previous buttons move the range by one month, reset the selected day and load
 * again. refreshDayList fills the day list from the grouped map for selectedDate.
 */
package com.valmeza.android.storemanager.appointments;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.appointments.adapters.RSMAppointmentCalendarListAdapter;
import com.valmeza.android.storemanager.appointments.adapters.RSMAppointmentsCalendarGridViewAdapter;
import com.valmeza.android.storemanager.appointments.appointment_details.RSMAppointmentDetailsTabActivity;
import com.valmeza.android.storemanager.appointments.model.AppointmentListItemListner;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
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

/**
 * Acts as list-item listener for the day adapters, action-sheet listener and touch listener. Each
 * day-list adapter built here receives this fragment as its listener.
 */
public class RSMAppointmentsFragmentPhone extends RSMSuperFragment implements AppointmentListItemListner, RSMActionSheet.ActionButtonClickListener, View.OnTouchListener {

    /**
     * Tag for every error log in this class, made from the class's simple name wrapped in dollar
     * signs.
     */
    static final String logTag = "$" + RSMAppointmentsFragmentPhone.class.getSimpleName() + "$";

    /**
     * Header button text, set to the "MMMM yyyy" form of startDate in onCreateView and after each
     * month change.
     */
    @Bind(R.id.btn_req_cal_date)
    Button mReqCalWeekBtn;

    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Gets its adapter in showMonthGrid on every load and its item click listener once, in
     * onCreateView.
     */
    @Bind(R.id.req_calendar_monthly_gridview)
    GridView req_calendar_monthly_gridview;

    /**
     * Holds one TextView per day of the week. Only onCreateView adds them, so month navigation
     * leaves the headers as they are.
     */
    @Bind(R.id.headerLL)
    LinearLayout mWeekDaysLL;

    /**
     * yyyyMMdd text of the range start. The month buttons parse it back to find the current month,
     * so it must be updated together with startDate.
     */
    private String selectedStartDate;

    private String selectedEndDate;

    private Date startDate;

    /**
     * Day picked in the month grid, or empty for none. refreshDayList turns it into an Integer
     * key, so it must hold digits that match startDateSkey values.
     */
    String selectedDate;

    private Date endDate;

    /**
     * The host activity, set in onCreateView. Used to build views and cast to RSMSliderInterface
     * for the drawer.
     */
    private Context context;

    @Bind(R.id.errorText)
    TextView errorText;

    @Bind(R.id.sub_ll)
    LinearLayout sub_linearLayout;
    @Bind(R.id.btn_filter)
    ImageButton btn_filter;

    private List<String> weekDays;

    private List<String> daysBetweenDates;

    /**
     * Set to startDate before each load, because showMonthGrid passes it to the grid adapter to
     * choose which month to draw.
     */
    private GregorianCalendar calendar;

    /**
     * Static, so one detector is shared by every instance; onTouch forwards to it.
     */
    public static GestureDetector gestureDetector;

    /**
     * Day list. The month buttons and refreshDayList swap in a new adapter each time instead of
     * changing the old one.
     */
    @Bind(R.id.req_calendar_day_wise_list)
    RecyclerView req_calendar_day_wise_list;

    /**
     * Hidden until refreshDayList finds appointments for the selected day.
     */
    @Bind(R.id.listSeperator)
    View listSeperator;

    /**
     * Appointments keyed by startDateSkey. It is rebuilt by loadAppointments, and refreshDayList
     * reads it when useFilteredAppointments is false.
     */
    private Map<Integer, List<RSMAppointmentListData>> appointmentsByDate;
    /**
     * Second keyed map, read by refreshDayList only when useFilteredAppointments is true and the
     * map is not empty.
     */
    private Map<Integer, List<RSMAppointmentListData>> filteredAppointmentsByDate;

    /**
     * Flat list parsed from JSON. loadAppointmentsFromJson replaces the object, not just its
     * contents.
     */
    private List<RSMAppointmentListData> appointments;

    private RSMAppointmentCalendarListAdapter dayListAdapter;

    private RSMAppointmentsCalendarGridViewAdapter monthAdapter;

    /**
     * Picks which keyed map refreshDayList reads.
     */
    private boolean useFilteredAppointments = false;

    /**
     * Opens the details screen for a tapped appointment, passing the whole item plus its first
     * task's start time.
     */
    @Override
    public void appointmentListClicked(RSMAppointmentListData listData) {

        try {

            Intent intent = new Intent(getActivity(), RSMAppointmentDetailsTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DETAILS_DATA", listData);
            // get(0) throws when taskList is empty. The catch below then logs the error and no
            // screen opens.
            bundle.putInt("TASK_START_TIME", listData.getTaskList().get(0).getStartTime());
            intent.putExtras(bundle);
            // The details activity's result comes back to this fragment under request code 1234.
            startActivityForResult(intent, 1234);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Builds the screen and loads the first month. Any exception, including a bad yyyyMMdd
     * argument, is logged and the view is still returned, possibly partly set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewLayout = inflater.inflate(R.layout.appointment_fragment_phone, container, false);

        // The returned view is what initialiseZoomView gives back. Binding below still uses the
        // inflated layout, where the bound ids live.
        View view = initialiseZoomView(viewLayout);

        try {

            // Must come first, because every @Bind field used below is null until this call.
            ButterKnife.bind(this, viewLayout);

            listSeperator.setVisibility(View.GONE);

            context = getActivity();

            appointments = new ArrayList<>();

            weekDays = new ArrayList<>();

            appointmentsByDate = new HashMap<>();

            filteredAppointmentsByDate = new HashMap<>();

            errorText.setVisibility(View.GONE);

            hideSoftKeyboard();

            // Progress is shown here and again inside loadAppointments, which stops it when it
            // finishes or fails.
            showProgressBar(context);

            Bundle bundle = getArguments();

            // With arguments, the range is taken exactly as given in SEL_WEEK_START_DATE and
            // SEL_WEEK_END_DATE. Without them, it is the month holding the shared SELECTED_DATE.
            if (bundle != null) {

                selectedStartDate = bundle.getString("SEL_WEEK_START_DATE");

                selectedEndDate = bundle.getString("SEL_WEEK_END_DATE");

                startDate = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).parse(selectedStartDate);

                endDate = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).parse(selectedEndDate);

            } else {

                // With no stored date, today is written in yyyyMMdd form so the parse below has a
                // value. START_DAY_OF_WEEK is refreshed in both branches.
                if (RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {

                    RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).format((new Date())));

                    RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());

                } else {

                    RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());
                }

                // The same stored day is parsed twice to get month start and month end. The
                // strings below are then rebuilt from those dates, so they match the range used.
                startDate = RSMGlobalMethods.getMonthStrtDate(new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));

                endDate = RSMGlobalMethods.getMonthEndDate(new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));

                selectedStartDate = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).format(startDate);

                selectedEndDate = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).format(endDate);

            }

            daysBetweenDates = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);

            // Headers cover the week of startDate, not the whole range, so their count follows
            // what getDaysBetweenDates returns for that week.
            Date wkStartDate = RSMGlobalMethods.getWkStartDate(startDate);

            Date wkEndDate = RSMGlobalMethods.getWkEndDate(startDate);

            // GregorianCalendar.getInstance is Calendar.getInstance, so the cast relies on the
            // default locale giving a Gregorian calendar.
            calendar = (GregorianCalendar) GregorianCalendar.getInstance();

            calendar.setTime(startDate);

            showWeekDayHeaders(wkStartDate, wkEndDate);

            mReqCalWeekBtn.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(startDate));

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            req_calendar_day_wise_list.setLayoutManager(mLayoutManager);
            req_calendar_day_wise_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

            // Grid taps go to DayItemClickListener, which receives this fragment.
            req_calendar_monthly_gridview.setOnItemClickListener(new DayItemClickListener(this));

            // Runs last, because it needs calendar, the bound grid and the maps created above.
            loadAppointments();

        } catch (Exception e) {

            ValmezaLogger.error(logTag, e);
        }

        return view;
    }

    /**
     * Replaces the container in the activity's fragment manager with the day view. The transaction
     * goes on the back stack under that fragment's class name, so Back returns here.
     */
    @OnClick(R.id.btn_day_view)
    void onDayViewClick(View view) {

        try {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            RSMAppointmentDayViewFragment dayViewFragment = new RSMAppointmentDayViewFragment();
            fragmentTransaction.replace(R.id.containerView, dayViewFragment);
            fragmentTransaction.addToBackStack(dayViewFragment.getClass().getName());
            fragmentTransaction.commit();
        } catch (Exception e) {

            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The host activity must implement RSMSliderInterface. The cast is outside any try, so a host
     * without it throws here.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {

        ((RSMSliderInterface) context).toggleDrawer(view);
    }

    /**
     * Moves the range forward one calendar month. It first clears the grid and list selection and
     * empties the day list, so nothing from the old month stays on screen while loading.
     */
    @OnClick(R.id.btn_next_week)
    void onNextWeekClick() {

        try {
            // The grid adapter keeps its selected day in a static field, so it is cleared along
            // with this fragment's own copy.
            RSMAppointmentsCalendarGridViewAdapter.selectedDate = "";
            selectedDate = "";
            dayListAdapter = new RSMAppointmentCalendarListAdapter(getActivity(), new ArrayList<RSMAppointmentListData>(), this);
            req_calendar_day_wise_list.setAdapter(dayListAdapter);
            dayListAdapter.notifyDataSetChanged();
            showProgressBar(context);

            appointments.clear();
            appointmentsByDate.clear();

            // The stored start is normalised to its month start before adding. For example,
            // "20200101" becomes 2020-02-01 after adding one month. Calendar.add clamps instead of
            // rolling over, so Jan 31 plus one month would give Feb 29 in 2020.
            Date selectedStart = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).parse(selectedStartDate);
            Date dateNew = RSMGlobalMethods.getMonthStrtDate(selectedStart);
            Calendar c = Calendar.getInstance();
            c.setTime(dateNew);
            c.add(Calendar.MONTH, 1);
            startDate = c.getTime();
            startDate = RSMGlobalMethods.getMonthStrtDate(startDate);
            endDate = RSMGlobalMethods.getMonthEndDate(startDate);
            selectedStartDate = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).format(startDate);
            selectedEndDate = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).format(endDate);
            Date month = RSMGlobalMethods.getMonthEndDate(startDate);
            mReqCalWeekBtn.setText(new SimpleDateFormat("MMMM yyyy",  Locale.getDefault()).format(startDate));
            weekDays.clear();
            daysBetweenDates = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);
            // calendar must be moved before loadAppointments, which builds the new grid adapter
            // from it.
            calendar.setTime(startDate);

            loadAppointments();

        } catch (Exception e) {

            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Mirror of the next-month handler, with the month step set to minus one. It also resets the
     * selection and reloads.
     */
    @OnClick(R.id.btn_prev_week)
    void onPrevClickClick() {

        try {
            RSMAppointmentsCalendarGridViewAdapter.selectedDate = "";
            selectedDate = "";
            dayListAdapter = new RSMAppointmentCalendarListAdapter(getActivity(), new ArrayList<RSMAppointmentListData>(), this);
            req_calendar_day_wise_list.setAdapter(dayListAdapter);
            dayListAdapter.notifyDataSetChanged();

            showProgressBar(context);

            appointments.clear();
            appointmentsByDate.clear();

            Date selectedStart = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).parse(selectedStartDate);
            Date dateNew = RSMGlobalMethods.getMonthStrtDate(selectedStart);
            Calendar c = Calendar.getInstance();
            c.setTime(dateNew);
            // Stepping back from a month start stays on day one. For example, 2020-03-01 becomes
            // 2020-02-01, and normalising again keeps that value.
            c.add(Calendar.MONTH, -1);
            startDate = c.getTime();
            startDate = RSMGlobalMethods.getMonthStrtDate(startDate);
            endDate = RSMGlobalMethods.getMonthEndDate(startDate);
            selectedStartDate = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).format(startDate);
            selectedEndDate = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).format(endDate);
            Date month = RSMGlobalMethods.getMonthEndDate(startDate);
            mReqCalWeekBtn.setText(new SimpleDateFormat("MMMM yyyy",  Locale.getDefault()).format(startDate));
            weekDays.clear();
            daysBetweenDates = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);

            calendar.setTime(startDate);

            loadAppointments();

        } catch (Exception e) {

            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Forwards touches to the shared static detector, which must be set before any touch arrives.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // pass the events to the gesture detector
        // a return value of true means the detector is handling it
        // a return value of false means the detector didn't
        // recognize the event
        return gestureDetector.onTouchEvent(event);

    }

    /**
     * Action-sheet button callback; no action is taken for any position.
     */
    @Override
    public void onClick(int position) {
    }

    /**
     * Refreshes appointments, regroups them and redraws the grid. Any failure stops the progress
     * indicator with an empty message and is logged instead of thrown.
     */
    private void loadAppointments() throws Exception {

        try {

            showProgressBar();
            loadAppointmentsFromJson();
            // Groups by the property named "startDateSkey". Items sharing a key share a list, so
            // the three 20200126 entries land under key 20200126. The cast needs the helper to
            // return a HashMap.
            appointmentsByDate = (HashMap) RfxCollectionUtils.getHashMapFromListGroupedByProperty(appointments, "startDateSkey");
            showMonthGrid(appointmentsByDate);
            stopProgressBar();
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }

    }


    /**
     * Replaces appointments with the array parsed from the JSON text block below.
     */
    private void loadAppointmentsFromJson() {

        // Clearing matters only if parsing fails, because on success the field is reassigned to
        // Gson's new list.
        appointments.clear();
        String jsonData = """
                [
                		{
                		"startTime":600,
                		"endTime":645,
                		"startDateSkey":20200126,
                		"requestNo":3628,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Alice Sample",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Small Buisness Loan",
                			"activityType":"T",
                			"startTime":600,
                			"duration":45,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":645,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":660,
                		"endTime":690,
                		"startDateSkey":20200126,
                		"requestNo":3629,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Bob Example",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Teller Service",
                			"activityType":"T",
                			"startTime":660,
                			"duration":30,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":690,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":840,
                		"endTime":900,
                		"startDateSkey":20200126,
                		"requestNo":3630,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Carol Demo",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Mortgage Consultation",
                			"activityType":"T",
                			"startTime":840,
                			"duration":60,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":900,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},{
                		"startTime":600,
                		"endTime":645,
                		"startDateSkey":20200118,
                		"requestNo":3631,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Alice Sample",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Small Buisness Loan",
                			"activityType":"T",
                			"startTime":600,
                			"duration":45,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":645,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":660,
                		"endTime":690,
                		"startDateSkey":20200118,
                		"requestNo":3632,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Bob Example",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Teller Service",
                			"activityType":"T",
                			"startTime":660,
                			"duration":30,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":690,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":840,
                		"endTime":900,
                		"startDateSkey":20200118,
                		"requestNo":3633,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Carol Demo",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Mortgage Consultation",
                			"activityType":"T",
                			"startTime":840,
                			"duration":60,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":900,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},{
                		"startTime":600,
                		"endTime":645,
                		"startDateSkey":20200114,
                		"requestNo":3631,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Alice Sample",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Small Buisness Loan",
                			"activityType":"T",
                			"startTime":600,
                			"duration":45,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":645,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":660,
                		"endTime":690,
                		"startDateSkey":20200114,
                		"requestNo":3632,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Bob Example",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Teller Service",
                			"activityType":"T",
                			"startTime":660,
                			"duration":30,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":690,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":840,
                		"endTime":900,
                		"startDateSkey":20200114,
                		"requestNo":3633,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Carol Demo",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Mortgage Consultation",
                			"activityType":"T",
                			"startTime":840,
                			"duration":60,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":900,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},{
                		"startTime":600,
                		"endTime":645,
                		"startDateSkey":20200110,
                		"requestNo":3631,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Alice Sample",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Small Buisness Loan",
                			"activityType":"T",
                			"startTime":600,
                			"duration":45,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":645,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":660,
                		"endTime":690,
                		"startDateSkey":20200110,
                		"requestNo":3632,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Bob Example",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Teller Service",
                			"activityType":"T",
                			"startTime":660,
                			"duration":30,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":690,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":840,
                		"endTime":900,
                		"startDateSkey":20200110,
                		"requestNo":3633,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Carol Demo",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Mortgage Consultation",
                			"activityType":"T",
                			"startTime":840,
                			"duration":60,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":900,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},{
                		"startTime":600,
                		"endTime":645,
                		"startDateSkey":20200105,
                		"requestNo":3631,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Alice Sample",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Small Buisness Loan",
                			"activityType":"T",
                			"startTime":600,
                			"duration":45,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":645,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":660,
                		"endTime":690,
                		"startDateSkey":20200105,
                		"requestNo":3632,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Bob Example",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Teller Service",
                			"activityType":"T",
                			"startTime":660,
                			"duration":30,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":690,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":840,
                		"endTime":900,
                		"startDateSkey":20200105,
                		"requestNo":3633,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Carol Demo",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Mortgage Consultation",
                			"activityType":"T",
                			"startTime":840,
                			"duration":60,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":900,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},{
                		"startTime":600,
                		"endTime":645,
                		"startDateSkey":20200103,
                		"requestNo":3631,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Alice Sample",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Small Buisness Loan",
                			"activityType":"T",
                			"startTime":600,
                			"duration":45,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":645,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":660,
                		"endTime":690,
                		"startDateSkey":20200103,
                		"requestNo":3632,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Bob Example",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Teller Service",
                			"activityType":"T",
                			"startTime":660,
                			"duration":30,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":690,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	},	{
                		"startTime":840,
                		"endTime":900,
                		"startDateSkey":20200103,
                		"requestNo":3633,
                		"unitSkey":38,
                		"unitId":"Chatham Square",
                		"requestorId":211,
                		"requestorName":"Carol Demo",
                		"requestStatus":"R",
                		"taskList":[
                			{
                			"taskId":1,
                			"taskName":"Mortgage Consultation",
                			"activityType":"T",
                			"startTime":840,
                			"duration":60,
                			"staffGroupId":"SGRP4",
                			"personID":0,
                			"endTime":900,
                			"unitSkey":38,
                			"lastUpdateTime":1569216204000
                			}
                		]
                	}
                ]""";
        // Gson needs the full generic type to build RSMAppointmentListData items rather than
        // untyped maps, so the type comes from the token subclass.
        appointments = new Gson()
                .fromJson(jsonData
                        , new RSMAppointmentsFragmentPhone.AppointmentListTypeToken(this).getType());

    }

    /**
     * Subclassing TypeToken keeps the type argument ArrayList<RSMAppointmentListData> in the class
     * signature, where Gson's getType can read it.
     */
    private class AppointmentListTypeToken extends TypeToken<ArrayList<RSMAppointmentListData>> {
        private RSMAppointmentsFragmentPhone rsmAppointmentsFragmentPhone;

        protected AppointmentListTypeToken(RSMAppointmentsFragmentPhone rsmAppointmentsFragmentPhone) {
            this.rsmAppointmentsFragmentPhone = rsmAppointmentsFragmentPhone;
        }
    }

    /**
     * A new adapter is created on every load from the current calendar and grouped map, replacing
     * the old one along with its state.
     */
    private void showMonthGrid(Map<Integer, List<RSMAppointmentListData>> appointmentsByDate) throws Exception {

        monthAdapter = new RSMAppointmentsCalendarGridViewAdapter(context, calendar, appointmentsByDate);
        req_calendar_monthly_gridview.setAdapter(monthAdapter);
    }

    /**
     * Adds a short weekday name for each yyyyMMdd string between the two dates. A parse failure is
     * logged and stops adding, leaving the headers added so far.
     */
    private void showWeekDayHeaders(Date startDate, Date endDate) {

        try {
            weekDays = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);

            for (int i = 0; i < weekDays.size(); i++) {

                TextView weekTxt = new TextView(context);
                // Zero width with weight 1 gives each header an equal share of the row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                layoutParams.setMargins(0, 0, 0, 5);

                Date date = new SimpleDateFormat("yyyyMMdd",  Locale.getDefault()).parse(weekDays.get(i));

                // "EEE" gives the short day name in the default locale, for example "Mon" in
                // English.
                weekTxt.setText(new SimpleDateFormat("EEE",  Locale.getDefault()).format(date));
                weekTxt.setTextSize(13);
                weekTxt.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                weekTxt.setGravity(Gravity.CENTER);
                weekTxt.setLayoutParams(layoutParams);
                mWeekDaysLL.addView(weekTxt);
            }
        } catch (Exception exception) {

            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * Orders appointments by startDateSkey compared as text. Same-length digit strings sort like
     * numbers: "20200105" comes before "20200110". A shorter key such as "9" would sort after
     * "10".
     */
    public class CustomComparator implements Comparator<RSMAppointmentListData> {

        @Override
        public int compare(RSMAppointmentListData lhs, RSMAppointmentListData rhs) {
            return String.valueOf(lhs.getStartDateSkey()).compareTo(String.valueOf(rhs.getStartDateSkey()));
        }

    }

    /**
     * Rebuilds the day list for selectedDate and refreshes the grid. An empty selectedDate, a
     * missing key or a missing map gives an empty list. A non-numeric selectedDate throws in
     * Integer.valueOf, which is logged and leaves the previous list in place.
     */
    final void refreshDayList(){

        try {

            listSeperator.setVisibility(View.GONE);

            // The grid adapter is refreshed only when a day is selected.
            if (!RSMUtility.isStringNullOrEmpty(selectedDate)) {

                ((RSMAppointmentsCalendarGridViewAdapter) req_calendar_monthly_gridview.getAdapter()).refreshDays();
                ((RSMAppointmentsCalendarGridViewAdapter) req_calendar_monthly_gridview.getAdapter()).notifyDataSetChanged();

                // The filtered map is used only while the flag is set. If the flag is set but the
                // filtered map is empty, the else-if below is also false and the list comes out
                // empty.
                if (!RSMUtility.isEmpty(filteredAppointmentsByDate) && useFilteredAppointments) {

                    if (filteredAppointmentsByDate.containsKey(Integer.valueOf(selectedDate))) {

                        // Sorts the stored list in place, so the adapter below shows the same list
                        // object in sorted order. Collections.sort is stable, so equal keys keep
                        // their parsed order.
                        Collections.sort(filteredAppointmentsByDate.get(Integer.valueOf(selectedDate)), new RSMAppointmentsFragmentPhone.CustomComparator());

                        listSeperator.setVisibility(View.VISIBLE);

                        if (!RSMUtility.isEmpty(filteredAppointmentsByDate.get(Integer.valueOf(selectedDate)))) {
                            listSeperator.setVisibility(View.VISIBLE);
                        }

                        dayListAdapter = new RSMAppointmentCalendarListAdapter(getActivity(), filteredAppointmentsByDate.get(Integer.valueOf(selectedDate)), this);
                    } else {
                        dayListAdapter = new RSMAppointmentCalendarListAdapter(getActivity(), new ArrayList<RSMAppointmentListData>(), this);
                    }
                } else if (!RSMUtility.isEmpty(appointmentsByDate) && !useFilteredAppointments) {
                    // Days in the month without appointments have no key and get an empty list.
                    if (appointmentsByDate.containsKey(Integer.valueOf(selectedDate))) {

                        Collections.sort(appointmentsByDate.get(Integer.valueOf(selectedDate)), new RSMAppointmentsFragmentPhone.CustomComparator());

                        // The separator is shown only when the selected day's list has items.
                        if (!RSMUtility.isEmpty(appointmentsByDate.get(Integer.valueOf(selectedDate)))) {
                            listSeperator.setVisibility(View.VISIBLE);
                        }

                        dayListAdapter = new RSMAppointmentCalendarListAdapter(getActivity(), appointmentsByDate.get(Integer.valueOf(selectedDate)), this);
                    } else {
                        dayListAdapter = new RSMAppointmentCalendarListAdapter(getActivity(), new ArrayList<RSMAppointmentListData>(), this);
                    }
                } else {
                    // Reached when the map to read is empty.
                    dayListAdapter = new RSMAppointmentCalendarListAdapter(getActivity(), new ArrayList<RSMAppointmentListData>(), this);
                }
            } else {
                dayListAdapter = new RSMAppointmentCalendarListAdapter(getActivity(), new ArrayList<RSMAppointmentListData>(), this);
            }
            // A new adapter is set on every call, so list scroll and item state start fresh.
            req_calendar_day_wise_list.setAdapter(dayListAdapter);
            dayListAdapter.notifyDataSetChanged();


        }catch (Exception e){

            ValmezaLogger.error(logTag,e);

        }
    }
}
