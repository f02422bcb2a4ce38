/*
 * Shows one associate's timecard for a week as two side-by-side lists, a fixed column and a
 * scrollable body, kept in step by a pair of scroll listeners. onCreateView reads the timecard and
 * associate from RSMGlobalData, works out the week's dates from the weekStartDate argument, and
 * calls buildRows. buildRows groups punches by shift date, adds subtotal and weekly total rows,
 * and passes them to loadUnitNames, whose callback supplies the adapters. Deleting a punch stores
 * it in selectedPunch and opens a reason picker with request code 9999. onActivityResult then
 * turns the chosen reason into a delete request through deletePunchWithReason and sendDeletePunch.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.Actual;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAddMealData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardShiftsData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMTimeCardDetailsPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This Fragment holds the View for Time card details list
 */
public class RSMTimecardDetailsFragment extends PagerFragment implements RSMTimeCardDetailsPhoneAdapter.OnTimeCardPhoneListClickListener {

    /**
     * Sent under the ACTION_TYPE key when the reason picker is opened for a delete.
     */
    public static final String ACTION_TYPE_DELETE = "ACTION_TYPE_DELETE";
    /**
     * Gives a tag such as "$RSMTimecardDetailsFragment$", used for every error logged by this
     * class.
     */
    static final String logTag = "$" + RSMTimecardDetailsFragment.class.getSimpleName() + "$";
    // List view
    @Bind(R.id.fixed_recycler_view)
    RecyclerView fixed_recycler_view;

    @Bind(R.id.scroll_recycler_view)
    RecyclerView scroll_recycler_view;

    @Bind(R.id.timecard_date_header)
    LinearLayout timecard_date_header;

    @Bind(R.id.timecard_header)
    LinearLayout timecard_header;

    @Bind(R.id.isNextday)
    ImageView isNextdayIcon;

    @Bind(R.id.iv_a)
    ImageView iv_a;
    @Bind(R.id.iv_w)
    ImageView iv_w;
    // Table header texts
    @Bind(R.id.tv_a)
    TextView tv_a;
    @Bind(R.id.tv_w)
    TextView tv_w;
    // Empty View
    @Bind(R.id.empty_view)
    TextView emptyView;
    /**
     * Read from RSMGlobalData under TIMECARD_DETAILS_DATA in onCreateView; when it is null, no
     * rows are built and the empty view stays as laid out.
     */
    RSMTimecardDetailsData timecardDetails;
    /**
     * Read from RSMGlobalData under SELECTED_ASSOCIATE; its person id addresses the delete
     * request, and it is forwarded to the edit screen.
     */
    RSMSchActiveUsersData selectedAssociate;
    Map<String, String> unitNames;
    /**
     * Text in yyyyMMdd form: parsed as a date to build weekDates, and parsed as an int for the
     * delete request.
     */
    String weekStartDate = "";
    /**
     * Set when delete is tapped and read once the reason picker returns; it is kept in the saved
     * state so a recreated fragment still knows which punch to delete.
     */
    private RSMTimecardPunchData selectedPunch;
    /**
     * Holds every day of the week as text; each entry is matched against String.valueOf of a shift
     * date in buildAllDatesRows.
     */
    private List<String> weekDates;

    public RSMTimecardDetailsFragment() {
    }

