/*
 * Builds the tablet daily line schedule for one selected day from values the parent stored in
 * RSMGlobalData. Shifts are first filtered to that day and keyed by person, then associates are
 * grouped and sorted into rows for RSMScheduleListAdapter. onCreateView runs these steps in a
 * fixed order: read arguments and globals, tag the bottom-bar buttons, fill the badges, build the
 * shift map, build the rows, then attach the list. The order matters because buildRow reads
 * shiftsByAssociate and the bottom-bar handlers read the tags. Adapter callbacks for taps, drags
 * and the drag picker open shift, associate or tab screens, or send a shift change to the server,
 * while isNavigating guards against double launches.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.RSMAssociateDetailsTabActivity;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.schedule.activitybasedview.PreferenceVisibilityManager;
import com.valmeza.android.storemanager.schedule.activitybasedview.RSMActivityBasedViewFragment;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleListAdapter;
import com.valmeza.android.storemanager.schedule.listener.ScheduleViewChanger;
import com.valmeza.android.storemanager.schedule.model.RSMAlertsNotesData;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.schedule.model.RSMWeekStatsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsTabActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.utils.customviews.RSMDragPicker;

/**
 * Daily line schedule of the store (tablet): one row per associate with the selected day's shifts
 * on a timeline, grouped by staff group or department, with the bottom bar that opens the schedule
 * tab screen, the activity-based view, and drag/resize of shifts. Its data comes from the schedule
 * context the parent RSMScheduleFragment stored in RSMGlobalData.
 */
public class RSMStoreManagerSchFragment extends RSMSuperFragment implements RSMScheduleListAdapter.RSMScheduleListInterface {
    /**
     * Every error this fragment logs goes out under this tag.
     */
    static final String TAG = "$" + RSMStoreManagerSchFragment.class.getSimpleName() + "$";

    @Bind(R.id.btn_coverage)
    Button mCoverageBtn;
    @Bind(R.id.btn_alerts)
    Button mAlertsBtn;
    @Bind(R.id.btn_open_shifts)
    Button mOpenShiftsBtn;
    @Bind(R.id.scheduleNotesBtn)
    Button mScheduleNotesBtn;
    @Bind(R.id.btn_requests)
    Button mRequestsBtn;
    @Bind(R.id.btn_pay_alerts)
    Button mPayAlertsBtn;
    @Bind(R.id.tv_bottom_efficiency)
    TextView mSchEfficiencyTv;
    @Bind(R.id.tv_bottom_scheduled)
    TextView mScheduledTv;
    @Bind(R.id.request_count)
    TextView mRequestBadgeCount;
    @Bind(R.id.open_shifts_count)
    TextView mOpenShiftCountTV;
    @Bind(R.id.sch_listview)
    RecyclerView mSchListView;
    @Bind(R.id.alerts_count)
    TextView mAlertCount;
    @Bind(R.id.tv_sch_err)
    TextView mSchErrTV;
    @Bind(R.id.shift_time_ll)
    LinearLayout mShiftTimeLL;
    @Bind(R.id.scheduleNotesCountTV)
    TextView mScheduleNotesCountTV;
    @Bind(R.id.pay_alerts_count)
    TextView mPayAlertsCountTV;
    @Bind(R.id.bottomNavigation)
    HorizontalScrollView mBottomNavSV;
    @Bind(R.id.schTotalLL)
    LinearLayout mSchTotalLL;
    @Bind(R.id.payAlertsLL)
    LinearLayout payAlertsLL;
    @Bind(R.id.bottomCoverageLL)
    LinearLayout mBottomCoverageLL;
    @Bind(R.id.bottomAlertsLL)
    LinearLayout mBottomAlertsLL;
    @Bind(R.id.bottomOpenShiftsLL)
    LinearLayout mBottomOpenShiftsLL;
    @Bind(R.id.bottomSchNotesLL)
    LinearLayout mBottomSchNotesLL;
    @Bind(R.id.bottomRequestsLL)
    LinearLayout mBottomRequestsLL;
    @Bind(R.id.storeEventsLL)
    LinearLayout mStoreEventsLL;
    @Bind(R.id.btn_store_events)
    Button mStoreEventsBtn;
    @Bind(R.id.btn_activity_based_view)
    Button mActivityBasedViewBtn;
    /**
     * Holds the daily rows; setupScheduleList gives it its layout manager and adapter, and
     * onActivityClick swaps it with the activity view container.
     */
    @Bind(R.id.sch_recycler_view)
    RecyclerView mSchRecyclerView;
    /**
     * Hosts RSMActivityBasedViewFragment as a child fragment while the activity view is shown.
     */
    @Bind(R.id.activity_view_container)
    FrameLayout mActivityBaseContainer;
    @Bind(R.id.sch_header_ll)
    LinearLayout mSchHeaderLL;
    @Bind(R.id.marketLeftLL)
    LinearLayout marketLeftLL;
    @Bind(R.id.tv_hdr_total)
    TextView tvHdrTotal;
    @Bind(R.id.tv_staff_grp_id)
    TextView tvNavToWeekly;

    /**
     * Vertical list whose scrolling the daily adapter switches off while a shift is dragged.
     */
    public static class ScrollControlLinearLayoutManager extends ControllableScrollLinearLayoutManager {
        /**
         * Built per list in setupScheduleList, so each adapter works with a fresh manager.
         */
        public ScrollControlLinearLayoutManager(Context context) {
            super(context);
        }
    }

    /**
     * One key of the row order inside a group; ChainedScheduleComparator tries them in turn.
     */
    interface DailyScheduleComparator extends Comparator<RSMDailyScheduleData> {
    }

    /**
     * Rows with no shift go last; otherwise by the first shift's start time.
     */
    class StartTimeComparator implements DailyScheduleComparator {
        /**
         * Start times are compared as plain ints. A row whose first shift starts at 480 comes
         * before one starting at 540, and two rows without shifts compare equal.
         */
        @Override
        public int compare(RSMDailyScheduleData o1, RSMDailyScheduleData o2) {
            // A row without shifts returns 1 against a row with shifts, and -1 in the mirrored
            // case, which keeps empty rows at the end.
            if (RSMUtility.isEmpty(o1.getShiftDataList())) {
                return RSMUtility.isEmpty(o2.getShiftDataList()) ? 0 : 1;
            } else if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                return -1;
            }
            // Only the first entry of each list counts, and buildShiftsByAssociate keeps shifts in
            // the order the schedule context listed them.
            return Integer.compare(o1.getShiftDataList().get(0).getStartTime(), o2.getShiftDataList().get(0).getStartTime());
        }
    }

    /**
     * Rows with no shift go last; otherwise the longest day first.
     */
    class DurationComparator implements DailyScheduleComparator {
        /**
         * The empty-row handling matches StartTimeComparator, so rows without shifts sort last
         * under either key.
         */
        @Override
        public int compare(RSMDailyScheduleData o1, RSMDailyScheduleData o2) {
            if (RSMUtility.isEmpty(o1.getShiftDataList())) {
                return RSMUtility.isEmpty(o2.getShiftDataList()) ? 0 : 1;
            } else if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                return -1;
            }
            // The arguments are swapped to sort in descending order: a row totalling 480 minutes
            // against one totalling 300 gives compare(300, 480) < 0, so the 480 row comes first.
            return Integer.compare(o2.getEffectiveDuration(), o1.getEffectiveDuration());
        }
    }

    /**
     * Orders rows by associate display name, ignoring case; a null name counts as an empty string
     * and so sorts before every named row. Rows with no shifts get no special position here.
     */
    class DisplayNameComparator implements DailyScheduleComparator {
        @Override
        public int compare(RSMDailyScheduleData o1, RSMDailyScheduleData o2) {
            String name1 = o1.getAssociateData().getDisplayName();
            String name2 = o2.getAssociateData().getDisplayName();
            // Names equal apart from case return 0, so the stable sort keeps their incoming order.
            return (name1 == null ? "" : name1).compareToIgnoreCase(name2 == null ? "" : name2);
        }
    }

    /**
     * Percentage passed in through the arguments; updateSummaryStats picks its text colour from
     * it.
     */
    private double efficiency;
    /**
     * Multiplied by 15 after the cast truncates it to a whole number, so 38.6 becomes 38 * 15 =
     * 570 before it is formatted.
     */
    private double scheduled;
    /**
     * When true, editing is turned off in the list even if the week status allows edits.
     */
    private boolean isPrecursorSchedule;
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment the system recreates
     * has it as null; every use checks for null first.
     */
    PreferenceVisibilityManager preferenceVisibilityManager;
    /**
     * Follows the same rule as preferenceVisibilityManager: set only by newInstance and checked
     * for null before use.
     */
    ScheduleViewChanger scheduleViewChanger;
    /**
     * Passed to the adapter in setupScheduleList, so setMarkers must run before onCreateView for
     * the list to get it.
     */
    TextView dragMarker;
    /**
     * Each drag-picker method does nothing while this is null.
     */
    RSMDragPicker dragPicker;
    /**
     * Holds the options last shown by openDragPicker; closeDragPicker maps the picker's selected
     * index back to an action through this list.
     */
    List<String> dragPickerOptions = new ArrayList<>();

    /**
     * A null value, or one without basic details, makes onCreateView show the error text and skip
     * the adapter. Adapter callbacks can therefore arrive only when this is non-null.
     */
    private RSMScheduleContextData scheduleContext;
    /**
     * Its EDIT_SC flag gates editing of the list, the bottom tabs, shift changes and associate
     * details.
     */
    private RSMWeekCoreStatus schStatus;
    /**
     * Only an exact "Y" grants a function; a missing key or any other value denies it.
     */
    private Map<String, String> authorizationFnMap;
    private SharedPreferences filterPrefs;
    /**
     * A yyyyMMdd string. It is parsed as an int for shift matching and compared as a string with
     * the week bounds, which works only because every one of these strings has the same fixed
     * width.
     */
    private String selectedDate = "";
    private String weekStartDate = "";
    private String weekEndDate = "";
    /**
     * A value of 5 makes canAddOrEditShift refuse every change.
     */
    private int iterationType = 0;
    /**
     * buildDailyRows clears and refills this same list instance, which setupScheduleList hands to
     * the adapter.
     */
    List<RSMDailyScheduleData> dailyScheduleRows = new ArrayList<>();
    /**
     * Keyed by String.valueOf of the shift's assignee; buildRow looks rows up with String.valueOf
     * of the associate's person id, so both ids must print the same way.
     */
    private Map<String, List<RSMScheduleShiftsData>> shiftsByAssociate = new HashMap<>();
    /**
     * The counts start at 0, which hides their badges. updateSummaryStats fills them, and
     * openScheduleTab passes them to the tab screen.
     */
    private int pendingRequestCount = 0;
    private int openShiftCount = 0;
    private int alertsCount = 0;
    private int scheduleNotesCount = 0;
    private int payAlertsCount = 0;
    /**
     * Toggled by onActivityClick and mirrored into RSMGlobalData on each toggle.
     */
    private boolean isActivityViewShown = false;
    /**
     * Set before each activity launch and cleared in onResume, so a second tap while the first
     * screen is starting opens nothing.
     */
    private boolean isNavigating = false;

    /**
     * The two listeners are the parent schedule screen: one shows or hides its activity-view
     * options, the other switches to the weekly view.
     */
    public static RSMStoreManagerSchFragment newInstance(double efficiency, double scheduled,
                                                         PreferenceVisibilityManager preferenceVisibilityManager,
                                                         ScheduleViewChanger scheduleViewChanger, boolean isPrecursorSchedule) {
        // The numbers go into the arguments so they survive recreation, while the listeners are
        // set as plain fields.
        RSMStoreManagerSchFragment fragment = new RSMStoreManagerSchFragment();
        Bundle args = new Bundle();
        args.putDouble("EFFICIENCY", efficiency);
        args.putDouble("SCHEDULED", scheduled);
        args.putBoolean("isPrecursorSchedule", isPrecursorSchedule);
        fragment.setArguments(args);
        fragment.preferenceVisibilityManager = preferenceVisibilityManager;
        fragment.scheduleViewChanger = scheduleViewChanger;
        return fragment;
    }

    /**
     * The parent's drag marker and drag picker, which float above the list.
     */
    public void setMarkers(TextView dragMarker, RSMDragPicker dragPicker) {
        // Call this before the view is created, because setupScheduleList reads dragMarker once
        // when it builds the adapter.
        this.dragMarker = dragMarker;
        this.dragPicker = dragPicker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_manager_sch_fragment, container, false);
        // ButterKnife binds to the inflated layout, while the system receives the view returned by
        // initialiseZoomView.
        View v = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            Bundle bundle = getArguments();
            if (bundle != null) {
                efficiency = bundle.getDouble("EFFICIENCY");
                scheduled = bundle.getDouble("SCHEDULED");
                isPrecursorSchedule = bundle.getBoolean("isPrecursorSchedule");
            }
            // Every path below stops this progress bar: the error branch, the catch block, and the
            // success path through setupScheduleList.
            showProgressBar();
            // Must be set before buildDailyRows, which reads the grouping and sort flags from it.
            filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
            selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            // Each type token supplies the generic type that RSMGlobalData needs to return the
            // stored value.
            scheduleContext = RSMGlobalData.getInstance().get(new ScheduleContextDataTypeAlt(this).getType(), "SCHEDULE_CONTEXT_DATA");
            authorizationFnMap = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            if (scheduleContext != null && scheduleContext.getSchBasicDetails() != null) {
                schStatus = scheduleContext.getSchStateInfo();
                iterationType = scheduleContext.getSchBasicDetails().getIterationType();
                // The effective and end dates are turned from epoch milliseconds into yyyyMMdd
                // strings in the device's default time zone. A missing date leaves its bound
                // empty.
                SimpleDateFormat serverFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                if (scheduleContext.getSchBasicDetails().getEffDate() != null) {
                    weekStartDate = serverFormat.format(new Date(scheduleContext.getSchBasicDetails().getEffDate()));
                }
                if (scheduleContext.getSchBasicDetails().getEndDate() != null) {
                    weekEndDate = serverFormat.format(new Date(scheduleContext.getSchBasicDetails().getEndDate()));
                }
                mSchErrTV.setVisibility(View.GONE);
                mSchRecyclerView.setVisibility(View.VISIBLE);
                mSchTotalLL.setVisibility(View.VISIBLE);
                mBottomNavSV.setVisibility(View.VISIBLE);
                // Tags must be set before any bottom-bar tap, since openBottomTab reads them as
                // tab indexes.
                setupBottomNavigation();
                updateSummaryStats(scheduleContext.getSummaryStats());
                // The shift map must exist before buildDailyRows, because buildRow reads it for
                // each associate.
                buildShiftsByAssociate(scheduleContext.getSchBasicDetails().getmShiftsData());
                buildDailyRows(RSMGlobalData.getInstance().get(new CertificationMapToken(this).getType(), "CERTIFICATION_MAP"),
                        scheduleContext.getmQueryAlert(), scheduleContext.getSummaryStats());
                // Attached last, once dailyScheduleRows is complete.
                setupScheduleList();
            } else {
                stopProgressBar("");
                mSchRecyclerView.setVisibility(View.GONE);
                mSchErrTV.setVisibility(View.VISIBLE);
                mSchTotalLL.setVisibility(View.GONE);
                mBottomNavSV.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a launched screen allows the next launch again.
        isNavigating = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so none of them outlives the view hierarchy.
        ButterKnife.unbind(this);
    }

    private void setupScheduleList() {
        ScrollControlLinearLayoutManager layoutManager = new ScrollControlLinearLayoutManager(getActivity());
        mSchRecyclerView.setLayoutManager(layoutManager);
        // Rows can be edited only when the week status allows it and this is not a precursor
        // schedule.
        boolean editable = schStatus != null && schStatus.isEDIT_SC() && !isPrecursorSchedule;
        mSchRecyclerView.setAdapter(new RSMScheduleListAdapter(getActivity(), dailyScheduleRows, this, dragMarker,
                mSchRecyclerView, editable, isPrecursorSchedule));
        // The progress bar is stopped only after the adapter is attached.
        stopProgressBar("");
    }

    /**
     * Each tag holds the tab index its button opens, counted over the granted tabs in the order
     * coverage, alerts, open shifts, notes, requests, store events, pay alerts (as the weekly
     * view numbers them).
     */
    private void setupBottomNavigation() {
        // Indexes count only granted tabs. If alerts and notes are granted but open shifts is not,
        // coverage is 0, alerts 1 and notes 2, and requests is 3 if granted.
        int totalTabs = 0;
        mCoverageBtn.setTag(totalTabs++);
        // Each check matches "Y" exactly, so null or any other value hides that button's layout
        // and gives it no tag.
        if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_ALERTS_READ)))) {
            mBottomAlertsLL.setVisibility(View.VISIBLE);
            mAlertsBtn.setTag(totalTabs++);
        } else {
            mBottomAlertsLL.setVisibility(View.GONE);
        }
        if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_OPEN_SHIFT_READ)))) {
            mBottomOpenShiftsLL.setVisibility(View.VISIBLE);
            mOpenShiftsBtn.setTag(totalTabs++);
        } else {
            mBottomOpenShiftsLL.setVisibility(View.GONE);
        }
        if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
            mBottomSchNotesLL.setVisibility(View.VISIBLE);
            mScheduleNotesBtn.setTag(totalTabs++);
        } else {
            mBottomSchNotesLL.setVisibility(View.GONE);
        }
        if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_STAFF_REQ_CALR_READ)))) {
            mBottomRequestsLL.setVisibility(View.VISIBLE);
            mRequestsBtn.setTag(totalTabs++);
        } else {
            mBottomRequestsLL.setVisibility(View.GONE);
        }
        // The tab screen adds store events only in the weekly view.
        mStoreEventsLL.setVisibility(View.GONE);
        // With Java's operator precedence this reads as (neither grant) OR (timecard off). Pay
        // alerts therefore show only when the timecard flag is on and at least one of the two
        // grants is "Y".
        if (!"Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ))) && !"Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ)))
                || !getResources().getBoolean(R.bool.show_timecard)) {
            payAlertsLL.setVisibility(View.GONE);
        } else {
            payAlertsLL.setVisibility(View.VISIBLE);
            // Pay alerts take the next free index after the tabs granted above.
            mPayAlertsBtn.setTag(totalTabs++);
        }
    }

    /**
     * Reads only the "STORE" entry of the week stats; when it is missing, the counts keep their
     * current values.
     */
    private void updateSummaryStats(RSMSummaryForWeekData statsData) {
        if (statsData != null && statsData.getmWeekStatsData() != null) {
            RSMWeekStatsData data = statsData.getmWeekStatsData().get("STORE");
            if (data != null) {
                pendingRequestCount = data.getPendingRequestCount();
                openShiftCount = data.getOpenShiftCount();
                alertsCount = data.getScheduleAlertCount();
                scheduleNotesCount = data.getScheduleNotesCount();
                payAlertsCount = data.getPayAlertCount();
            }
        }
        // The badges are refreshed even when no stats arrived, showing or hiding them from the
        // current counts.
        showBadge(mRequestBadgeCount, pendingRequestCount);
        showBadge(mOpenShiftCountTV, openShiftCount);
        showBadge(mAlertCount, alertsCount);
        showBadge(mScheduleNotesCountTV, scheduleNotesCount);
        showBadge(mPayAlertsCountTV, payAlertsCount);
        // The text turns red below 50, orange from 50 up to below 75, and green from 75 up; 74.9
        // shows orange and 75.0 green.
        if (efficiency < 50.0) {
            mSchEfficiencyTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
        } else if (efficiency < 75.0) {
            mSchEfficiencyTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
        } else {
            mSchEfficiencyTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
        }
        mSchEfficiencyTv.setText(RSMUtility.roundUpValue(efficiency, 2) + " %");
        // The truncation of scheduled described on the field happens here.
        mScheduledTv.setText(RSMUtility.getConvertedTimeForSchedule((long) scheduled * 15));
    }

    /**
     * A zero count hides its badge.
     */
    private void showBadge(TextView badge, int count) {
        // Any non-zero count is shown, negative ones included.
        if (count != 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(count));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the shifts shown on the selected day, keyed by the assigned person id: those that
     * start that day and those of the previous day that run past midnight.
     */
    void buildShiftsByAssociate(List<RSMScheduleShiftsData> shifts) {
        // Each call replaces the map, so shifts from an earlier day never linger.
        shiftsByAssociate = new HashMap<>();
        // With no shifts or no selected date, the map stays empty and every row is built without
        // shifts.
        if (RSMUtility.isEmpty(shifts) || RSMUtility.isStringNullOrEmpty(selectedDate)) {
            return;
        }
        // A selectedDate that is not all digits throws here, and the exception goes to the caller.
        int day = Integer.parseInt(selectedDate);
        // If the date cannot be parsed below, previousDay stays equal to day, so only shifts
        // starting on that day are kept.
        int previousDay = day;
        try {
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(serverFormat.parse(selectedDate));
            // Calendar rolls across month and year ends, so the first of a month yields the last
            // day of the month before rather than an invalid number.
            calendar.add(Calendar.DATE, -1);
            previousDay = Integer.parseInt(serverFormat.format(calendar.getTime()));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        for (RSMScheduleShiftsData shift : shifts) {
            boolean onDay = shift.getStartDateSkey() == day;
            // Start and duration are in minutes from midnight, as the 1440 limit shows. A shift
            // starting at 1320 and lasting 180 minutes ends at 1500 > 1440, so it also appears on
            // the next day; one ending exactly at 1440 does not.
            boolean fromPreviousDay = shift.getStartDateSkey() == previousDay && shift.getStartTime() + shift.getDuration() > 1440;
            if (onDay || fromPreviousDay) {
                // Shifts keep their input order within each person's list.
                String person = String.valueOf(shift.getAssignedTo());
                List<RSMScheduleShiftsData> list = shiftsByAssociate.get(person);
                if (list == null) {
                    list = new ArrayList<>();
                    shiftsByAssociate.put(person, list);
                }
                list.add(shift);
            }
        }
    }

    /**
     * Builds the rows: one header per staff group or department (as FilterSharedPref says), then
     * its associates, ordered by the stored sort flags.
     */
    void buildDailyRows(Map<String, RSMCertificationMapModel> certificationMap, Map<String, RSMAlertsNotesData> alertsNotesMap,
                        RSMSummaryForWeekData statsData) {
        // The list is refilled in place, so the instance that setupScheduleList hands to the
        // adapter stays the same.
        dailyScheduleRows.clear();
        // Uses the filtered associates when that list has entries, otherwise the full list from
        // RSMUtility.
        List<RSMSchActiveUsersData> associates = RSMGlobalData.getInstance().get(new ActiveUsersListTypeToken(this).getType(), "ASSOCIATE_FILTERED_LIST");
        if (RSMUtility.isEmpty(associates)) {
            associates = RSMUtility.getAssociatesList();
        }
        // If both flags are set, the nested ternary below makes grouping by staff group win.
        boolean byStaffGroup = filterPrefs.getBoolean("isGroupByStaffGrp", false);
        boolean byDept = filterPrefs.getBoolean("isGroupByDept", false);
        Map<String, List<RSMSchActiveUsersData>> groups = new HashMap<>();
        List<String> groupKeys = new ArrayList<>();
        for (RSMSchActiveUsersData associate : associates) {
            String key = byStaffGroup ? associate.getPrimaryStaffGroupId() : byDept ? associate.getHomeDeptId() : "";
            // Associates with a null group id are collected under an empty key.
            key = key == null ? "" : key;
            List<RSMSchActiveUsersData> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
                // groupKeys records groups in first-seen order; without grouping there is a single
                // empty key and no header row.
                groupKeys.add(key);
            }
            group.add(associate);
        }
        if (byStaffGroup || byDept) {
            // Keys are sorted as strings, so "10" comes before "9".
            Collections.sort(groupKeys);
        }
        // The keys always run in the order start time, then duration, then name, whatever order
        // the flags were set in.
        List<DailyScheduleComparator> comparators = new ArrayList<>();
        if (filterPrefs.getBoolean("isSortByEarlierFirst", false)) {
            comparators.add(new StartTimeComparator());
        }
        if (filterPrefs.getBoolean("isLongestFirst", false)) {
            comparators.add(new DurationComparator());
        }
        if (filterPrefs.getBoolean("isSortByAlphabetically", false)) {
            comparators.add(new DisplayNameComparator());
        }
        for (String key : groupKeys) {
            List<RSMDailyScheduleData> rows = new ArrayList<>();
            int groupMinutes = 0;
            for (RSMSchActiveUsersData associate : groups.get(key)) {
                RSMDailyScheduleData row = buildRow(associate, certificationMap, alertsNotesMap);
                // Each row's effective duration adds to its group's total, which is shown on the
                // header.
                groupMinutes += row.getEffectiveDuration();
                rows.add(row);
            }
            if (!comparators.isEmpty()) {
                // Collections.sort is stable, so rows that tie on every key keep the associate
                // list order.
                Collections.sort(rows, new ChainedScheduleComparator(comparators));
            }
            if (byStaffGroup || byDept) {
                // A header row carries the group id, a blank demand total and the group's
                // scheduled time.
                RSMDailyScheduleData header = new RSMDailyScheduleData();
                header.setHeader(true);
                header.setStaffGroupId(key);
                header.setDemandUnallocateTotal("");
                header.setSchHours(RSMUtility.getConvertedTimeForSchedule(groupMinutes));
                // Efficiency is filled only when grouping by staff group and the day stats hold
                // both this group and the selected date.
                if (byStaffGroup && statsData != null && statsData.getmDayStats() != null
                        && statsData.getmDayStats().containsKey(key) && statsData.getmDayStats().get(key).containsKey(selectedDate)) {
                    header.setStaffWeekEff(RSMUtility.roundUpValue(statsData.getmDayStats().get(key).get(selectedDate).getScheduleEfficiency(), 2));
                }
                dailyScheduleRows.add(header);
            }
            // Each group's associates follow right after its header.
            dailyScheduleRows.addAll(rows);
        }
    }

    private RSMDailyScheduleData buildRow(RSMSchActiveUsersData associate, Map<String, RSMCertificationMapModel> certificationMap,
                                          Map<String, RSMAlertsNotesData> alertsNotesMap) {
        RSMDailyScheduleData row = new RSMDailyScheduleData();
        row.setHeader(false);
        row.setAssociateData(associate);
        // Only the first certification's award type is looked up. With three certifications the
        // text is the first description, then " & 2 ", then the R_1000000000552 string.
        if (certificationMap != null && !RSMUtility.isEmpty(associate.getCertifications())) {
            RSMCertificationMapModel first = certificationMap.get(String.valueOf(associate.getCertifications().get(0).getAwardType()));
            // If the first award type is not in the map, no certification text is set, even when
            // the other certifications exist.
            if (first != null) {
                if (associate.getCertifications().size() > 1) {
                    row.setCertifications(first.getCertificationDesc() + " & " + (associate.getCertifications().size() - 1) + " " + getString(R.string.R_1000000000552));
                } else {
                    row.setCertifications(first.getCertificationDesc());
                }
            }
        }
        // Alert and note flags are looked up by the person id as a string.
        if (alertsNotesMap != null && alertsNotesMap.containsKey(String.valueOf(associate.getPersonId()))) {
            row.setHasAlert(alertsNotesMap.get(String.valueOf(associate.getPersonId())).getHasAlert());
            row.setHasNote(alertsNotesMap.get(String.valueOf(associate.getPersonId())).getHasNote());
        }
        row.setOptedForMealWaiver(associate.isOptedForMealWaiver());
        if (associate.getContextinfo() != null && associate.getContextinfo().getDayInfoData() != null) {
            // Uses the associate's availability for the selected day only.
            RSMDayInfoData infoData = associate.getContextinfo().getDayInfoData().get(selectedDate);
            if (infoData != null) {
                // A day off or time off shows the availability text in the rsm_day_off colour.
                if (getString(R.string.DAYOFF).equals(infoData.getAvailabilityStatus()) || getString(R.string.TIMEOFF).equals(infoData.getAvailabilityStatus())) {
                    row.setStatus(infoData.getAvailabilityStatus());
                    row.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_day_off));
                } else if (getString(R.string.AVAILABLE).equals(infoData.getAvailabilityStatus())) {
                    // An available associate shows the employee status rather than the
                    // availability text.
                    row.setStatus(infoData.getEmployeeStatus());
                    row.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                } else if (getString(R.string.UNAVAILABLE).equals(infoData.getAvailabilityStatus())) {
                    row.setStatus(infoData.getAvailabilityStatus());
                    row.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_grey_500));
                } else {
                    row.setStatus(infoData.getAvailabilityStatus());
                    row.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                }
            }
        }
        // Rows without shifts keep the defaults of a new RSMDailyScheduleData.
        List<RSMScheduleShiftsData> shifts = shiftsByAssociate.get(String.valueOf(associate.getPersonId()));
        if (!RSMUtility.isEmpty(shifts)) {
            int dailyTotal = 0;
            for (RSMScheduleShiftsData shift : shifts) {
                // The row total is the sum of effective durations, including any overnight shift
                // carried over from the day before.
                dailyTotal += shift.getEffectiveDuration();
            }
            row.setShiftDataList(shifts);
            row.setEffectiveDuration(dailyTotal);
        }
        return row;
    }

    /**
     * Compares fixed-width yyyyMMdd strings, so string order matches date order; both bounds are
     * inclusive.
     */
    private boolean isSelectedDateInWeek() {
        return selectedDate.compareTo(weekStartDate) >= 0 && selectedDate.compareTo(weekEndDate) <= 0;
    }

    private void openScheduleTab(int position, boolean isDetailsEditable) {
        // The flag is set before startActivity, so taps arriving while the screen starts are
        // ignored until onResume clears it.
        isNavigating = true;
        Intent intent = new Intent(getActivity(), RSMScheduleTabActivity.class);
        Bundle bundle = new Bundle();
        // SELECTED_TAB is the index that setupBottomNavigation stored in the tapped button's tag.
        bundle.putInt("SELECTED_TAB", position);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putInt("REQUEST_COUNT", pendingRequestCount);
        bundle.putInt("ALERTS_COUNT", alertsCount);
        bundle.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        bundle.putInt("PAY_ALERTS_COUNT", payAlertsCount);
        // The week bounds come from the schedule context and may be empty if it had no dates.
        bundle.putString("START_DATE", weekStartDate);
        bundle.putString("END_DATE", weekEndDate);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens a bottom-bar tab, editable inside the loaded week when the schedule can be edited.
     */
    private void openBottomTab(Button button, boolean needsEditState) {
        try {
            if (!isNavigating) {
                // Editing requires the selected date to lie in the loaded week. Alerts pass
                // needsEditState false, so inside the week they open editable even without
                // EDIT_SC, while every other tab also needs EDIT_SC.
                boolean editable = isSelectedDateInWeek() && (!needsEditState || (schStatus != null && schStatus.isEDIT_SC()));
                // The tag holds a boxed int set in setupBottomNavigation.
                openScheduleTab((int) button.getTag(), editable);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_coverage)
    void onCoverageClick() {
        openBottomTab(mCoverageBtn, true);
    }

    @OnClick(R.id.btn_alerts)
    void onAlertsClick() {
        openBottomTab(mAlertsBtn, false);
    }

    @OnClick(R.id.btn_open_shifts)
    void OnOpenShiftsClick() {
        openBottomTab(mOpenShiftsBtn, true);
    }

    @OnClick(R.id.scheduleNotesBtn)
    void onScheduleNotesBtnClick() {
        openBottomTab(mScheduleNotesBtn, true);
    }

    @OnClick(R.id.btn_requests)
    void onRequestClick() {
        openBottomTab(mRequestsBtn, true);
    }

    @OnClick(R.id.btn_pay_alerts)
    void onPayAlertsClick() {
        openBottomTab(mPayAlertsBtn, true);
    }

    /**
     * Shows the day by activity in place of the line schedule, and back again.
     */
    @OnClick(R.id.btn_activity_based_view)
    void onActivityClick() {
        try {
            if (!isActivityViewShown) {
                // commitAllowingStateLoss does not throw if the activity's state was already
                // saved.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.activity_view_container, RSMActivityBasedViewFragment.newInstance());
                ft.commitAllowingStateLoss();
                // The list and its header are hidden while the activity view is shown.
                mActivityBaseContainer.setVisibility(View.VISIBLE);
                mSchRecyclerView.setVisibility(View.GONE);
                mSchHeaderLL.setVisibility(View.GONE);
                if (preferenceVisibilityManager != null) {
                    preferenceVisibilityManager.showActivityPreferenceLayout();
                }
            } else {
                mActivityBaseContainer.setVisibility(View.GONE);
                mSchRecyclerView.setVisibility(View.VISIBLE);
                mSchHeaderLL.setVisibility(View.VISIBLE);
                if (preferenceVisibilityManager != null) {
                    preferenceVisibilityManager.hideActivityPreferenceLayout();
                }
            }
            // Flipped only after the views are switched, and stored in RSMGlobalData so other code
            // can read it.
            isActivityViewShown = !isActivityViewShown;
            RSMGlobalData.getInstance().setBoolean(RSMGlobalData.IS_ACTIVITY_BASED_VIEW_ADDED, isActivityViewShown);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * One tap on the left header goes to the weekly view of the same week.
     */
    @OnClick(R.id.marketLeftLL)
    void onOneClickWeekView() {
        // Does nothing when the listener was not supplied.
        if (scheduleViewChanger != null) {
            scheduleViewChanger.showWeeklySchedule();
        }
    }

    private void openShiftDetails(int pos, boolean isDetailsEditable, String date, boolean isAdvertise, String shiftOpcode) {
        // Without ALLOW_SHIFT_READ nothing opens and isNavigating stays false.
        if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_SHIFT_READ)))) {
            isNavigating = true;
            Intent intent = new Intent(getActivity(), RSMShiftDetailsTabActivity.class);
            Bundle bundle = new Bundle();
            // Callers pass tab 0 to view a shift and tab 6 to add one.
            bundle.putInt("SEL_POS", pos);
            bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
            bundle.putString("SELECTED_DATE", date);
            bundle.putBoolean("IS_ADVERTISE", isAdvertise);
            bundle.putString("SHIFT_OPCODE", shiftOpcode);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * A shift can be changed only on today or later, in an editable week, for an associate whose
     * context is editable, and not for an above-store staff group's shift.
     */
    private boolean canAddOrEditShift(String date, RSMSchActiveUsersData associateData, RSMScheduleShiftsData shiftData) {
        try {
            // Today is taken in the device time zone, in the same yyyyMMdd form, so the string
            // comparison matches date order.
            String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            // Past dates, a missing or non-editable week status, and iteration type 5 each refuse
            // the change.
            if (date.compareTo(today) < 0 || schStatus == null || !schStatus.isEDIT_SC() || iterationType == 5) {
                return false;
            }
            // A null associate or context does not refuse the change; only an explicit
            // non-editable context does.
            if (associateData != null && associateData.getContextinfo() != null && !associateData.getContextinfo().isEditable()) {
                return false;
            }
            // The above-store check applies only to an existing shift and a non-empty id list;
            // when adding, shiftData is null and the check is skipped.
            List<String> aboveStaffGroupIds = RSMGlobalData.getInstance().get(new StringListTypeToken(this).getType(), "ABOVE_STORE_STAFF_GRP_IDS");
            if (shiftData != null && !RSMUtility.isEmpty(aboveStaffGroupIds)) {
                return !aboveStaffGroupIds.contains(shiftData.getStaffGroupId());
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return true;
    }

    private boolean isDayWorkable(RSMSchActiveUsersData associateData, String date) {
        // Without day info for the associate the day is never workable, so no shift can be added.
        if (associateData == null || associateData.getContextinfo() == null || associateData.getContextinfo().getDayInfoData() == null) {
            return false;
        }
        RSMDayInfoData dayData = associateData.getContextinfo().getDayInfoData().get(date);
        // The day must have an entry that is not a day off, and the employee status must not be
        // any of the listed inactive or transferred states.
        return dayData != null && !getString(R.string.DAYOFF).equals(dayData.getAvailabilityStatus())
                && !getString(R.string.EXCLUSIVE_RELEASE).equals(dayData.getEmployeeStatus())
                && !getString(R.string.TRANSFERED).equals(dayData.getEmployeeStatus())
                && !getString(R.string.NOT_HIRED).equals(dayData.getEmployeeStatus())
                && !getString(R.string.TERMINATED).equals(dayData.getEmployeeStatus())
                && !getString(R.string.INACTIVE).equals(dayData.getEmployeeStatus())
                && !getString(R.string.TRANSFERED_TO).equals(dayData.getEmployeeStatus());
    }

    private boolean isBlackOutDay(String date) {
        // The map is keyed first by home unit id, then by date; a missing unit or date counts as
        // not blacked out.
        Map<String, Map<String, Boolean>> blackoutDays = scheduleContext.getBlackOutMap();
        String homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
        return blackoutDays != null && blackoutDays.get(homeUnitId) != null && Boolean.TRUE.equals(blackoutDays.get(homeUnitId).get(date));
    }

    @Override
    public void onShiftBlockClick(int position) {
        // The position argument is not used; the shift opens for the selected day.
        onShiftBlockClick(false, Integer.parseInt(selectedDate));
    }

    /**
     * The adapter has stored SHIFT_DATA and ASSOCIATE_DATA: the shift opens on its details tab,
     * editable when it can be changed.
     */
    @Override
    public void onShiftBlockClick(boolean isShiftSwapAll, int date) {
        try {
            if (!isNavigating) {
                String day = String.valueOf(date);
                // Both values are read from what the adapter stored just before calling.
                RSMScheduleShiftsData shiftData = RSMGlobalData.getInstance().get(new ScheduleShiftsTypeToken(this).getType(), "SHIFT_DATA");
                RSMSchActiveUsersData associateData = RSMGlobalData.getInstance().get(new ActiveUserTypeToken(this).getType(), "ASSOCIATE_DATA");
                // The shift becomes editable only when it can be changed, the day is not blacked
                // out, and the shift belongs to the home unit.
                boolean editable = canAddOrEditShift(day, associateData, shiftData) && !isBlackOutDay(day)
                        && RSMGlobalData.getInstance().getString("HOME_UNIT_ID").equals(shiftData.getUnitId());
                // The same editable result also sets IS_ADVERTISE.
                openShiftDetails(0, editable, day, editable, "isForRead");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onShiftBlockClick(String scheduleShiftName, int startTime, int startDate) {
        // Only the start date is used; the name and start time are ignored.
        onShiftBlockClick(false, startDate);
    }

    /**
     * An empty part of a row adds a shift for that associate, when allowed.
     */
    @Override
    public void onBlockClick(int date) {
        try {
            if (!isNavigating) {
                String day = String.valueOf(date);
                RSMSchActiveUsersData associateData = RSMGlobalData.getInstance().get(new ActiveUserTypeToken(this).getType(), "ASSOCIATE_DATA");
                Map<String, Boolean> publishStatus = scheduleContext.getSchedulePublishStatusMap();
                // Once the schedule is partially published, floaters can no longer get new shifts.
                boolean partialPublished = publishStatus != null && Boolean.TRUE.equals(publishStatus.get("PARTIAL_SCHEDULE_PUBLISHED"));
                // Adding also needs a workable day and the ALLOW_SHIFT_ADD grant.
                if (canAddOrEditShift(day, associateData, null) && !isBlackOutDay(day) && isDayWorkable(associateData, day)
                        && "Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_SHIFT_ADD)))
                        && (!associateData.isFloater() || !partialPublished)) {
                    openShiftDetails(6, true, day, false, "isForAdd");
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onAssociateClick() {
        // Tab 0 of the associate details screen.
        openAssociateDetails(0);
    }

    @Override
    public void onAssociateAlertClick() {
        // Tab 2 of the associate details screen.
        openAssociateDetails(2);
    }

    private void openAssociateDetails(int pos) {
        if (!isNavigating) {
            isNavigating = true;
            Intent intent = new Intent(getActivity(), RSMAssociateDetailsTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("SEL_POS", pos);
            // Editability here depends only on EDIT_SC, with no date check.
            bundle.putBoolean("IS_DETAILS_EDITABLE", schStatus != null && schStatus.isEDIT_SC());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * A confirmed drag or resize: the shift is changed by dragType (SHRINK_/EXTEND_/MOVE_ LEFT or
     * RIGHT) by startMinute minutes.
     */
    @Override
    public void onShiftDrag(int startMinute, String dragType, int genShiftId, int shiftSeqNo, String unitId) {
        try {
            // The progress bar is stopped here only if the request cannot be built; otherwise it
            // stays up until StoreScheduleUpdateCallback receives the response.
            showProgressBar();
            RSMShiftDetailsDataServices services = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            // The call is asynchronous, so the list does not change until the callback runs.
            services.modifyShift(unitId, genShiftId, shiftSeqNo, dragType, startMinute).enqueue(new StoreScheduleUpdateCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void openDragPicker(float x, float y, List<String> positions) {
        if (dragPicker != null) {
            // The options are kept so closeDragPicker can turn the selected index back into an
            // action.
            dragPickerOptions = positions;
            dragPicker.setOptions(positions);
            dragPicker.setCentre(x, y);
            dragPicker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateDragPickerTouch(float x, float y) {
        if (dragPicker != null) {
            dragPicker.updateTouch(x, y);
        }
    }

    /**
     * The option under the finger when the picker closes (reassign or swap) opens the quick
     * action dialog for the dragged shift.
     */
    @Override
    public void closeDragPicker(RSMScheduleShiftsData shiftData, RSMSchActiveUsersData associateData) {
        if (dragPicker == null) {
            return;
        }
        // The selected index is read before the picker is hidden.
        int selected = dragPicker.getSelected();
        dragPicker.setVisibility(View.GONE);
        // A negative or out-of-range index means no option was chosen, so only the picker closes.
        if (shiftData != null && selected >= 0 && selected < dragPickerOptions.size()) {
            String action = dragPickerOptions.get(selected);
            // Only reassign and swap open the dialog; any other option just closes the picker.
            if (RSMShiftActionFragment.ACTION_REASSIGN.equals(action) || RSMShiftActionFragment.ACTION_SWAP.equals(action)) {
                RSMShiftActionFragment.newInstance(shiftData, associateData, action)
                        .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
            }
        }
    }
}