    /**
     * Works on a new fragment rather than on the receiver. The title is set directly, while
     * weekStartDate goes into the arguments, which Android keeps when it recreates the fragment.
     */
    public RSMTimecardDetailsFragment newInstance(String title, String weekStartDate) {
        RSMTimecardDetailsFragment fragment = new RSMTimecardDetailsFragment();
        fragment.setTitle(title);
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("weekStartDate", weekStartDate);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 9999 and ACTION_CODE CD_REASON_FOR_DELETE pair with the values set in
        // onTimeCardPhoneItemDeleteClicked. SELECTED_ITEM carries the chosen reason text. Any
        // exception is only logged.
        if (data != null && requestCode == 9999) {
            try {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    int ACTION_CODE = bundle.getInt("ACTION_CODE");
                    String selectedItemDescription = bundle.getString("SELECTED_ITEM");
                    if (ACTION_CODE == RSMTimeCardActionsCommonListActivity.CD_REASON_FOR_DELETE) {
                        deletePunchWithReason(selectedItemDescription);
                    }
                }
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, so the value returned below
        // is the view the fragment shows.
        View mainView = inflater.inflate(R.layout.timecard_detail_fragment,
                container, false);
        // Restores the punch only when none is held yet, so a punch already in memory is not
        // overwritten by an older saved copy.
        if (savedInstanceState != null && selectedPunch == null) {
            selectedPunch = (RSMTimecardPunchData) savedInstanceState.getSerializable("selectedPunch");
        }
        // The zoom wrapper is what this method returns, while the fields are first bound against
        // mainView so the setup below can use them.
        View view = initialiseZoomView(mainView);
        try {
            // Binding runs before any field is touched; if a required view is missing, the
            // exception skips the rest of the setup and is logged by the catch below.
            ButterKnife.bind(this, mainView);
            // The headers show text labels and hide the icons; INVISIBLE on the next-day icon
            // keeps its space in the layout, unlike GONE.
            tv_w.setVisibility(View.VISIBLE);
            tv_a.setVisibility(View.VISIBLE);
            iv_w.setVisibility(View.GONE);
            iv_a.setVisibility(View.GONE);
            isNextdayIcon.setVisibility(View.INVISIBLE);
            Bundle fragmentArgs = getArguments();
            timecardDetails = (RSMTimecardDetailsData) RSMGlobalData.getInstance()
                    .get(new TypeToken<RSMTimecardDetailsData>() {
                    }.getType(), "TIMECARD_DETAILS_DATA");
            selectedAssociate = (RSMSchActiveUsersData) RSMGlobalData.getInstance()
                    .get(new TypeToken<RSMSchActiveUsersData>() {
                    }.getType(), "SELECTED_ASSOCIATE");
            // Arguments come only from newInstance; if they are null, this line throws and the
            // catch below logs it.
            weekStartDate = fragmentArgs.getString("weekStartDate");
            this.fixed_recycler_view = (RecyclerView) mainView.findViewById(R.id.fixed_recycler_view);
            this.scroll_recycler_view = (RecyclerView) mainView.findViewById(R.id.scroll_recycler_view);
            //  Empty View
            TextView emptyView = (TextView) mainView.findViewById(R.id.empty_view);
            //fixed Recyclerview
            LinearLayoutManager fixedViewLLM = new LinearLayoutManager(getContext());
            fixedViewLLM.setOrientation(LinearLayoutManager.VERTICAL);
            fixedViewLLM.setSmoothScrollbarEnabled(true);
            fixed_recycler_view.setLayoutManager(fixedViewLLM);
            // Add divider in fixed frame
            fixed_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
            //scrolling Recyclerview
            int PhoneListOrientation = LinearLayoutManager.VERTICAL;
            boolean isReverseLayout = false;
            GridLayoutManager mScrollLLM = new GridLayoutManager(getContext(), PhoneListOrientation, isReverseLayout ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false);
            // Tablets use the grid manager, while phones use ControllableScrollLinearLayoutManager
            // for the scrolling list.
            if (getResources().getBoolean(R.bool.isTab)) {
                scroll_recycler_view.setLayoutManager(mScrollLLM);
            } else {
                scroll_recycler_view.setLayoutManager(new ControllableScrollLinearLayoutManager(getActivity()));
            }
            // Add divider in scrollable frame
            scroll_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
            // Add the scroll listeners to sync both scroll-able frames.
            RecyclerView.OnScrollListener[] onScrollListeners = new RecyclerView.OnScrollListener[2];
            // Get week dates
            Date dates = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate);
            // weekDates must be filled before buildRows, because buildAllDatesRows walks it to
            // choose which shifts to show.
            weekDates = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(dates), RSMGlobalMethods.getWkEndDate(dates));
            // On scrolling the scrollable frame we have to move the fixed frame.
            onScrollListeners[0] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The fixed list's own listener is removed during scrollBy so that its scroll
                    // does not echo back into this list; it is added again straight after.
                    fixed_recycler_view.removeOnScrollListener(onScrollListeners[1]);
                    fixed_recycler_view.scrollBy(dx, dy);
                    fixed_recycler_view.addOnScrollListener(onScrollListeners[1]);
                }
            };
            // On scrolling the fixed frame we have to move the scrollable frame.
            onScrollListeners[1] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Mirrors the listener above: the scrollable list's listener is removed while
                    // it follows the fixed list, so the two do not drive each other in a loop.
                    scroll_recycler_view.removeOnScrollListener(onScrollListeners[0]);
                    scroll_recycler_view.scrollBy(dx, dy);
                    scroll_recycler_view.addOnScrollListener(onScrollListeners[0]);
                }
            };
            if (timecardDetails != null) {
                // If there are no shifts then show the empty view
                if (RSMUtility.isEmpty(timecardDetails.getShifts())) {
                    emptyView.setVisibility(View.VISIBLE);
                    timecard_header.setVisibility(View.GONE);
                    timecard_date_header.setVisibility(View.GONE);
                } else {
                    buildRows();
                }
            }
            // The listeners are attached only after the rows are requested; they are skipped
            // entirely if any earlier step threw.
            fixed_recycler_view.addOnScrollListener(onScrollListeners[1]);
            scroll_recycler_view.addOnScrollListener(onScrollListeners[0]);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Binding again against the returned view resolves the fields from that hierarchy; this
        // runs even when the setup above failed.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("selectedPunch", selectedPunch);
    }

    @Override
    public void onTimeCardPhoneItemClicked(RSMTimecardPunchData punch) {
        // Uses the inherited context to open the edit screen with the punch, the associate, the
        // whole timecard and the week start.
        Intent intent = new Intent(context, RSMTimecardEditDetailsTabActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("PunchData", punch);
        extras.putSerializable("AssociateDetails", selectedAssociate);
        extras.putSerializable("TimecardDetails", timecardDetails);
        extras.putString("weekStartDate", weekStartDate);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void onTimeCardPhoneItemDeleteClicked(RSMTimecardPunchData punch) {
        // Stored before the picker opens, because the reason comes back later through
        // onActivityResult.
        this.selectedPunch = punch;
        //show list of deletion reasons
        Map<String, String> mapReasonCodes = (Map<String, String>) RSMGlobalData.getInstance()
                .get(new TypeToken<Map<String, String>>() {
                }.getType(), "PUNCH_REASON_CODE_DESC");
        // The picker lists the map's values in the map's own iteration order, and the chosen text
        // is what later becomes the reason in the delete request.
        ArrayList<String> reasonCodesList = new ArrayList<>(mapReasonCodes.values());
        Intent intent = new Intent(getActivity(), RSMTimeCardActionsCommonListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ACTION_CODE", RSMTimeCardActionsCommonListActivity.CD_REASON_FOR_DELETE);
        bundle.putString("ACTION_TYPE", ACTION_TYPE_DELETE);
        bundle.putStringArrayList("ITEM_LIST", reasonCodesList);
        intent.putExtras(bundle);
        // The request code 9999 must match the check in onActivityResult, or the result is
        // ignored.
        startActivityForResult(intent, 9999);
    }

    /**
     * Builds the rows for the selected date only.
     */
    private void buildSelectedDateRows() {
        // Collects the punches of the shift matching SELECTED_DATE, puts a subtotal row in front
        // of them, and may add a week total, then hands the list to loadUnitNames.
        List<RSMTimecardPunchData> timecardPunchList = new ArrayList<>();
        // SELECTED_DATE is compared as text with String.valueOf of each shift date; if it is null,
        // the comparison throws and the catch logs it.
        String dateSelected = RSMGlobalData.getInstance().getString("SELECTED_DATE");
        try {
            if (timecardDetails != null) {
                Map<Integer, LinkedHashSet<RSMTimecardPunchData>> shiftSortedMap = new TreeMap<>();
                List<String> unitIds = new ArrayList<>();
                //Build punch rows
                for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                    // The loop stops at the first shift whose date matches, so the map holds at
                    // most one entry, with that shift's punches.
                    if (dateSelected.equals(String.valueOf(timecardDetails.getShifts().get(i).getShiftDate()))) {
                        // A LinkedHashSet keeps the punches in their order and drops any that are
                        // equal to one already added.
                        LinkedHashSet<RSMTimecardPunchData> shiftPunches = new LinkedHashSet<>(timecardDetails.getShifts().get(i).getPunches());
                        for (RSMTimecardPunchData punchesData : timecardDetails.getShifts().get(i).getPunches()) {
                            // Each punch takes its shift's date as both punch date and shift date;
                            // deletePunchWithReason later parses the punch date as yyyyMMdd.
                            punchesData.setPunchDate(timecardDetails.getShifts().get(i).getShiftDate());
                            punchesData.setShiftDate(timecardDetails.getShifts().get(i).getShiftDate());
                            unitIds.add(punchesData.getUnitId());
                        }
                        // This branch merges punches into an existing date entry; since the loop
                        // breaks after the first match, it only ever puts a new entry here.
                        if (shiftSortedMap.containsKey(timecardDetails.getShifts().get(i).getShiftDate())) {
                            for (RSMTimecardPunchData punchesData : timecardDetails.getShifts().get(i).getPunches()) {
                                shiftSortedMap.get(timecardDetails.getShifts().get(i).getShiftDate()).add(punchesData);
                            }
                        } else {
                            shiftSortedMap.put(timecardDetails.getShifts().get(i).getShiftDate(), shiftPunches);
                        }
                        break;
                    }
                }
                // Store the punches in order.
                Iterator shiftSortedIterator = shiftSortedMap.entrySet().iterator();
                // The per-day sum is reset after each map entry; the selected-date totals add up
                // all the subtotals.
                int totalTimeForCurrentDay = 0, totalTimeForSelectedDate = 0;
                long totalActualTimeForSelectedDate = 0, totalScheduleTimeForSelectedDate = 0;
                while (shiftSortedIterator.hasNext()) {
                    Map.Entry<Integer, LinkedHashSet<RSMTimecardPunchData>> currentShift = (Map.Entry) shiftSortedIterator.next();
                    List<RSMTimecardPunchData> shiftPunchList = new ArrayList<>();
                    shiftPunchList.addAll(currentShift.getValue());
                    // Required for displaying the shift no.
                    if (!RSMUtility.isEmpty(shiftPunchList))
                        shiftPunchList.get(0).setFirstShiftDate(true);
                    // Sum the punch durations of the day
                    for (RSMTimecardPunchData punchData : shiftPunchList) {
                        totalTimeForCurrentDay += punchData.getDuration();
                    }
                    long totalActualTime = 0;
                    long totalScheduledTime = 0;
                    int shiftDate = 0;
                    // Actual and scheduled durations are summed over every shift with this date,
                    // not just the one collected; for example, two shifts with actual durations
                    // 300 and 200 give 500.
                    for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                        if (timecardDetails.getShifts().get(i).getShiftDate() == currentShift.getKey()) {
                            totalActualTime += timecardDetails.getShifts().get(i).getActualDuration();
                            totalScheduledTime += timecardDetails.getShifts().get(i).getScheduleDuration();
                            shiftDate = timecardDetails.getShifts().get(i).getShiftDate();
                        }
                    }
                    // The subtotal row is added only when the date has punches, and it goes in
                    // front of them in the list.
                    if (!RSMUtility.isEmpty(shiftPunchList)) {
                        // Add the footer of the current punch as subtotal of each date.
                        RSMTimecardPunchData punchDataSubTotal = new RSMTimecardPunchData();
                        punchDataSubTotal.setFooter(true);
                        totalTimeForSelectedDate += totalTimeForCurrentDay;
                        punchDataSubTotal.setTotalHours(totalTimeForCurrentDay);
                        punchDataSubTotal.setTotalActualHours(totalActualTime);
                        punchDataSubTotal.setTotalScheduleHours(totalScheduledTime);
                        punchDataSubTotal.setShiftDate(shiftDate);
                        punchDataSubTotal.setFooter(true);
                        timecardPunchList.add(punchDataSubTotal);
                        totalActualTimeForSelectedDate += totalActualTime;
                        totalScheduleTimeForSelectedDate += totalScheduledTime;
                    }
                    timecardPunchList.addAll(shiftPunchList);
                    totalTimeForCurrentDay = 0;
                }

                // Total for the week
                if (RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED", true)) {
                    RSMTimecardPunchData punchDataTotal = new RSMTimecardPunchData();
                    punchDataTotal.setFooter(true);
                    punchDataTotal.setWeeklyFooter(true);
                    punchDataTotal.setTotalHours(totalTimeForSelectedDate);
                    punchDataTotal.setTotalActualHours(totalActualTimeForSelectedDate);
                    punchDataTotal.setTotalScheduleHours(totalScheduleTimeForSelectedDate);
                    timecardPunchList.add(punchDataTotal);
                }
                // Rows reach the lists only through the unit name callback; unit ids are collected
                // once for each punch, including repeats.
                loadUnitNames(unitIds, timecardPunchList);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds the rows for all dates of the week.
     */
    private void buildAllDatesRows() {
        // Collects punches for every week date into a TreeMap keyed by shift date, so the dates
        // come out in ascending numeric order. Each date then gets a subtotal row, and one weekly
        // total ends the list.
        List<RSMTimecardPunchData> timecardPunchList = new ArrayList<>();
        try {
            if (timecardDetails != null) {
                Map<Integer, LinkedHashSet<RSMTimecardPunchData>> shiftSortedMap = new TreeMap<>();
                List<String> unitIds = new ArrayList<>();
                //Build punch rows
                for (int i = 0; i < weekDates.size(); i++) {
                    for (int j = 0; j < timecardDetails.getShifts().size(); j++) {
                        if (weekDates.get(i).equals(String.valueOf(timecardDetails.getShifts().get(j).getShiftDate()))) {
                            LinkedHashSet<RSMTimecardPunchData> shiftPunches = new LinkedHashSet<>(timecardDetails.getShifts().get(j).getPunches());
                            for (RSMTimecardPunchData punchesData : timecardDetails.getShifts().get(j).getPunches()) {
                                punchesData.setPunchDate(timecardDetails.getShifts().get(j).getShiftDate());
                                punchesData.setShiftDate(timecardDetails.getShifts().get(j).getShiftDate());
                                unitIds.add(punchesData.getUnitId());
                            }
                            if (shiftSortedMap.containsKey(timecardDetails.getShifts().get(j).getShiftDate())) {
                                for (RSMTimecardPunchData punchesData : timecardDetails.getShifts().get(j).getPunches()) {
                                    shiftSortedMap.get(timecardDetails.getShifts().get(j).getShiftDate()).add(punchesData);
                                }
                            } else {
                                shiftSortedMap.put(timecardDetails.getShifts().get(j).getShiftDate(), shiftPunches);
                            }
                        }
                    }
                }
                // Store the punches in order.
                Iterator shiftSortedIterator = shiftSortedMap.entrySet().iterator();
                // These running totals add up each date's subtotals for the weekly total row.
                int totalTimeForFiveWeek = 0;
                long totalActualTimeForFiveWeek = 0, totalScheduleTimeForFiveWeek = 0;
                while (shiftSortedIterator.hasNext()) {
                    Map.Entry<Integer, LinkedHashSet<RSMTimecardPunchData>> currentShift = (Map.Entry) shiftSortedIterator.next();
                    List<RSMTimecardPunchData> shiftPunchList = new ArrayList<>();
                    shiftPunchList.addAll(currentShift.getValue());
                    // Required for displaying the shift no.
                    if (!RSMUtility.isEmpty(shiftPunchList))
                        shiftPunchList.get(0).setFirstShiftDate(true);
                    // On tablets the punches come before the subtotal row
                    if (context.getResources().getBoolean(R.bool.isTab))
                        timecardPunchList.addAll(shiftPunchList);
                    int totalTimeForCurrentDay = 0;
                    for (RSMTimecardPunchData punchData : shiftPunchList) {
                        // For example, punches with durations 120 and 240 give a subtotal of 360.
                        totalTimeForCurrentDay += punchData.getDuration();
                    }
                    long totalActualTime = 0;
                    long totalScheduledTime = 0;
                    int shiftDate = 0;
                    for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                        if (timecardDetails.getShifts().get(i).getShiftDate() == currentShift.getKey()) {
                            totalActualTime += timecardDetails.getShifts().get(i).getActualDuration();
                            totalScheduledTime += timecardDetails.getShifts().get(i).getScheduleDuration();
                            shiftDate = timecardDetails.getShifts().get(i).getShiftDate();
                        }
                    }
                    // Add the footer of the current punch as subtotal of each date.
                    RSMTimecardPunchData punchDataSubTotal = new RSMTimecardPunchData();
                    punchDataSubTotal.setFooter(true);
                    totalTimeForFiveWeek += totalTimeForCurrentDay;
                    totalActualTimeForFiveWeek += totalActualTime;
                    totalScheduleTimeForFiveWeek += totalScheduledTime;
                    punchDataSubTotal.setTotalHours(totalTimeForCurrentDay);
                    punchDataSubTotal.setTotalActualHours(totalActualTime);
                    punchDataSubTotal.setTotalScheduleHours(totalScheduledTime);
                    punchDataSubTotal.setShiftDate(shiftDate);
                    punchDataSubTotal.setFooter(true);
                    timecardPunchList.add(punchDataSubTotal);
                    // On phones the subtotal row comes first and the punches follow it.
                    if (!context.getResources().getBoolean(R.bool.isTab))
                        timecardPunchList.addAll(shiftPunchList);
                }
                // Total for the week
                RSMTimecardPunchData punchDataTotal = new RSMTimecardPunchData();
                punchDataTotal.setFooter(true);
                punchDataTotal.setWeeklyFooter(true);
                punchDataTotal.setTotalHours(totalTimeForFiveWeek);
                punchDataTotal.setTotalActualHours(totalActualTimeForFiveWeek);
                punchDataTotal.setTotalScheduleHours(totalScheduleTimeForFiveWeek);
                timecardPunchList.add(punchDataTotal);
                loadUnitNames(unitIds, timecardPunchList);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds the rows for all dates of the week on tablets or when all dates are selected,
     * else only for the selected date.
     */
    private void buildRows() {
        // On phones the flag reads true when it is absent, so the full week is shown unless a
        // single date has been chosen.
        if (getResources().getBoolean(R.bool.isTab)) {
            buildAllDatesRows();
        } else {
            if (RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED", true)) {
                buildAllDatesRows();
            } else {
                buildSelectedDateRows();
            }
        }
    }

    /**
     * The week start is sent as an int, so a value that is not numeric throws
     * NumberFormatException, which is caught and logged after the progress bar has been shown.
     */
    private void sendDeletePunch(RSMTimecardAddMealData addData) {
        try {
            showProgressBar();
            RSMNetworkManager.createStringService(RSMTimecardDataService.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity())
                    .deletePunchForAssociate(selectedAssociate.getPersonId(),
                            Integer.parseInt(weekStartDate), addData)
                    .enqueue(new DetailsFragmentSaveCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds one Actual describing the selected punch plus the chosen reason and sends it as a
     * delete. Only ParseException is caught here; other exceptions reach onActivityResult, which
     * logs them.
     */
    private void deletePunchWithReason(String reason) {
        try {
            showProgressBar();
            RSMTimecardAddMealData addMealData = new RSMTimecardAddMealData();
            List<Actual> actualList = new ArrayList<>();

            int hour = 0, minute = 0;
            // Hour and minute are taken from the actual time only when it is above zero; otherwise
            // both stay 0 and the time sent is midnight of the punch date.
            if (!RSMUtility.isStringNullOrEmpty(String.valueOf(selectedPunch.getActualTime())) && selectedPunch.getActualTime() > 0) {
                Date date = new SimpleDateFormat("yyyyMMddHHmmss",
                        Locale.getDefault())
                        .parse(String.valueOf((selectedPunch.getActualTime())));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);
            }

            Actual actual = new Actual();
            actual.setTransactionType(selectedPunch.getTransactionType());

            // The punch date is parsed and formatted back as yyyyMMdd before it is stored as an
            // int, so the value sent always has the eight-digit form.
            Date parsedDate = new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault())
                    .parse(String.valueOf((selectedPunch.getPunchDate())));
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String formattedPunchDate = formatter.format(parsedDate);
            actual.setPunchDate(Integer.valueOf(formattedPunchDate));

            Calendar cal = Calendar.getInstance();
            cal.setTime(parsedDate);

            // Hour and minute are added to the punch date's midnight; for example, hour 9 and
            // minute 5 give a time part of 090500, and the seconds of the actual time are not
            // carried over.
            cal.add(Calendar.HOUR_OF_DAY, hour);
            cal.add(Calendar.MINUTE, minute);

            SimpleDateFormat dateFormatterOut = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            actual.setActualTime(Long.parseLong(dateFormatterOut.format(cal.getTime())));
            actual.setUnitId(selectedPunch.getUnitId());
            actual.setDeptId(selectedPunch.getDeptId());
            actual.setReasonCode(reason);
            actual.setActivityCode("");
            actual.setAdjPunchId(selectedPunch.getAdjPunchId());
            actualList.add(actual);
            addMealData.setActuals(actualList);
            // The timecard's last update time goes with the request, taken from the data loaded in
            // onCreateView.
            addMealData.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
            sendDeletePunch(addMealData);
        } catch (ParseException e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    // This method fetches unit names from unit Ids
    private void loadUnitNames(List<String> unitIds, List<RSMTimecardPunchData> timecardPunchList) {
        // Both frames get their adapters only in the callback. A failed call leaves the previous
        // adapters in place.
        RSMNetworkManager.createStringService(RSMRequestCalendarServices.class,
                RSMStringManager.getServerUrl(getActivity()), getActivity())
                .getUnitIdToName(RfxCollectionUtils.getSetToList(unitIds))
                .enqueue(new DetailsDataCallback(this, timecardPunchList));

    }

    /**
     * Sorting the shift
     */
    public static class CustomComparator implements Comparator<RSMTimecardShiftsData> {
        @Override
        public int compare(RSMTimecardShiftsData o1, RSMTimecardShiftsData o2) {
            // Orders shifts by ascending shift date; Long.compare avoids the overflow that
            // subtracting the two dates could cause.
            return Long.compare(o1.getShiftDate(), o2.getShiftDate());
        }
    }
}
