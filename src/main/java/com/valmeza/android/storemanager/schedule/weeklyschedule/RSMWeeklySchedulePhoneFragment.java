/*
 * Shows one schedule week on a phone: a seven-day header, and for the selected day a list of
 * associates with their shifts, totals and status. onCreateView settles the week bounds and
 * requests the weekly context from RSMScheduleServices. The reply arrives in
 * onWeeklyScheduleDataSuccess, which stores parts of it in the RSMGlobalData singleton and builds
 * shiftSequenceMap, keyed by person id and then by sequence number. refreshScheduleView regroups
 * the selected day's shifts, sets headers and buttons, and buildScheduleList turns the filtered
 * associates into adapter rows. EventBus events from shift screens patch shiftSequenceMap in place
 * and redraw, while publish, delete and generate actions fetch the context again.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.associatedetails.phone.RSMAssociateDetailsActivityPhone;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ProgressBarTask;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.customviews.RSMSwipeLinearLayout;
import com.valmeza.android.storemanager.event.RSMUpdateMergeEvent;
import com.valmeza.android.storemanager.event.RSMUpdateOnCopyMoveEvent;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.schedule.RSMDropDownList;
import com.valmeza.android.storemanager.schedule.RSMSchBottomSheet;
import com.valmeza.android.storemanager.schedule.RSMSevereAlertPhoneActivity;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleListAdapter;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleListPhoneAdapter;
import com.valmeza.android.storemanager.schedule.filter.phone.RSMScheduleFilterPhoneActivity;
import com.valmeza.android.storemanager.schedule.listener.RSMPublishScheduleListener;
import com.valmeza.android.storemanager.schedule.listener.RSMScheduleOnSuccess;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertsNotesData;
import com.valmeza.android.storemanager.schedule.model.RSMCertificationsData;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleServices;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMSevereAlertData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.schedule.model.RSMWeekStatsData;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMGenerateSchedulePostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictPayData;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMAddEditScheduleShiftPhoneActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftDetailTabsPhoneActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftDetailsAddPhoneFragment;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class RSMWeeklySchedulePhoneFragment extends RSMSuperFragment implements RSMScheduleOnSuccess, RSMScheduleListAdapter.RSMScheduleListInterface, RSMPublishScheduleListener {

    /**
     * Tag passed to the logger with every exception caught in this class.
     */
    static final String TAG = ("$" + RSMWeeklySchedulePhoneFragment.class.getSimpleName() + "$");
    /**
     * Extra keys and request code shared with the filter activity. RESET_FILTER clears the filter,
     * CANCEL_FILTER leaves the current one untouched, and FILTER_RESULT_CODE is the request code
     * that onActivityResult matches.
     */
    public static final String CANCEL_FILTER = "CANCEL_FILTER";
    public static final int FILTER_RESULT_CODE = 9999;
    public static final String RESET_FILTER = "RESET_FILTER";
    /**
     * Shifts of the loaded week. The outer key is the shift's assignedTo person id and the inner
     * key its shiftSeqNo. The map is built from the context reply and patched by the EventBus
     * handlers. After every change it is mirrored under SHIFT_SEQUENCE_MAP in RSMGlobalData, so
     * onViewClicked can read it back.
     */
    Map<Integer, Map<Integer, RSMScheduleShiftsData>> shiftSequenceMap;
    /**
     * Selected day as yyyyMMdd, used for the editability checks on shift taps. The arrow handlers
     * set it to the shifted day while SELECTED_DATE in RSMGlobalData gets the week start, so the
     * two can differ.
     */
    String selectedDate;
    private Map<String, String> authorizationMap;
    private Map<String, String> staffGroupMap;
    /**
     * Instance type derived from the iteration type in refreshScheduleView. It is passed to the
     * publish, unpublish, delete and regenerate calls.
     */
    private String scheduleType;
    Date currentDate;
    RSMScheduleServices scheduleServices;
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * Person ids chosen in the filter activity. They are kept across reloads so
     * onWeeklyScheduleDataSuccess can rebuild filteredAssociates from the new associateMap.
     */
    private List<Integer> filteredAssociateIds;
    boolean isFilterApplied;
    private RSMWeekCoreStatus weekCoreStatus;
    private RSMSummaryForWeekData summaryForWeek;
    /**
     * Associates the list is built from. With no filter these are all associates of the context;
     * otherwise only those whose ids are in filteredAssociateIds.
     */
    private List<RSMSchActiveUsersData> filteredAssociates;
    /**
     * Rows handed to the adapter: for each group an optional header row, followed by that group's
     * associate rows. The same list is cleared and refilled on every build.
     */
    List<RSMDailyScheduleData> scheduleListItems;
    /**
     * Efficiency shown on staff-group headers. Because it is a field, a group without stats for
     * the day shows the value left by the previous group.
     */
    private double staffWeekEfficiency;
    private SharedPreferences filterPrefs;
    private RSMScheduleContextData scheduleContext;
    /**
     * The selected day's shifts keyed by person id as a String. groupShiftsByAssociate rebuilds it
     * whenever shiftSequenceMap or SELECTED_DATE changes.
     */
    Map<String, List<RSMScheduleShiftsData>> shiftsByAssociate;
    /**
     * The week's days as yyyyMMdd strings, one per header column. updateDayHeaders sets it, and it
     * maps header taps and highlights to days.
     */
    private List<String> weekDays;
    /**
     * Week bounds, kept both as dates and as yyyyMMdd strings. The strings go to the add-shift
     * fragment and to the publish date checks.
     */
    Date weekStartDate = null;
    Date weekEndDate = null;
    private String weekStartDateString = "";
    private String weekEndDateString = "";
    @Bind(R.id.btn_CancelSearch)
    TextView btn_CancelSearch;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.ll_sch_list)
    RSMSwipeLinearLayout llSchList;
    private RSMGlobalData globalData = RSMGlobalData.getInstance();
    /**
     * Forwarded with every context request. It is read from either FROM_WORK_PATTERN or
     * FROM_WORKPATTERN in the arguments.
     */
    boolean fromWorkPattern = false;
    /**
     * Set when the shift detail screen is started and cleared in onResume. Repeated taps before
     * the new screen covers this one therefore open it only once.
     */
    private boolean isShiftDetailOpen = false;
    /**
     * Severe alert count from the STORE week stats. A positive count turns the publish button red
     * and makes publishing fetch the alerts instead.
     */
    private int severeAlertsCount = 0;
    @Bind(R.id.headerLL)
    RelativeLayout headerLL;
    @Bind(R.id.ib_nav_lines)
    ImageButton ibNavLines;
    @Bind(R.id.btn_add_shift)
    ImageButton btnAddShift;
    @Bind(R.id.ll_day1)
    LinearLayout llDay1;
    @Bind(R.id.ll_day2)
    LinearLayout llDay2;
    @Bind(R.id.ll_day3)
    LinearLayout llDay3;
    @Bind(R.id.ll_day4)
    LinearLayout llDay4;
    @Bind(R.id.ll_day5)
    LinearLayout llDay5;
    @Bind(R.id.ll_day6)
    LinearLayout llDay6;
    @Bind(R.id.ll_day7)
    LinearLayout llDay7;
    @Bind(R.id.ll_options)
    LinearLayout llOptions;
    @Bind(R.id.ll_weekly_header)
    LinearLayout llWeeklyHeader;
    @Bind(R.id.btn_cal_date)
    Button mCalDateBtn;
    @Bind(R.id.tvError)
    TextView mErrTV;
    @Bind(R.id.btn_publish)
    Button mPublishBtn;
    @Bind(R.id.tv_sch_dropdown)
    EditText mSchDropDown;
    @Bind(R.id.btn_sch_options)
    ImageButton mSchOptBtn;
    @Bind(R.id.schStatusTv)
    EditText mSchStatusTv;
    @Bind(R.id.tv_title_request)
    TextView mTitle;
    @Bind(R.id.main_ll)
    LinearLayout mainLl;
    List<RSMDailyScheduleData> dailyScheduleData;
    private Map<String, RSMAlertsNotesData> alertsNotesMap;
    private RSMScheduleCoreData scheduleCoreData;
    /**
     * Recreated on each showScheduleList call and dropped in onDestroy.
     */
    RSMScheduleListPhoneAdapter scheduleListAdapter;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout reqCoordinatorLayout;
    @Bind(R.id.sch_list)
    RecyclerView schList;
    @Bind(R.id.schStatisticsLL)
    LinearLayout schStatisticsLL;
    @Bind(R.id.searchLL)
    LinearLayout searchLL;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    Calendar calendar;
    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.tv_date1)
    TextView tvDate1;
    @Bind(R.id.tv_date2)
    TextView tvDate2;
    @Bind(R.id.tv_date3)
    TextView tvDate3;
    @Bind(R.id.tv_date4)
    TextView tvDate4;
    @Bind(R.id.tv_date5)
    TextView tvDate5;
    @Bind(R.id.tv_date6)
    TextView tvDate6;
    @Bind(R.id.tv_date7)
    TextView tvDate7;
    @Bind(R.id.tv_day1)
    TextView tvDay1;
    @Bind(R.id.tv_day2)
    TextView tvDay2;
    @Bind(R.id.tv_day3)
    TextView tvDay3;
    @Bind(R.id.tv_day4)
    TextView tvDay4;
    @Bind(R.id.tv_day5)
    TextView tvDay5;
    @Bind(R.id.tv_day6)
    TextView tvDay6;
    @Bind(R.id.tv_day7)
    TextView tvDay7;
    @Bind(R.id.tv_efficiency)
    TextView tvEfficiency;
    @Bind(R.id.tv_rqs_value)
    TextView tvRqsValue;
    @Bind(R.id.tv_scheduled_hrs)
    TextView tvScheduledHrs;
    @Bind(R.id.btn_schedule_legends)
    ImageButton btnScheduleLegends;
    @Bind(R.id.btn_legend_search)
    ImageButton btnLegendSearch;

    @Bind(R.id.btn_filter)
    ImageButton btnFilter;
    @Bind(R.id.btn_prev)
    ImageButton btnPrev;
    @Bind(R.id.btn_next)
    ImageButton btnNext;
    @Bind(com.reflexisinc.reflexissm42.R.id.ll_publish_sch)
    LinearLayout mSchStatusLayout;

    /**
     * Decides whether the tapped shift may be reassigned, using ASSOCIATE_DATA and SHIFT_DATA,
     * which onShiftBlockClick stores just before calling. Returns false when the associate's day
     * info for SELECTED_DATE shows an excluded employee status, or when the shift's unit is not
     * HOME_UNIT_ID. With no day info for that date it returns true without checking the unit.
     * ASSOCIATE_DATA must be non-null, since its context info is read without a check.
     */
    private boolean isAssociateAssignable() {
        boolean status = true;
        String selectedStartDateSubKey = RSMGlobalData.getInstance().getString("SELECTED_DATE");
        RSMSchActiveUsersData activeUsersData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new PhoneActiveUsersEntryTypeToken(this).getType(), "ASSOCIATE_DATA");
        RSMScheduleShiftsData mShiftsDataModel = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new ScheduleShiftsDataTypeToken(this).getType(), "SHIFT_DATA");
        Map<String, RSMDayInfoData> mDayInfoModelMap = activeUsersData.getContextinfo().getDayInfoData();
        if (mDayInfoModelMap.get(selectedStartDateSubKey) != null) {
            RSMDayInfoData data = mDayInfoModelMap.get(selectedStartDateSubKey);
            if (getString(R.string.EXCLUSIVE_RELEASE).equals(data.getEmployeeStatus()) || getString(R.string.TRANSFERED).equals(data.getEmployeeStatus()) || getString(R.string.TRANSFERED_TO).equals(data.getEmployeeStatus()) || getString(R.string.NOT_HIRED).equals(data.getEmployeeStatus()) || getString(R.string.TERMINATED).equals(data.getEmployeeStatus()) || getString(R.string.INACTIVE).equals(data.getEmployeeStatus()) || !RSMGlobalData.getInstance().getString("HOME_UNIT_ID").equals(mShiftsDataModel.getUnitId())) {
                status = false;
            }
        }
        return status;
    }

    /**
     * Packs the week bounds (yyyyMMdd), the chosen copy and two flags into the arguments that
     * onCreateView reads. With IS_WEEKLY true, onCreateView uses the given bounds as they are,
     * without recomputing the week.
     */
    public static RSMWeeklySchedulePhoneFragment newInstance(String selectedCopy, String weekStartYYYYMMDD, String weekEndYYYYMMDD, boolean isWeek, boolean fromWrkPtrn) {
        RSMWeeklySchedulePhoneFragment fragment = new RSMWeeklySchedulePhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SELECTED_COPY", selectedCopy);
        bundle.putString("WEEK_START_DATE", weekStartYYYYMMDD);
        bundle.putString("WEEK_END_DATE", weekEndYYYYMMDD);
        bundle.putBoolean("IS_WEEKLY", isWeek);
        bundle.putBoolean("FROM_WORK_PATTERN", fromWrkPtrn);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilds the list only in weekly mode. It first creates empty alert and filter collections
     * so buildScheduleList can read them before any context has filled them. Exceptions are
     * logged, not thrown.
     */
    public void callScheduleFragment() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                if (this.alertsNotesMap == null) {
                    this.alertsNotesMap = new HashMap<>();
                }
                if (this.filteredAssociates == null) {
                    this.filteredAssociates = new ArrayList<>();
                }
                reloadScheduleList();
            }
            ValmezaLogger.info("Response Time", "Processing End Schedule Screen : " + RSMGlobalMethods.getTime(new Date()));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Drops one leading zero from a two-digit day of month: "07" gives "7", while "12" stays "12".
     * The string must not be empty.
     */
    public String getDateInitialForHeader(String date) {
        if (date.charAt(0) == '0') {
            return String.valueOf(date.charAt(1));
        }
        return date;
    }

    /**
     * Returns the first character of the day name, so "Mon" becomes "M". An empty string throws.
     */
    public String getDayInitialForHeader(String day) {
        return day.substring(0, 1);
    }

    /**
     * Returns false only when all of these hold: PARTIAL_SCHEDULE_PUBLISHED is true, SHIFT_DATA
     * holds a shift, and the above-store staff group list is non-empty and contains that shift's
     * staff group. Every other case returns true. It is used as the advertise flag when the shift
     * is not editable.
     */
    public boolean isPharmacistSchedulePublished() {
        List<String> staffGrpIds = (List) RSMGlobalData.getInstance().get(new PhoneStringListTypeB(this).getType(), "ABOVE_STORE_STAFF_GRP_IDS");
        boolean isPartialSchedulePublished = false;
        RSMScheduleShiftsData mShiftsDataModel = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new PhoneShiftsTypeToken(this).getType(), "SHIFT_DATA");
        if (this.scheduleContext.getSchedulePublishStatusMap().containsKey("PARTIAL_SCHEDULE_PUBLISHED") && mShiftsDataModel != null && !RSMUtility.isEmpty(staffGrpIds) && this.scheduleContext.getSchedulePublishStatusMap().get("PARTIAL_SCHEDULE_PUBLISHED").booleanValue()) {
            isPartialSchedulePublished = true;
        }
        if (isPartialSchedulePublished) {
            return !staffGrpIds.contains(mShiftsDataModel.getStaffGroupId());
        }
        return true;
    }

    /**
     * A shift is editable only when the week state allows editing, the iteration type is not 5,
     * and the associate is either null or marked editable in its context info. weekCoreStatus and
     * scheduleCoreData must be loaded first.
     */
    public boolean isShiftEditable(RSMSchActiveUsersData activeUsersData) {
        if (!this.weekCoreStatus.isEDIT_SC()) {
            return false;
        }
        if (this.scheduleCoreData.getIterationType() != 5 && (activeUsersData == null || activeUsersData.getContextinfo().isEditable())) {
            return true;
        }
        return false;
    }

    /**
     * Handles two sources of results. Options from the schedule options sheet or drop-down arrive
     * with resultCode 1234 and start a server action; its reply comes back through the matching
     * on...Schedule callback and onScheduleActionResult. Results for FILTER_RESULT_CODE update the
     * filter and redraw from the cached context. A null intent throws, and the exception is
     * logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Option picked from the schedule options sheet
            if (resultCode == 1234) {
                String selectedCopy = data.getStringExtra("SELECTED_COPY");
                // Week start as yyyyMMdd, the week key sent with publish and unpublish.
                String WeekStartYYYYMMDDSKEY = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate);
                switch (selectedCopy) {
                    case "PUBLISH":
                        // Severe alerts block publishing. The failure event is handled by
                        // updateScheduleEvent, which stops any progress bar and shows the banner.
                        if (this.severeAlertsCount > 0) {
                            EventBus.getDefault().post(new RSMUpdateSchedule(false, getString(R.string.R_1000000002891), false));
                            break;
                        }
                        showProgressBar();
                        this.scheduleServices.publishSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), WeekStartYYYYMMDDSKEY, this.scheduleType, this);
                        break;
                    case "UNPUBLISH":
                        showProgressBar();
                        this.scheduleServices.unpublishSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), WeekStartYYYYMMDDSKEY, this.scheduleType, this);
                        break;
                    case "DELETE":
                        showProgressBar();
                        this.scheduleServices.deleteSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), this.scheduleType, this);
                        break;
                    case "REGENERATE_OPT_SCH":
                        showProgressBar();
                        this.scheduleServices.regenerateSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), this.scheduleType, "LCK_SFT_PROC_REGEN", this);
                        break;
                    case "REGENERATE_OPT_SCH_USING_TEMPLATE":
                        showProgressBar();
                        this.scheduleServices.regenerateSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), this.scheduleType, "UNLCK_SFT_PROC_REGEN", this);
                        break;
                    case "BUILD_OPT_SCH":
                        showProgressBar();
                        // Fiscal year and week are looked up from the week start. If the year
                        // string does not parse as an int, NumberFormatException ends this branch
                        // in the catch.
                        this.scheduleServices.generateSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), "LCK_SFT_PROC_REGEN", Integer.parseInt(RSMScheduleContextCommons.getFiscalYearFromContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate))), RSMScheduleContextCommons.getFiscalWeekFromContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate)), this);
                        break;
                    case "BUILD_OPT_USING_TEMPLATE": {
                        showProgressBar();
                        // The template build sends zero fiscal year and week with generation type
                        // "N", so the week is identified only by its yyyyMMdd start.
                        RSMGenerateSchedulePostData generateModel = new RSMGenerateSchedulePostData();
                        generateModel.setFISCAL_YEAR(0);
                        generateModel.setFISCAL_WEEK(0);
                        generateModel.setSCHEDULE_GEN_TYPE("N");
                        this.scheduleServices.buildOptimisedScheduleUsingTemplate(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), generateModel, this);
                        break;
                    }
                    case "PRECURSOR":
                        showProgressBar();
                        this.scheduleServices.generatePrecursorSch(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), this);
                        break;
                    default:
                        break;
                }
            } else if (requestCode == FILTER_RESULT_CODE) {
                // A reset clears the filter flag but keeps filteredAssociateIds. With the flag
                // false, onWeeklyScheduleDataSuccess below restores all associates.
                if (data.hasExtra(RESET_FILTER)) {
                    this.isFilterApplied = false;
                    this.btnFilter.setImageResource(R.drawable.rsm_filter_unselected);
                } else if (!data.hasExtra(CANCEL_FILTER)) {
                    if (data.hasExtra("isFilterApplied")) {
                        showProgressBar(getActivity());
                        this.isFilterApplied = data.getBooleanExtra("isFilterApplied", false);
                        String selectedIds = data.getStringExtra("FILTER_LIST");
                        if (this.isFilterApplied) {
                            this.filteredAssociates = new ArrayList<>();
                            this.filteredAssociateIds = new ArrayList<>();
                            // FILTER_LIST is a JSON array of person ids. An id with no entry in
                            // associateMap is skipped, so filteredAssociates and
                            // filteredAssociateIds stay in step. Lookups match only when the
                            // element is an Integer, the key type of associateMap.
                            JSONArray selectedFilterList = new JSONArray(selectedIds);
                            if (selectedFilterList.length() != 0) {
                                for (int k = 0; k < selectedFilterList.length(); k++) {
                                    RSMSchActiveUsersData childModel = this.associateMap.get(selectedFilterList.get(k));
                                    if (childModel != null) {
                                        this.filteredAssociates.add(childModel);
                                        this.filteredAssociateIds.add((Integer) selectedFilterList.get(k));
                                    }
                                }
                            }
                            this.btnFilter.setImageResource(R.drawable.rsm_filter_selected);
                        }
                    } else {
                        this.isFilterApplied = false;
                        this.btnFilter.setImageResource(R.drawable.rsm_filter_unselected);
                    }
                }
                // Redraws from the stored context without a network call. With no filter, this
                // restores all associates and saves the server preferences again.
                onWeeklyScheduleDataSuccess(this.scheduleContext);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Adds the add-shift fragment over containerView under the tag FRAG_TAG. onShiftUpdateEvent
     * removes it by that tag once a shift is added, and the back stack entry lets the back key
     * close it as well.
     */
    @OnClick({R.id.btn_add_shift})
    public void onAddShiftClicked(View view) {
        try {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            RSMShiftDetailsAddPhoneFragment addFragment = RSMShiftDetailsAddPhoneFragment.newInstance(this.weekStartDateString, this.weekEndDateString);
            ft.add(R.id.containerView, addFragment, "FRAG_TAG");
            ft.addToBackStack(addFragment.getClass().getName());
            ft.commit();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Reply to the getAllAlerts call made in onPublishBtnClick. Opens the severe alert screen with
     * the alerts and the core data, then stops the progress bar that call started. The list must
     * be Serializable at runtime for the cast to succeed.
     */
    @Override
    public void onAlertSuccess(List<RSMAlertReportsData> alertReportsData) {
        Intent intent = new Intent(getActivity(), RSMSevereAlertPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SEVERE_ALERT", (Serializable) alertReportsData);
        bundle.putSerializable("SCH_CORE_DATA", this.scheduleCoreData);
        intent.putExtras(bundle);
        startActivity(intent);
        stopProgressBar("");
    }

    @Override
    public void onAssociateClick() {
        startActivity(new Intent(getActivity(), RSMAssociateDetailsActivityPhone.class));
    }

    @Override
    public void onAssociateAlertClick() {
    }

    /**
     * Stops the progress bar and shows the server's message in an alert.
     */
    @Override
    public void onAuthenticationFailure(String s) {
        stopProgressBar("");
        RSMNetworkManager.alert(getActivity(), getString(R.string.R_1000000000114), s, true);
    }

    /**
     * A grid tap opens the detail tabs at position 6 with the grid id. This happens only when the
     * week may be edited and the selected day is today or later; taps on past days do nothing.
     * isShiftDetailOpen stops a second tap from opening another screen.
     */
    @Override
    public void onBlockClick(int gridId) {
        try {
            if (!this.isShiftDetailOpen) {
                hideSoftKeyboard();
                // Parsed from yyyyMMdd, so its time is midnight and it compares directly with the
                // zero-time today.
                Date selDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.selectedDate);
                if (this.weekCoreStatus.isEDIT_SC() && (selDate.after(RSMUtility.getZeroTimeDate(new Date())) || (selDate.equals(RSMUtility.getZeroTimeDate(new Date())) && this.weekCoreStatus.isEDIT_SC()))) {
                    openShiftDetailTabs(6, true, gridId, false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the date picker tied to mCalDateBtn. The choice is handled by
     * WeeklyScheduleDatePickerCallback.
     */
    @OnClick({R.id.btn_cal_date})
    public void onCalButtonClicked() {
        try {
            new RSMDatePickerPhoneFragment(this.context, this.mCalDateBtn, true, 0, 0, new WeeklyScheduleDatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Leaves search mode. Restores the header, clears the query and shows the full
     * scheduleListItems again through a new adapter.
     */
    @OnClick({R.id.btn_CancelSearch})
    void onCancelSearchClick(View view) {
        try {
            this.searchLL.setVisibility(View.GONE);
            this.headerLL.setVisibility(View.VISIBLE);
            hideSoftKeyboard();
            this.edt_search.setText("");
            showScheduleList(this.scheduleListItems);
            this.scheduleListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Applies copy, move or split results to shiftSequenceMap locally instead of refetching. Move
     * and split first remove the source shift by its assignee and sequence number, so those
     * entries must already be in the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCopyMoveScheduleEvent(RSMUpdateOnCopyMoveEvent event) {
        if (event.isSuccess()) {
            showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_success, true);
            if (event.isFromCopyPage()) {
                for (RSMScheduleShiftsData data : event.getmShiftDataList()) {
                    // A person with no shifts that week gets an inner map here.
                    if (!this.shiftSequenceMap.containsKey(Integer.valueOf(data.getAssignedTo()))) {
                        this.shiftSequenceMap.put(Integer.valueOf(data.getAssignedTo()), new HashMap<Integer, RSMScheduleShiftsData>());
                    }
                    this.shiftSequenceMap.get(Integer.valueOf(data.getAssignedTo())).put(Integer.valueOf(data.getShiftSeqNo()), data);
                }
            } else if (event.isFromMovePage()) {
                this.shiftSequenceMap.get(Integer.valueOf(event.getRemoveShiftData().getAssignedTo())).remove(Integer.valueOf(event.getRemoveShiftData().getShiftSeqNo()));
                for (RSMScheduleShiftsData movedShiftData : event.getmShiftDataList()) {
                    // A person with no shifts that week gets an inner map here.
                    if (!this.shiftSequenceMap.containsKey(Integer.valueOf(movedShiftData.getAssignedTo()))) {
                        this.shiftSequenceMap.put(Integer.valueOf(movedShiftData.getAssignedTo()), new HashMap<Integer, RSMScheduleShiftsData>());
                    }
                    this.shiftSequenceMap.get(Integer.valueOf(movedShiftData.getAssignedTo())).put(Integer.valueOf(movedShiftData.getShiftSeqNo()), movedShiftData);
                }
            } else if (event.isFromSplitPage()) {
                // Split pieces with assignedTo 0 are left out. Assigned pieces need an existing
                // inner map for their assignee, since none is created here.
                this.shiftSequenceMap.get(Integer.valueOf(event.getRemoveShiftData().getAssignedTo())).remove(Integer.valueOf(event.getRemoveShiftData().getShiftSeqNo()));
                for (RSMScheduleShiftsData splitShiftData : event.getmShiftDataList()) {
                    if (splitShiftData.getAssignedTo() != 0) {
                        this.shiftSequenceMap.get(Integer.valueOf(splitShiftData.getAssignedTo())).put(Integer.valueOf(splitShiftData.getShiftSeqNo()), splitShiftData);
                    }
                }
            }
            // The same publish, regroup and redraw sequence follows every local patch:
            // RSMGlobalData gets the map for onViewClicked, then the day view is rebuilt.
            RSMGlobalData.getInstance().put(new PhoneShiftMatrixTypeTwo(this).getType(), "SHIFT_SEQUENCE_MAP", this.shiftSequenceMap);
            this.shiftsByAssociate = groupShiftsByAssociate(this.shiftSequenceMap);
            refreshScheduleView();
            return;
        }
        // On failure only the banner is shown, and the map is left as it was.
        showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_failure, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view and starts the first load. Views are bound before any of them is touched.
     * The week bounds come from one of several argument paths, each ending in
     * getMobileWeeklyScheduleContext, whose reply arrives in onWeeklyScheduleDataSuccess. Any
     * exception is logged and the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.weekly_schedule_phone_fragment, container, false);
        View rootView = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        this.selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
        this.dailyScheduleData = new ArrayList<>();
        try {
            this.staffGroupMap = (Map) RSMGlobalData.getInstance().get(new FragmentStringMapTypeOne(this).getType(), "STAFF_GROUP_MAP");
            ValmezaLogger.info("Response Time", "In Schedule onCreateView : " + RSMGlobalMethods.getTime(new Date()));
            this.scheduleServices = new RSMScheduleServices(getActivity());
            this.calendar = Calendar.getInstance();
            hideSoftKeyboard();
            // Retained across configuration changes, so fields such as scheduleCoreData may
            // already be set when onCreateView runs again.
            setRetainInstance(true);
            this.authorizationMap = (Map) RSMGlobalData.getInstance().get(new FragmentStringMapTypeTwo(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // Holds the sort, group and display preferences that buildScheduleList reads. Mode 0
            // is Context.MODE_PRIVATE.
            this.filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", 0);
            // Sets the initial add-button state from authorization. refreshScheduleView later
            // narrows it by edit state and date.
            if ("Y".equals(this.authorizationMap.get(getString(R.string.ALLOW_SHIFT_ADD)))) {
                this.btnAddShift.setVisibility(View.VISIBLE);
            } else {
                this.btnAddShift.setVisibility(View.GONE);
            }
            RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());
            Bundle argument = getArguments();
            if (argument != null) {
                RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", argument.getBoolean("IS_WEEKLY"));
                // Weekly mode: the bounds come straight from the arguments, the selected day is
                // the week start, and an empty copy is sent as "NONE".
                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    showProgressBar();
                    String selectedCopy = argument.getString("SELECTED_COPY");
                    this.weekStartDateString = argument.getString("WEEK_START_DATE");
                    this.weekEndDateString = argument.getString("WEEK_END_DATE");
                    this.fromWorkPattern = argument.getBoolean("FROM_WORK_PATTERN") || argument.getBoolean("FROM_WORKPATTERN");
                    this.weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekStartDateString);
                    this.weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekEndDateString);
                    this.currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekStartDateString);
                    this.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate);
                    RSMGlobalData.getInstance().setString("SELECTED_DATE", this.selectedDate);
                    if (RSMUtility.isStringNullOrEmpty(selectedCopy)) {
                        this.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), "NONE", this.fromWorkPattern, this);
                    } else {
                        this.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), selectedCopy, this.fromWorkPattern, this);
                    }
                } else {
                    // Non-weekly arguments. A copy selection uses the given bounds. Otherwise the
                    // day comes from SELECTED_DATE, a cached context, an alert, or SEL_DATE, and
                    // the week is derived from that day.
                    String selectedDate2 = argument.getString("SELECTED_DATE");
                    String selectedCopy2 = argument.getString("SELECTED_COPY");
                    // In this branch fromWorkPattern is not read from the arguments and keeps its
                    // current value.
                    if (!RSMUtility.isStringNullOrEmpty(selectedCopy2)) {
                        this.weekStartDateString = argument.getString("WEEK_START_DATE");
                        this.weekEndDateString = argument.getString("WEEK_END_DATE");
                        this.weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekStartDateString);
                        this.weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekEndDateString);
                        this.currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekStartDateString);
                        showProgressBar();
                        this.scheduleServices.getMobileWeeklyScheduleContext(this.weekStartDateString, selectedCopy2, this.fromWorkPattern, this);
                    } else {
                        if (!RSMUtility.isStringNullOrEmpty(selectedDate2)) {
                            this.currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate2);
                            this.weekStartDate = RSMGlobalMethods.getWkStartDate(this.currentDate);
                            this.weekEndDate = RSMGlobalMethods.getWkEndDate(this.currentDate);
                            this.weekStartDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate);
                            this.weekEndDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekEndDate);
                            this.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate);
                            RSMGlobalData.getInstance().setString("SELECTED_DATE", this.selectedDate);
                        } else if (this.scheduleCoreData != null) {
                            onWeeklyScheduleDataSuccess(this.scheduleContext);
                        } else {
                            // Coming from an alert, the day is SELECTED_DATE reformatted into the
                            // dateConversionSchPage pattern. Both sources are therefore parsed
                            // with that same pattern next.
                            if (argument.containsKey("IS_FROM_ALERT") && argument.getBoolean("IS_FROM_ALERT")) {
                                String selectedDateFromGlobal = RSMGlobalData.getInstance().getString("SELECTED_DATE");
                                selectedDate2 = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDateFromGlobal));
                            } else {
                                selectedDate2 = argument.getString("SEL_DATE");
                            }
                            this.currentDate = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault()).parse(selectedDate2);
                            this.weekStartDate = RSMGlobalMethods.getWkStartDate(this.currentDate);
                            this.weekEndDate = RSMGlobalMethods.getWkEndDate(this.currentDate);
                            this.weekStartDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate);
                            this.weekEndDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekEndDate);
                            this.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate);
                            RSMGlobalData.getInstance().setString("SELECTED_DATE", this.selectedDate);
                        }
                        showProgressBar();
                        this.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), "NONE", this.fromWorkPattern, this);
                    }
                }
            } else {
                // No arguments: loads the week containing today and hides the drop-down.
                showProgressBar();
                this.currentDate = new Date();
                this.weekStartDate = RSMGlobalMethods.getWkStartDate(this.currentDate);
                this.weekEndDate = RSMGlobalMethods.getWkEndDate(this.currentDate);
                this.weekStartDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate);
                this.weekEndDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekEndDate);
                this.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE", this.selectedDate);
                this.mCalDateBtn.setText(new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).format(this.weekStartDate));
                this.mSchDropDown.setVisibility(View.INVISIBLE);
                this.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), "NONE", this.fromWorkPattern, this);
            }
            // Pull-to-refresh is handled by WeeklyScheduleRefreshListener. The list is vertical
            // with a divider decoration, and search text is watched from here on.
            this.swipeRefreshLayout.setOnRefreshListener(new WeeklyScheduleRefreshListener(this));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            this.schList.setLayoutManager(layoutManager);
            this.schList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            setupSearchListener();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        ValmezaLogger.info("Response Time", "After Schedule onCreateView : " + RSMGlobalMethods.getTime(new Date()));
        return rootView;
    }

    /**
     * Delete, generate, precursor, publish, unpublish and regenerate replies all end in
     * onScheduleActionResult.
     */
    @Override
    public void onDeleteSchedule(String message, boolean isSuccess) {
        try {
            onScheduleActionResult(message, isSuccess);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Detaches the adapter, releases the bindings and unregisters from EventBus. Registration
     * happens in onResume but removal only here. Events therefore keep arriving while this
     * fragment sits paused under another screen, and the local patches are in place when it
     * returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (this.schList != null) {
                this.schList.setAdapter(null);
            }
            ButterKnife.unbind(this);
            this.scheduleListAdapter = null;
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The result comes back to onActivityResult under FILTER_RESULT_CODE.
     */
    @OnClick({R.id.btn_filter})
    public void onFilterClick() {
        try {
            startActivityForResult(new Intent(getActivity(), RSMScheduleFilterPhoneActivity.class), FILTER_RESULT_CODE);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onGeneratePrecursorSch(String message, boolean isSuccess) {
        try {
            onScheduleActionResult(message, isSuccess);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onGenerateSchedule(String selectedDate2, boolean isSuccess) {
        try {
            onScheduleActionResult(selectedDate2, isSuccess);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The host context must implement RSMSliderInterface, or the cast throws ClassCastException.
     */
    @OnClick({R.id.ib_nav_lines})
    public void onNavClicked(View view) {
        ((RSMSliderInterface) this.context).toggleDrawer(view);
    }

    /**
     * Moves one week forward. The date header slides in, the list hides until the reply arrives,
     * and the old day loses its highlight while weekDays still holds the old week. currentDate
     * moves by 7 days, so a Wednesday lands on the next Wednesday. The week bounds are derived
     * from it, and SELECTED_DATE becomes the new week start. Outside weekly mode only the
     * animation and hiding happen.
     */
    @OnClick({R.id.btn_next})
    void onNextArrowClick() {
        showProgressBar();
        slideFromRightToLeft(this.llWeeklyHeader);
        this.schList.setVisibility(View.GONE);
        highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
            this.calendar.setTime(this.currentDate);
            this.calendar.add(Calendar.DAY_OF_MONTH, 7);
            this.currentDate = this.calendar.getTime();
            this.weekStartDate = RSMGlobalMethods.getWkStartDate(this.currentDate);
            this.weekEndDate = RSMGlobalMethods.getWkEndDate(this.currentDate);
            this.weekStartDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate);
            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate));
            this.weekEndDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekEndDate);
            this.mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(this.weekStartDate));
            updateDayHeaders();
            this.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate);
            this.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), "NONE", this.fromWorkPattern, this);
        }
    }

    /**
     * Mirror of onNextArrowClick, moving currentDate 7 days back.
     */
    @OnClick({R.id.btn_prev})
    void onPrevArrowClick() {
        showProgressBar();
        slideFromLeftToRight(this.llWeeklyHeader);
        this.schList.setVisibility(View.GONE);
        highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
            this.calendar.setTime(this.currentDate);
            this.calendar.add(Calendar.DAY_OF_MONTH, -7);
            this.currentDate = this.calendar.getTime();
            this.weekStartDate = RSMGlobalMethods.getWkStartDate(this.currentDate);
            this.weekEndDate = RSMGlobalMethods.getWkEndDate(this.currentDate);
            this.weekStartDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate);
            this.weekEndDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekEndDate);
            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate));
            this.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate);
            this.mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(this.weekStartDate));
            updateDayHeaders();
            this.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), "NONE", this.fromWorkPattern, this);
        }
    }

    /**
     * Chooses the action by the button's current label, which showPublishButton and
     * showUnpublishButton set. With severe alerts, publishing fetches all alerts for GEN_SHIFT_ID
     * instead, and onAlertSuccess shows them.
     */
    @OnClick({R.id.btn_publish})
    void onPublishBtnClick() {
        try {
            String WeekStartYYYYMMDDSKEY = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate);
            if (getString(R.string.R_1000000000126).equals(this.mPublishBtn.getText().toString()) || getString(R.string.R_1000000000127).equals(this.mPublishBtn.getText().toString())) {
                if (this.severeAlertsCount > 0) {
                    showProgressBar();
                    this.scheduleServices.getAllAlerts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), this);
                    return;
                }
                showProgressBar();
                this.scheduleServices.publishSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), WeekStartYYYYMMDDSKEY, this.scheduleType, this);
            } else if (getString(R.string.R_1000000000137).equals(this.mPublishBtn.getText().toString())) {
                showProgressBar();
                this.scheduleServices.unpublishSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), WeekStartYYYYMMDDSKEY, this.scheduleType, this);
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onPublishSchedule(String message, boolean isSuccess) {
        try {
            onScheduleActionResult(message, isSuccess);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Handles reassign, swap, unallocate and advertise results. An event flagged for a server
     * update shows success and refetches, whatever isSuccess says. A failure without that flag
     * shows only the failure banner. Otherwise the map is patched locally and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReassignSwapUnAllocateAdvertiseScheduleEvent(RSMUpdateReassignShiftEvent event) {
        if (!event.isSuccess() || event.isUpdateDataFromServer()) {
            if (event.isUpdateDataFromServer()) {
                showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_success, true);
                reloadScheduleFromServer();
                return;
            }
            showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_failure, false);
            return;
        }
        showProgressBar();
        showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_success, true);
        if (event.isFromReassignPage()) {
            this.shiftSequenceMap.get(Integer.valueOf(event.getOldShiftData().getAssignedTo())).remove(Integer.valueOf(event.getOldShiftData().getShiftSeqNo()));
            // A person with no shifts that week gets an inner map here.
            if (!this.shiftSequenceMap.containsKey(Integer.valueOf(event.getNewShiftData().getAssignedTo()))) {
                this.shiftSequenceMap.put(Integer.valueOf(event.getNewShiftData().getAssignedTo()), new HashMap<Integer, RSMScheduleShiftsData>());
            }
            this.shiftSequenceMap.get(Integer.valueOf(event.getNewShiftData().getAssignedTo())).put(Integer.valueOf(event.getNewShiftData().getShiftSeqNo()), event.getNewShiftData());
        } else if (event.isFromSwapPage()) {
            // A person with no shifts that week gets an inner map here.
            if (!this.shiftSequenceMap.containsKey(Integer.valueOf(event.getNewShiftData().getAssignedTo()))) {
                this.shiftSequenceMap.put(Integer.valueOf(event.getNewShiftData().getAssignedTo()), new HashMap<Integer, RSMScheduleShiftsData>());
            }
            // Each removal uses the other shift's sequence number. Say shift 1 moves from person A
            // to B and shift 2 from B to A, with each object carrying its new assignee. Then shift
            // 1 leaves A and shift 2 leaves B before both are put under their new owners.
            this.shiftSequenceMap.get(Integer.valueOf(event.getNewShiftData().getAssignedTo())).remove(Integer.valueOf(event.getOldShiftData().getShiftSeqNo()));
            this.shiftSequenceMap.get(Integer.valueOf(event.getOldShiftData().getAssignedTo())).remove(Integer.valueOf(event.getNewShiftData().getShiftSeqNo()));
            this.shiftSequenceMap.get(Integer.valueOf(event.getOldShiftData().getAssignedTo())).put(Integer.valueOf(event.getOldShiftData().getShiftSeqNo()), event.getOldShiftData());
            this.shiftSequenceMap.get(Integer.valueOf(event.getNewShiftData().getAssignedTo())).put(Integer.valueOf(event.getNewShiftData().getShiftSeqNo()), event.getNewShiftData());
        } else if (event.isFromUnallocatePage()) {
            // An unallocated shift is dropped from the old assignee only.
            this.shiftSequenceMap.get(Integer.valueOf(event.getOldShiftData().getAssignedTo())).remove(Integer.valueOf(event.getOldShiftData().getShiftSeqNo()));
        } else if (event.isFromAdvertise()) {
            // Advertising edits the stored shift object in place: the request type and number come
            // from the new data, and the trading status becomes "T". The shift must exist in the
            // map.
            this.shiftSequenceMap.get(Integer.valueOf(event.getOldShiftData().getAssignedTo())).get(Integer.valueOf(event.getOldShiftData().getShiftSeqNo())).setEssRequestType(event.getNewShiftData().getEssRequestType());
            this.shiftSequenceMap.get(Integer.valueOf(event.getOldShiftData().getAssignedTo())).get(Integer.valueOf(event.getOldShiftData().getShiftSeqNo())).setShiftTradingStatus("T");
            this.shiftSequenceMap.get(Integer.valueOf(event.getOldShiftData().getAssignedTo())).get(Integer.valueOf(event.getOldShiftData().getShiftSeqNo())).setRequestNo(event.getNewShiftData().getRequestNo());
        }
        RSMGlobalData.getInstance().put(new NestedShiftsMapTypeToken(this).getType(), "SHIFT_SEQUENCE_MAP", this.shiftSequenceMap);
        this.shiftsByAssociate = groupShiftsByAssociate(this.shiftSequenceMap);
        // The redraw ends in reloadScheduleList, which stops the progress bar shown above,
        // provided a context is loaded and the screen is weekly.
        refreshScheduleView();
    }

    @Override
    public void onRegenerateSchedule(String selectedDate2, boolean isSuccess) {
        try {
            onScheduleActionResult(selectedDate2, isSuccess);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Clears the open-detail guard once this screen is visible again. It registers for EventBus
     * events only when not already registered, since EventBus throws on a second registration of
     * the same subscriber.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.isShiftDetailOpen = false;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Shows the options sheet with this fragment as target and code 1234. onActivityResult acts on
     * the chosen option under resultCode 1234.
     */
    @OnClick({R.id.btn_sch_options})
    void onSchDropDownClick() {
        RSMSchBottomSheet optionsSheet = new RSMSchBottomSheet();
        optionsSheet.setTargetFragment(this, 1234);
        optionsSheet.show(getFragmentManager(), TAG);
    }

    /**
     * Enters search mode. Focus is requested first because showSoftKeyboard does nothing when the
     * activity has no focused view.
     */
    @OnClick({R.id.btn_legend_search})
    public void onSearchClicked(View v) {
        this.edt_search.requestFocus();
        showSoftKeyboard();
        this.searchLL.setVisibility(View.VISIBLE);
        this.headerLL.setVisibility(View.GONE);
    }

    /**
     * Opens the severe alert screen with the given list and stops the progress bar.
     */
    @Override
    public void onSevereAlertSuccess(List<RSMSevereAlertData> severeAlertData) {
        Intent intent = new Intent(getActivity(), RSMSevereAlertPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SEVERE_ALERT", (Serializable) severeAlertData);
        intent.putExtras(bundle);
        startActivity(intent);
        stopProgressBar("");
    }

    /**
     * Selection taps only close the keyboard.
     */
    @Override
    public void onShiftBlockClick(boolean isSelected, int position) {
        hideSoftKeyboard();
    }

    /**
     * Opens the shift detail tabs at position 2 for a tapped shift. ASSOCIATE_DATA and SHIFT_DATA
     * are stored first because isAssociateAssignable reads them back from RSMGlobalData.
     */
    @Override
    public void onShiftBlockClick(String selectedDate2, int personId, int seqNo) {
        try {
            if (!this.isShiftDetailOpen) {
                hideSoftKeyboard();
                RSMSchActiveUsersData activeUsersData = this.associateMap.get(Integer.valueOf(personId));
                RSMGlobalData.getInstance().put(new PhoneActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA", activeUsersData);
                // When the person has no entry in shiftSequenceMap this throws
                // NullPointerException, which the catch below logs.
                RSMScheduleShiftsData mShiftsDataModel = this.shiftSequenceMap.get(Integer.valueOf(personId)).get(Integer.valueOf(seqNo));
                RSMGlobalData.getInstance().put(new PhoneShiftsDataTypeToken(this).getType(), "SHIFT_DATA", mShiftsDataModel);
                Date seldate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.selectedDate);
                boolean isAssociateAssignable = isAssociateAssignable();
                // An editable shift opens with editing on only for a future day, or for today when
                // the shift starts on the selected day; the start date is compared as an int
                // against selectedDate in yyyyMMdd form. Earlier days open read-only. Shifts that
                // are not editable use isPharmacistSchedulePublished as the advertise flag.
                if (isShiftEditable(activeUsersData)) {
                    if (RSMUtility.getZeroTimeDate(seldate).after(RSMUtility.getZeroTimeDate(new Date())) || (RSMUtility.getZeroTimeDate(seldate).equals(RSMUtility.getZeroTimeDate(new Date())) && mShiftsDataModel.getStartDate() == Integer.valueOf(this.selectedDate).intValue())) {
                        openShiftDetailTabs(2, isAssociateAssignable, 0, isAssociateAssignable);
                    } else {
                        openShiftDetailTabs(2, false, 0, isAssociateAssignable);
                    }
                } else {
                    openShiftDetailTabs(2, false, 0, isPharmacistSchedulePublished());
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Applies add and edit results and other successful shift updates to shiftSequenceMap. Only
     * add and edit show a success banner; the last branch updates silently. The assignee of an
     * edited or updated shift must already have an inner map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShiftUpdateEvent(RSMUpdateShiftEvent event) {
        if (event.isSuccess()) {
            if (event.isFromAddShift()) {
                showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_success, true);
                // A person with no shifts that week gets an inner map here.
                if (!this.shiftSequenceMap.containsKey(Integer.valueOf(event.getmShiftData().getAssignedTo()))) {
                    this.shiftSequenceMap.put(Integer.valueOf(event.getmShiftData().getAssignedTo()), new HashMap<Integer, RSMScheduleShiftsData>());
                }
                this.shiftSequenceMap.get(Integer.valueOf(event.getmShiftData().getAssignedTo())).put(Integer.valueOf(event.getmShiftData().getShiftSeqNo()), event.getmShiftData());
                // Closes the add-shift fragment by its tag. commitAllowingStateLoss is used
                // because the event can arrive after the activity has saved its state, when a
                // plain commit throws IllegalStateException.
                if (getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG") != null) {
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.remove(getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG"));
                    ft.commitAllowingStateLoss();
                }
            } else if (event.isFromEditShift()) {
                showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_success, true);
                this.shiftSequenceMap.get(Integer.valueOf(event.getmShiftData().getAssignedTo())).put(Integer.valueOf(event.getmShiftData().getShiftSeqNo()), event.getmShiftData());
            } else {
                this.shiftSequenceMap.get(Integer.valueOf(event.getmShiftData().getAssignedTo())).put(Integer.valueOf(event.getmShiftData().getShiftSeqNo()), event.getmShiftData());
            }
            RSMGlobalData.getInstance().put(new ShiftMapTypeTokenTwo(this).getType(), "SHIFT_SEQUENCE_MAP", this.shiftSequenceMap);
            this.shiftsByAssociate = groupShiftsByAssociate(this.shiftSequenceMap);
            refreshScheduleView();
            return;
        }
        showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_failure, false);
    }

    @Override
    public void onUnPublishSchedule(String message, boolean isSuccess) {
        try {
            onScheduleActionResult(message, isSuccess);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Posts a success update for any subscriber, then refetches the context for the week of
     * currentDate.
     */
    @Override
    public void onUndoShiftSuccess(String message) {
        try {
            if (message != null) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
            }
            showProgressBar();
            this.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate), "NONE", this.fromWorkPattern, this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Handles taps on the header days. Taps are ignored until a schedule has been generated,
     * meaning the latest generated shift id is empty or "-1". The tapped column index picks a day
     * from weekDays, and the week bounds stay the same because that day lies inside the week. The
     * map is read back from RSMGlobalData, regrouped for the new SELECTED_DATE and redrawn without
     * a network call.
     */
    @OnClick({R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4, R.id.ll_day5, R.id.ll_day6, R.id.ll_day7})
    public void onViewClicked(View view) {
        try {
            int arrayIndex = 0;
            if (RSMUtility.isStringNullOrEmpty(this.scheduleContext.getLatestGenShiftId()) || this.scheduleContext.getLatestGenShiftId().equals("-1")) {
                return;
            }
            new ProgressBarTask(getActivity()).execute((Void[]) null);
            switch (view.getId()) {
                case R.id.ll_day1:
                    break;
                case R.id.ll_day2:
                    arrayIndex = 1;
                    break;
                case R.id.ll_day3:
                    arrayIndex = 2;
                    break;
                case R.id.ll_day4:
                    arrayIndex = 3;
                    break;
                case R.id.ll_day5:
                    arrayIndex = 4;
                    break;
                case R.id.ll_day6:
                    arrayIndex = 5;
                    break;
                case R.id.ll_day7:
                    arrayIndex = 6;
                    break;
            }
            // Removes the highlight from the old day before SELECTED_DATE changes;
            // buildScheduleList highlights the new one.
            highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
            Date d = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekDays.get(arrayIndex));
            this.calendar.setTime(d);
            this.currentDate = this.calendar.getTime();
            this.weekStartDate = RSMGlobalMethods.getWkStartDate(this.currentDate);
            this.weekEndDate = RSMGlobalMethods.getWkEndDate(this.currentDate);
            this.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate);
            RSMGlobalData.getInstance().setString("SELECTED_DATE", this.selectedDate);
            showProgressBar();
            this.shiftSequenceMap = (Map) RSMGlobalData.getInstance().get(new PhoneShiftMatrixTypeOne(this).getType(), "SHIFT_SEQUENCE_MAP");
            this.shiftsByAssociate = groupShiftsByAssociate(this.shiftSequenceMap);
            refreshScheduleView();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Takes a weekly context reply and makes it the screen's state. With a generated schedule, it
     * publishes parts of the reply to RSMGlobalData, rebuilds associateMap, the filtered
     * associates and shiftSequenceMap, then redraws. Without one, it clears the statistics, hides
     * the actions and shows the empty message. A null reply only stops the progress bar.
     */
    @Override
    public void onWeeklyScheduleDataSuccess(RSMScheduleContextData scheduleContextData) {
        try {
            RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", true);
            if (scheduleContextData != null) {
                this.scheduleContext = scheduleContextData;
                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    this.mTitle.setText(R.string.R_1000000000006);
                    this.mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(this.weekStartDate));
                    this.llWeeklyHeader.setVisibility(View.VISIBLE);
                    this.schStatisticsLL.setVisibility(View.GONE);
                } else {
                    this.mTitle.setText(R.string.R_1000000000120);
                    this.mCalDateBtn.setText(new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).format(this.currentDate));
                    this.llWeeklyHeader.setVisibility(View.GONE);
                    this.schStatisticsLL.setVisibility(View.VISIBLE);
                }
                // A missing or "-1" latest generated shift id means no schedule exists for the
                // week.
                if (!RSMUtility.isStringNullOrEmpty(scheduleContextData.getLatestGenShiftId()) && !scheduleContextData.getLatestGenShiftId().equals("-1")) {
                    ValmezaLogger.info("Response Time", "Processing Start Schedule Screen : " + RSMGlobalMethods.getTime(new Date()));
                    this.mErrTV.setVisibility(View.GONE);
                    this.schList.setVisibility(View.VISIBLE);
                    RSMGlobalData.getInstance().put(new PhoneContextDataType(this).getType(), "SCHEDULE_CONTEXT_DATA", scheduleContextData);
                    RSMGlobalData.getInstance().put(new PhoneBooleanMapType(this).getType(), "SCHEDULE_PUBLISH_INFO", scheduleContextData.getSchedulePublishStatusMap());
                    // GEN_SHIFT_ID is later sent with getAllAlerts when publishing with severe
                    // alerts.
                    RSMGlobalData.getInstance().setString("GEN_SHIFT_ID", scheduleContextData.getLatestGenShiftId());
                    RSMGlobalData.getInstance().put(new PhoneActiveUsersListType(this).getType(), "ASSOCIATE_LIST", scheduleContextData.getAssociateAdvDetails());
                    // associateMap is keyed by personId. It must be ready before the filter
                    // rebuild below and before any tap handler runs.
                    this.associateMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(scheduleContextData.getAssociateAdvDetails(), "personId");
                    RSMGlobalData.getInstance().put(new PhoneActiveUsersMapType(this).getType(), "ASSOCIATE_MAP", this.associateMap);
                    RSMGlobalData.getInstance().put(new PhoneNearByStoreMapType(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA", scheduleContextData.getNearbyAssociates());
                    if (!RSMUtility.isEmpty(scheduleContextData.getNewlocalTasks())) {
                        RSMGlobalData.getInstance().put(new PhoneTaskListType(this).getType(), "ALL_LOCAL_TASK_LIST", scheduleContextData.getNewlocalTasks());
                    }
                    RSMGlobalData.getInstance().put(new PhoneStringListType(this).getType(), "ABOVE_STORE_STAFF_GRP_IDS", scheduleContextData.getAboveStoreStfGrpIds());
                    RSMGlobalData.getInstance().put(new PhoneWeekCoreStatusType(this).getType(), "SCHEDULE_STATE_INFO", scheduleContextData.getSchStateInfo());
                    // Predict-pay reason codes become drop-down models: paid entries with flag 1
                    // come first, then unpaid entries with flag 0, each built from a key and its
                    // value. Order within each group follows the map's key iteration.
                    if (!RSMUtility.isEmpty(scheduleContextData.getPredictPayReasonCodes())) {
                        Map<String, Map<String, String>> predictPayReasonCodeMap = scheduleContextData.getPredictPayReasonCodes();
                        this.globalData.put(new PhoneNestedStringMapType(this).getType(), "PREDICT_PAY_REASON_CODES", predictPayReasonCodeMap);
                        List<RSMPredictPayData> predictPayData = new ArrayList<>();
                        Map<String, String> paidPredictPayList = predictPayReasonCodeMap.get("paidReasonCodes");
                        if (!RSMUtility.isEmpty(paidPredictPayList)) {
                            for (String paidPredictPay : paidPredictPayList.keySet()) {
                                predictPayData.add(new RSMPredictPayData(paidPredictPay, paidPredictPayList.get(paidPredictPay), 1));
                            }
                        }
                        Map<String, String> unpaidPredictPayList = predictPayReasonCodeMap.get("unpaidReasonCodes");
                        if (!RSMUtility.isEmpty(unpaidPredictPayList)) {
                            for (String unpaidPredictPay : unpaidPredictPayList.keySet()) {
                                predictPayData.add(new RSMPredictPayData(unpaidPredictPay, unpaidPredictPayList.get(unpaidPredictPay), 0));
                            }
                        }
                        this.globalData.put(new PhonePredictPayListType(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS", predictPayData);
                    }
                    // Without a filter, the server's display and sort preferences overwrite those
                    // in FilterSharedPref on each load, and all associates are listed. With a
                    // filter, the saved ids are matched against the new associateMap, and ids not
                    // present this week are dropped.
                    if (!this.isFilterApplied) {
                        saveSchedulePreferences();
                        this.filteredAssociates = new ArrayList<>(scheduleContextData.getAssociateAdvDetails());
                    } else {
                        this.filteredAssociates.clear();
                        for (Integer personId : this.filteredAssociateIds) {
                            if (this.associateMap.containsKey(personId)) {
                                this.filteredAssociates.add(this.associateMap.get(personId));
                            }
                        }
                    }
                    this.scheduleCoreData = scheduleContextData.getSchBasicDetails();
                    this.weekCoreStatus = scheduleContextData.getSchStateInfo();
                    this.summaryForWeek = scheduleContextData.getSummaryStats();
                    this.alertsNotesMap = scheduleContextData.getmQueryAlert();
                    // If the STORE stats are missing, severeAlertsCount keeps the value from the
                    // previous load.
                    if (this.summaryForWeek.getmWeekStatsData().get("STORE") != null) {
                        this.severeAlertsCount = this.summaryForWeek.getmWeekStatsData().get("STORE").getSevereAlertsCount();
                    }
                    // Builds the nested map from the week's shifts, keyed by assignedTo and then
                    // by shiftSeqNo.
                    this.shiftSequenceMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperties(this.scheduleCoreData.getmShiftsData(), "assignedTo", "shiftSeqNo");
                    RSMGlobalData.getInstance().put(new PhoneShiftMatrixTypeThree(this).getType(), "SHIFT_SEQUENCE_MAP", this.shiftSequenceMap);
                    this.shiftsByAssociate = groupShiftsByAssociate(this.shiftSequenceMap);
                    // Must come after the assignments above, because the redraw reads
                    // scheduleCoreData, weekCoreStatus, alertsNotesMap and shiftsByAssociate.
                    refreshScheduleView();
                    mSchStatusLayout.setVisibility(View.VISIBLE);
                    btnScheduleLegends.setVisibility(View.GONE);
                    btnLegendSearch.setVisibility(View.VISIBLE);
                    btnFilter.setVisibility(View.VISIBLE);
                } else {
                    stopProgressBar("");
                    this.schList.setVisibility(View.GONE);
                    this.tvEfficiency.setText("");
                    this.tvRqsValue.setText("");
                    this.tvScheduledHrs.setText("");
                    updateDayHeaders();
                    setupSwipeListener();
                    this.mSchDropDown.setText("");
                    this.mSchStatusLayout.setVisibility(View.GONE);
                    btnScheduleLegends.setVisibility(View.GONE);
                    btnLegendSearch.setVisibility(View.GONE);
                    btnFilter.setVisibility(View.GONE);
                    this.btnAddShift.setVisibility(View.GONE);
                    this.mErrTV.setVisibility(View.VISIBLE);
                    this.mErrTV.setText(getString(R.string.R_1000000000147));
                }
            } else {
                // Null reply: only the progress bar stops.
                stopProgressBar();
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the schedule drop-down for the current week's bounds, with this fragment as target
     * under code 1234.
     */
    public void setDropDownList() {
        try {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            RSMDropDownList newFragment = new RSMDropDownList(this.mSchDropDown, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStartDate), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekEndDate));
            newFragment.setTargetFragment(this, 1234);
            newFragment.show(ft, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Flag 2 is InputMethodManager.SHOW_FORCED. Does nothing when the activity has no focused
     * view.
     */
    @Override
    @Nullable
    public void showSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(getActivity().getCurrentFocus(), 2);
        }
    }

    /**
     * Slides the view in from the left: it starts one full width to the left and moves into place
     * over 170 ms, so a header 1080 pixels wide starts at -1080. Before layout the width is 0, so
     * no motion shows.
     */
    public void slideFromLeftToRight(View view) {
        TranslateAnimation slide = new TranslateAnimation(-view.getWidth(), 0.0f, 0.0f, 0.0f);
        slide.setDuration(170);
        view.startAnimation(slide);
    }

    /**
     * The same slide, starting one full width to the right.
     */
    public void slideFromRightToLeft(View view) {
        TranslateAnimation slide = new TranslateAnimation((float) view.getWidth(), 0.0f, 0.0f, 0.0f);
        slide.setDuration(170);
        view.startAnimation(slide);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMUpdateSchedule event) {
        // A schedule update triggers a full reload from the server. Any other message stops the
        // progress bar and shows the failure banner.
        if (event.isUpdateSchedule()) {
            showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_success, true);
            reloadScheduleFromServer();
            return;
        }
        stopProgressBar("");
        showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_failure, false);
    }

    /**
     * Merge result. Each merged-away shift is removed by its assignee and sequence number, which
     * are carried in a fresh RSMScheduleShiftsData. The merged shift is then put under its own
     * assignee. All of those assignees must already have inner maps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleOnMerge(RSMUpdateMergeEvent event) {
        if (event.isSuccess()) {
            showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_success, true);
            RSMScheduleShiftsData mShiftsDataModel = null;
            for (RSMMergeAllShiftsData mergeAllShiftsData : event.getRemoveShiftData()) {
                mShiftsDataModel = new RSMScheduleShiftsData();
                mShiftsDataModel.setUnitId(mergeAllShiftsData.getUnitId());
                mShiftsDataModel.setShiftSeqNo(mergeAllShiftsData.getShiftSeqNo());
                mShiftsDataModel.setAssignedTo(mergeAllShiftsData.getAssignedTo());
                this.shiftSequenceMap.get(Integer.valueOf(mShiftsDataModel.getAssignedTo())).remove(Integer.valueOf(mShiftsDataModel.getShiftSeqNo()));
            }
            this.shiftSequenceMap.get(Integer.valueOf(event.getUpdateShiftData().getAssignedTo())).put(Integer.valueOf(event.getUpdateShiftData().getShiftSeqNo()), event.getUpdateShiftData());
            RSMGlobalData.getInstance().put(new ShiftMapTypeTokenOne(this).getType(), "SHIFT_SEQUENCE_MAP", this.shiftSequenceMap);
            this.shiftsByAssociate = groupShiftsByAssociate(this.shiftSequenceMap);
            refreshScheduleView();
            return;
        }
        showSnackBar(event.getSuccessMessage(), this.reqCoordinatorLayout, R.color.rsm_banner_failure, false);
    }

    /**
     * Shows the publish button when the user may publish and the period is not past. In weekly
     * mode the week start must not precede the start of the week containing today; otherwise
     * SELECTED_DATE must be today or later. Formatting to yyyyMMdd and parsing back drops the time
     * part, so only calendar days are compared.
     */
    private void updatePublishButtonVisibility() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekStartDateString).compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date())))) >= 0) {
                    if ("Y".equals(this.authorizationMap.get(getString(R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE)))) {
                        showPublishButton();
                    } else {
                        this.mPublishBtn.setVisibility(View.GONE);
                    }
                } else {
                    this.mPublishBtn.setVisibility(View.GONE);
                }
            } else if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")).compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()))) >= 0) {
                if ("Y".equals(this.authorizationMap.get(getString(R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE)))) {
                    showPublishButton();
                } else {
                    this.mPublishBtn.setVisibility(View.GONE);
                }
            } else {
                this.mPublishBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows a green publish button with the options button visible. A positive severe alert count
     * switches the background to red with the same label, and onPublishBtnClick then fetches
     * alerts.
     */
    private void showPublishButton() {
        this.mPublishBtn.setVisibility(View.VISIBLE);
        this.mSchOptBtn.setVisibility(View.VISIBLE);
        this.mPublishBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_green_button));
        this.mPublishBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.mPublishBtn.setText(getString(R.string.R_1000000000126));
        if (this.severeAlertsCount > 0) {
            this.mPublishBtn.setVisibility(View.VISIBLE);
            this.mPublishBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_red_button));
            this.mPublishBtn.setText(getString(R.string.R_1000000000126));
        }
    }

    /**
     * Redraws everything that depends on the selected day. The add button appears only when shift
     * add is authorized, the week may be edited, and the selected day is today or later. With core
     * data loaded, it also sets the status text, scheduleType and publish buttons before
     * rebuilding the list through callScheduleFragment. weekCoreStatus must be set, since it is
     * read before the null checks.
     */
    final void refreshScheduleView() {
        try {
            Date newDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.selectedDate);
            if (!"Y".equals(this.authorizationMap.get(getString(R.string.ALLOW_SHIFT_ADD))) || !this.weekCoreStatus.isEDIT_SC() || (!RSMUtility.getZeroTimeDate(newDate).after(RSMUtility.getZeroTimeDate(new Date())) && !RSMUtility.getZeroTimeDate(new Date()).equals(RSMUtility.getZeroTimeDate(newDate)))) {
                this.btnAddShift.setVisibility(View.GONE);
            } else {
                this.btnAddShift.setVisibility(View.VISIBLE);
            }
            updateDayHeaders();
            setupSwipeListener();
            if (this.scheduleCoreData != null) {
                // Iteration type 7 is stored globally as DEFAULT_ITERATION_TYPE; other types leave
                // the stored value unchanged.
                if (this.scheduleCoreData.getIterationType() == 7) {
                    RSMGlobalData.getInstance().setInt("DEFAULT_ITERATION_TYPE", this.scheduleCoreData.getIterationType());
                }
                this.mSchStatusTv.setText(RSMUtility.getScheduleDropDownText(this.scheduleCoreData.getIterationType(), getActivity()));
                this.scheduleType = RSMUtility.getInstanceType(this.scheduleContext.getSchBasicDetails().getIterationType());
                this.mSchStatusTv.setVisibility(View.VISIBLE);
                updatePublishButtons(this.scheduleContext);
                callScheduleFragment();
            } else if (this.weekCoreStatus != null) {
                if (this.weekCoreStatus.isGEN_SC() || this.weekCoreStatus.isREGEN_SC()) {
                    this.mSchStatusTv.setVisibility(View.VISIBLE);
                }
            } else {
                this.mSchStatusTv.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows a gray unpublish button with a check icon, and hides the options button while
     * unpublish is offered.
     */
    private void showUnpublishButton() {
        this.mPublishBtn.setVisibility(View.VISIBLE);
        this.mSchOptBtn.setVisibility(View.GONE);
        this.mPublishBtn.setPadding(10, 0, 10, 0);
        this.mPublishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rsm_unpublish_check_green, 0, 0, 0);
        this.mPublishBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_gray_unpublish_btn));
        this.mPublishBtn.setText(getString(R.string.R_1000000000137));
    }

    /**
     * Copies the server's display and sort preferences from scheduleContext into FilterSharedPref,
     * where buildScheduleList reads the sort and group flags.
     */
    private void saveSchedulePreferences() {
        saveDisplayPreferences();
        saveSortPreferences();
    }

    /**
     * Writes one flag per display option from the context. Detailed view turns start-end details
     * on and summary off; otherwise only summary on is written, leaving the detail keys as they
     * were. With no display preferences every flag is false except isShiftSummaryView, whose later
     * put of true wins.
     */
    private void saveDisplayPreferences() {
        SharedPreferences.Editor sortOptEditor = this.filterPrefs.edit();
        if (this.scheduleContext.getDisplayPref() != null) {
            sortOptEditor.putBoolean("resetDisplayPref", true);
            sortOptEditor.putBoolean("isCertifications", this.scheduleContext.getDisplayPref().isShowCertifications());
            sortOptEditor.putBoolean("isPrimaryJobs", this.scheduleContext.getDisplayPref().isShowPrimaryJob());
            sortOptEditor.putBoolean("isEmployeeType", this.scheduleContext.getDisplayPref().isShowEmployeeType());
            sortOptEditor.putBoolean("isCrossStoreInfo", this.scheduleContext.getDisplayPref().isShowDayCrossStoreInfo());
            sortOptEditor.putBoolean("isProductivity", this.scheduleContext.getDisplayPref().isShowProductivity());
            sortOptEditor.putBoolean("isContractedHrs", this.scheduleContext.getDisplayPref().isShowEmpMinMaxHrs());
            sortOptEditor.putBoolean("isAvailableHrs", this.scheduleContext.getDisplayPref().isShowEmpAvailableHrs());
            sortOptEditor.putBoolean("isMinorIndicator", this.scheduleContext.getDisplayPref().isShowMinorIndicator());
            sortOptEditor.putBoolean("isGrpStatsDemand", this.scheduleContext.getDisplayPref().isShowGroupDemandStats());
            sortOptEditor.putBoolean("isScheduleCovGraph", this.scheduleContext.getDisplayPref().isShowScheduleVsDemandGraph());
            sortOptEditor.putBoolean("isOverShortGraph", this.scheduleContext.getDisplayPref().isShowOversShortsGraph());
            sortOptEditor.putBoolean("isMinimumCoverage", this.scheduleContext.getDisplayPref().isShowMinimumCoverageGraph());
            sortOptEditor.putBoolean("isShiftDetailedView", this.scheduleContext.getDisplayPref().isShowDetailedView());
            if (this.scheduleContext.getDisplayPref().isShowDetailedView()) {
                sortOptEditor.putBoolean("isShiftDetailsStartEnd", true);
                sortOptEditor.putBoolean("isShiftDetailsStart", false);
                sortOptEditor.putBoolean("isShiftSummaryView", false);
            } else {
                sortOptEditor.putBoolean("isShiftSummaryView", true);
            }
        } else {
            sortOptEditor.putBoolean("resetDisplayPref", true);
            sortOptEditor.putBoolean("isCertifications", false);
            sortOptEditor.putBoolean("isPrimaryJobs", false);
            sortOptEditor.putBoolean("isEmployeeType", false);
            sortOptEditor.putBoolean("isCrossStoreInfo", false);
            sortOptEditor.putBoolean("isProductivity", false);
            sortOptEditor.putBoolean("isContractedHrs", false);
            sortOptEditor.putBoolean("isAvailableHrs", false);
            sortOptEditor.putBoolean("isMinorIndicator", false);
            sortOptEditor.putBoolean("isGrpStatsDemand", false);
            sortOptEditor.putBoolean("isScheduleCovGraph", false);
            sortOptEditor.putBoolean("isOverShortGraph", false);
            sortOptEditor.putBoolean("isMinimumCoverage", false);
            sortOptEditor.putBoolean("isShiftDetailedView", false);
            sortOptEditor.putBoolean("isShiftDetailsStartEnd", false);
            sortOptEditor.putBoolean("isShiftDetailsStart", false);
            sortOptEditor.putBoolean("isShiftSummaryView", false);
            sortOptEditor.putBoolean("isShiftSummaryView", true);
        }
        sortOptEditor.apply();
    }

    /**
     * Maps the server's group-by value (none, department, staffGroup) and sort-by value
     * (EARLIEST_FIRST, DISPLAY_NAME, LONGEST_FIRST, EMP_TYPE) to flags of which only one per set
     * is true. An empty or unknown value leaves its flags as previously stored. With no sort
     * preferences, the default is grouping by staff group, sorted alphabetically.
     */
    private void saveSortPreferences() {
        SharedPreferences.Editor sortOptEditor = this.filterPrefs.edit();
        if (this.scheduleContext.getSortPref() != null) {
            if (!RSMUtility.isStringNullOrEmpty(this.scheduleContext.getSortPref().getGroupBy())) {
                if ("none".equals(this.scheduleContext.getSortPref().getGroupBy())) {
                    sortOptEditor.putBoolean("isSortNone", true);
                    sortOptEditor.putBoolean("isGroupByDept", false);
                    sortOptEditor.putBoolean("isGroupByStaffGrp", false);
                } else if ("department".equals(this.scheduleContext.getSortPref().getGroupBy())) {
                    sortOptEditor.putBoolean("isSortNone", false);
                    sortOptEditor.putBoolean("isGroupByDept", true);
                    sortOptEditor.putBoolean("isGroupByStaffGrp", false);
                } else if ("staffGroup".equals(this.scheduleContext.getSortPref().getGroupBy())) {
                    sortOptEditor.putBoolean("isSortNone", false);
                    sortOptEditor.putBoolean("isGroupByDept", false);
                    sortOptEditor.putBoolean("isGroupByStaffGrp", true);
                }
            }
            if (!RSMUtility.isStringNullOrEmpty(this.scheduleContext.getSortPref().getSortBy())) {
                if ("EARLIEST_FIRST".equals(this.scheduleContext.getSortPref().getSortBy())) {
                    sortOptEditor.putBoolean("isSortByEarlierFirst", true);
                    sortOptEditor.putBoolean("isSortByAlphabetically", false);
                    sortOptEditor.putBoolean("isLongestFirst", false);
                    sortOptEditor.putBoolean("isFullTimersFirst", false);
                } else if ("DISPLAY_NAME".equals(this.scheduleContext.getSortPref().getSortBy())) {
                    sortOptEditor.putBoolean("isSortByEarlierFirst", false);
                    sortOptEditor.putBoolean("isSortByAlphabetically", true);
                    sortOptEditor.putBoolean("isLongestFirst", false);
                    sortOptEditor.putBoolean("isFullTimersFirst", false);
                } else if ("LONGEST_FIRST".equals(this.scheduleContext.getSortPref().getSortBy())) {
                    sortOptEditor.putBoolean("isSortByEarlierFirst", false);
                    sortOptEditor.putBoolean("isSortByAlphabetically", false);
                    sortOptEditor.putBoolean("isLongestFirst", true);
                    sortOptEditor.putBoolean("isFullTimersFirst", false);
                } else if ("EMP_TYPE".equals(this.scheduleContext.getSortPref().getSortBy())) {
                    sortOptEditor.putBoolean("isSortByEarlierFirst", false);
                    sortOptEditor.putBoolean("isSortByAlphabetically", false);
                    sortOptEditor.putBoolean("isLongestFirst", false);
                    sortOptEditor.putBoolean("isFullTimersFirst", true);
                }
            }
            sortOptEditor.apply();
            return;
        }
        sortOptEditor.putBoolean("isSortNone", false);
        sortOptEditor.putBoolean("isGroupByDept", false);
        sortOptEditor.putBoolean("isGroupByStaffGrp", true);
        sortOptEditor.putBoolean("isSortByEarlierFirst", false);
        sortOptEditor.putBoolean("isSortByAlphabetically", true);
        sortOptEditor.putBoolean("isLongestFirst", false);
        sortOptEditor.putBoolean("isFullTimersFirst", false);
        sortOptEditor.apply();
    }

    /**
     * Fills the seven day and date headers from the days between the week bounds. Each yyyyMMdd
     * string is parsed and shown as a day initial over a date without a leading zero, so a Monday
     * the 5th shows "M" over "5". Fewer than seven days raises IndexOutOfBoundsException, which is
     * logged and leaves the later headers as they were.
     */
    final void updateDayHeaders() {
        try {
            this.weekDays = RSMGlobalMethods.getDaysBetweenDates(this.weekStartDate, this.weekEndDate);
            SimpleDateFormat viewDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            SimpleDateFormat sdf_dayName = new SimpleDateFormat("EEE", Locale.getDefault());
            SimpleDateFormat date = new SimpleDateFormat("dd", Locale.getDefault());
            this.tvDay1.setText(getDayInitialForHeader(sdf_dayName.format(viewDateFormat.parse(this.weekDays.get(0)))));
            this.tvDate1.setText(getDateInitialForHeader(date.format(viewDateFormat.parse(this.weekDays.get(0)))));
            this.tvDay2.setText(getDayInitialForHeader(sdf_dayName.format(viewDateFormat.parse(this.weekDays.get(1)))));
            this.tvDate2.setText(getDateInitialForHeader(date.format(viewDateFormat.parse(this.weekDays.get(1)))));
            this.tvDay3.setText(getDayInitialForHeader(sdf_dayName.format(viewDateFormat.parse(this.weekDays.get(2)))));
            this.tvDate3.setText(getDateInitialForHeader(date.format(viewDateFormat.parse(this.weekDays.get(2)))));
            this.tvDay4.setText(getDayInitialForHeader(sdf_dayName.format(viewDateFormat.parse(this.weekDays.get(3)))));
            this.tvDate4.setText(getDateInitialForHeader(date.format(viewDateFormat.parse(this.weekDays.get(3)))));
            this.tvDay5.setText(getDayInitialForHeader(sdf_dayName.format(viewDateFormat.parse(this.weekDays.get(4)))));
            this.tvDate5.setText(getDateInitialForHeader(date.format(viewDateFormat.parse(this.weekDays.get(4)))));
            this.tvDay6.setText(getDayInitialForHeader(sdf_dayName.format(viewDateFormat.parse(this.weekDays.get(5)))));
            this.tvDate6.setText(getDateInitialForHeader(date.format(viewDateFormat.parse(this.weekDays.get(5)))));
            this.tvDay7.setText(getDayInitialForHeader(sdf_dayName.format(viewDateFormat.parse(this.weekDays.get(6)))));
            this.tvDate7.setText(getDateInitialForHeader(date.format(viewDateFormat.parse(this.weekDays.get(6)))));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds rows for filteredAssociates and binds them, then stops the progress bar shown by
     * whichever action started the load.
     */
    final void reloadScheduleList() {
        buildScheduleList(this.filteredAssociates);
        showScheduleList(this.scheduleListItems);
        stopProgressBar("");
    }

    /**
     * Refetches the context for the week of currentDate with copy "NONE". If the request fails
     * before it is sent, the progress bar stops.
     */
    private void reloadScheduleFromServer() {
        try {
            showProgressBar();
            this.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate), "NONE", this.fromWorkPattern, this);
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sends search text changes to EmployeeNameFilterWatcher.
     */
    private void setupSearchListener() throws Exception {
        this.edt_search.addTextChangedListener(new EmployeeNameFilterWatcher(this));
    }

    /**
     * Installs a new SchedulePhoneSwipeListener on each redraw.
     */
    private void setupSwipeListener() {
        this.llSchList.setOnSwipeListener(new SchedulePhoneSwipeListener(this));
    }

    /**
     * Binds a new adapter for a non-empty list. A null or empty list hides the list and shows the
     * no-data message instead.
     */
    final void showScheduleList(List<RSMDailyScheduleData> scheduleListItems2) {
        if (!RSMUtility.isEmpty(scheduleListItems2)) {
            this.scheduleListAdapter = new RSMScheduleListPhoneAdapter(Objects.requireNonNull(getActivity()), scheduleListItems2, this);
            this.schList.setAdapter(this.scheduleListAdapter);
            this.schList.setVisibility(View.VISIBLE);
            this.mErrTV.setVisibility(View.GONE);
            return;
        }
        this.schList.setVisibility(View.GONE);
        this.mErrTV.setVisibility(View.VISIBLE);
        this.mErrTV.setText(getString(R.string.R_1000000000058));
    }

    // Collects the selected day's shifts keyed by assigned person id
    Map<String, List<RSMScheduleShiftsData>> groupShiftsByAssociate(Map<Integer, Map<Integer, RSMScheduleShiftsData>> shiftSequenceMap2) {
        Map<Integer, Map<Integer, RSMScheduleShiftsData>> map = shiftSequenceMap2;
        Map<String, List<RSMScheduleShiftsData>> result = new HashMap<>();
        String selectedDate2 = RSMGlobalData.getInstance().getString("SELECTED_DATE");
        List<RSMScheduleShiftsData> shiftList = new ArrayList<>();
        // A shift belongs to the day when its startDateSkey, as a decimal string, equals
        // SELECTED_DATE, both in yyyyMMdd form. The argument must be non-null.
        for (Integer key1 : shiftSequenceMap2.keySet()) {
            for (Integer key2 : map.get(key1).keySet()) {
                RSMScheduleShiftsData shiftsData = map.get(key1).get(key2);
                if (selectedDate2.compareTo(String.valueOf(shiftsData.getStartDateSkey())) == 0) {
                    shiftList.add(shiftsData);
                }
            }
        }
        // A second pass buckets the day's shifts by person id as a String. Order inside a bucket
        // follows HashMap iteration, not start time, and people with no shift that day get no key.
        for (RSMScheduleShiftsData shift : shiftList) {
            if (!result.containsKey(String.valueOf(shift.getAssignedTo()))) {
                List<RSMScheduleShiftsData> assignToList = new ArrayList<>();
                assignToList.add(shift);
                result.put(String.valueOf(shift.getAssignedTo()), assignToList);
            } else {
                result.get(String.valueOf(shift.getAssignedTo())).add(shift);
            }
        }
        return result;
    }

    /**
     * Finds the column from the day's position in weekDays and colors only its date. Selected
     * gives white text on the selected background; unselected gives black text with no background.
     * A day outside weekDays matches no column, and nothing changes.
     */
    final void highlightDateHeader(String day, boolean isSelected) {
        TextView tvDate = null;
        switch (this.weekDays.indexOf(day)) {
            case 0:
                tvDate = this.tvDate1;
                break;
            case 1:
                tvDate = this.tvDate2;
                break;
            case 2:
                tvDate = this.tvDate3;
                break;
            case 3:
                tvDate = this.tvDate4;
                break;
            case 4:
                tvDate = this.tvDate5;
                break;
            case 5:
                tvDate = this.tvDate6;
                break;
            case 6:
                tvDate = this.tvDate7;
                break;
        }
        if (isSelected) {
            if (tvDate != null) {
                tvDate.setTextColor(ContextCompat.getColor(this.context, R.color.rsm_White));
                tvDate.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rsm_schedule_selected_date_header));
            }
        } else if (tvDate != null) {
            tvDate.setTextColor(ContextCompat.getColor(this.context, R.color.rsm_Black));
            tvDate.setBackground(null);
        }
    }

    /**
     * Handles taps on an associate's empty area. The seqNo argument is used as the person id key
     * into associateMap. Acts only with edit rights: a past day shows a short centered snackbar.
     * For today or later it opens the add-shift activity with request code 4444, but only when the
     * associate's day is active, shift add is authorized, and the associate is not a floater while
     * the schedule is partially published.
     */
    @Override
    public void onShiftBlockClick(int seqNo) {
        try {
            hideSoftKeyboard();
            RSMSchActiveUsersData activeUsersData = this.associateMap.get(Integer.valueOf(seqNo));
            // Stored before isDayActive, which reads ASSOCIATE_DATA back from RSMGlobalData. A
            // null associate makes that read throw, and the catch logs it.
            RSMGlobalData.getInstance().put(new PhoneActiveUsersRecordTypeToken(this).getType(), "ASSOCIATE_DATA", activeUsersData);
            Map<String, Boolean> schedulePublishInfo = this.scheduleContext.getSchedulePublishStatusMap();
            Date newDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.selectedDate);
            if (this.weekCoreStatus.isEDIT_SC()) {
                if (!RSMUtility.getZeroTimeDate(newDate).after(RSMUtility.getZeroTimeDate(new Date())) && (!RSMUtility.getZeroTimeDate(newDate).equals(RSMUtility.getZeroTimeDate(new Date())) || !this.weekCoreStatus.isEDIT_SC())) {
                    Snackbar errStatuSnackbar = null;
                    if (!this.weekCoreStatus.isEDIT_SC()) {
                        // Duration -1 is Snackbar.LENGTH_SHORT.
                        errStatuSnackbar = Snackbar.make(this.reqCoordinatorLayout, getString(R.string.R_1000000001219), -1);
                    } else if (!RSMUtility.getZeroTimeDate(newDate).after(RSMUtility.getZeroTimeDate(new Date())) && !RSMUtility.getZeroTimeDate(newDate).equals(RSMUtility.getZeroTimeDate(new Date()))) {
                        errStatuSnackbar = Snackbar.make(this.reqCoordinatorLayout, getString(R.string.R_1000000001220), -1);
                    }
                    if (errStatuSnackbar != null) {
                        TextView tv = (TextView) errStatuSnackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setGravity(Gravity.CENTER_HORIZONTAL);
                        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        errStatuSnackbar.show();
                    }
                } else if (isDayActive(this.selectedDate) && "Y".equals(this.authorizationMap.get(getString(R.string.ALLOW_SHIFT_ADD))) && (!activeUsersData.isFloater() || !Boolean.TRUE.equals(schedulePublishInfo.get("PARTIAL_SCHEDULE_PUBLISHED")))) {
                    Intent intent = new Intent(getActivity(), RSMAddEditScheduleShiftPhoneActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SELECTED_DATE", RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 4444);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Chooses the publish controls from the drop-down text of the iteration type. For three of the
     * texts the publish button is hidden, and only one of them keeps the options button. For the
     * fourth, isPUB_SC leads to updatePublishButtonVisibility, while isUNPUB_SC shows the
     * unpublish button under the same date rules, checked against the unpublish permission. Any
     * other text leaves the controls as they were.
     */
    private void updatePublishButtons(RSMScheduleContextData contextData) {
        if (contextData != null) {
            try {
                RSMUtility.isEmpty(contextData.getSchedulePublishStatusMap());
                if (RSMUtility.getScheduleDropDownText(contextData.getSchBasicDetails().getIterationType(), getActivity()).equals(getString(R.string.R_1000000000155))) {
                    this.mPublishBtn.setVisibility(View.GONE);
                    this.mSchOptBtn.setVisibility(View.VISIBLE);
                } else if (RSMUtility.getScheduleDropDownText(contextData.getSchBasicDetails().getIterationType(), getActivity()).equals(getString(R.string.R_1000000000154))) {
                    this.mPublishBtn.setVisibility(View.GONE);
                    this.mSchOptBtn.setVisibility(View.GONE);
                } else if (RSMUtility.getScheduleDropDownText(contextData.getSchBasicDetails().getIterationType(), getActivity()).equals(getString(R.string.R_1000000000153))) {
                    this.mPublishBtn.setVisibility(View.GONE);
                    this.mSchOptBtn.setVisibility(View.GONE);
                } else if (RSMUtility.getScheduleDropDownText(contextData.getSchBasicDetails().getIterationType(), getActivity()).equals(getString(R.string.R_1000000000152))) {
                    if (contextData.getSchStateInfo().isPUB_SC()) {
                        updatePublishButtonVisibility();
                    } else if (contextData.getSchStateInfo().isUNPUB_SC()) {
                        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                            if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekStartDateString).compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date())))) >= 0) {
                                if ("Y".equals(this.authorizationMap.get(getString(R.string.ALLOW_SCHEDULE_UNPUBLISH_SCHEDULE)))) {
                                    showUnpublishButton();
                                } else {
                                    this.mPublishBtn.setVisibility(View.GONE);
                                }
                            } else {
                                this.mPublishBtn.setVisibility(View.GONE);
                            }
                        } else if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")).compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()))) >= 0) {
                            if ("Y".equals(this.authorizationMap.get(getString(R.string.ALLOW_SCHEDULE_UNPUBLISH_SCHEDULE)))) {
                                showUnpublishButton();
                            } else {
                                this.mPublishBtn.setVisibility(View.GONE);
                            }
                        } else {
                            this.mPublishBtn.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    /**
     * Preference callback; this screen ignores it.
     */
    @Override
    public void onScheduleContextPreference(RSMScheduleContextData scheduleContextData) {
    }

    /**
     * Turns associates into list rows for the selected day. Associates are grouped by staff group
     * name, home department or display name: the first of those FilterSharedPref flags that is set
     * wins, and with none set no rows are built. Groups follow sorted key order; each gets a
     * header row when grouping by department or staff group, followed by its associate rows.
     */
    private void buildScheduleList(List<RSMSchActiveUsersData> activeUsersDataModels) {
        try {
            ValmezaLogger.info("Response Time", "Before Schedule List Creation Start : " + RSMGlobalMethods.getTime(new Date()));
            Map certificationMap = (Map) RSMGlobalData.getInstance().get(new PhoneCertificationMapType(this).getType(), "CERTIFICATION_MAP");
            if (this.scheduleListItems == null) {
                this.scheduleListItems = new ArrayList<>();
            } else if (!this.scheduleListItems.isEmpty()) {
                this.scheduleListItems.clear();
            }
            Map<String, List<RSMSchActiveUsersData>> sortedListMap = new HashMap<>();
            int count = activeUsersDataModels.size();
            if (this.filterPrefs.getBoolean("isGroupByStaffGrp", false)) {
                for (int i = 0; i < count; i++) {
                    RSMSchActiveUsersData activeUsersModel = activeUsersDataModels.get(i);
                    String staffCompleteName = this.staffGroupMap.get(activeUsersModel.getPrimaryStaffGroupId());
                    List<RSMSchActiveUsersData> staff = sortedListMap.get(staffCompleteName);
                    if (staff == null) {
                        staff = new ArrayList<>();
                    }
                    staff.add(activeUsersModel);
                    sortedListMap.put(staffCompleteName, staff);
                }
            } else if (this.filterPrefs.getBoolean("isGroupByDept", false)) {
                for (int i = 0; i < count; i++) {
                    RSMSchActiveUsersData activeUsersModel = activeUsersDataModels.get(i);
                    List<RSMSchActiveUsersData> staff = sortedListMap.get(activeUsersModel.getHomeDeptId());
                    if (staff == null) {
                        staff = new ArrayList<>();
                    }
                    staff.add(activeUsersModel);
                    sortedListMap.put(activeUsersModel.getHomeDeptId(), staff);
                }
            } else if (this.filterPrefs.getBoolean("isSortNone", false)) {
                for (int i = 0; i < count; i++) {
                    RSMSchActiveUsersData activeUsersModel = activeUsersDataModels.get(i);
                    List<RSMSchActiveUsersData> staff = sortedListMap.get(activeUsersModel.getDisplayName());
                    if (staff == null) {
                        staff = new ArrayList<>();
                    }
                    staff.add(activeUsersModel);
                    sortedListMap.put(activeUsersModel.getDisplayName(), staff);
                }
            }
            // Group keys sort in natural String order, so department ids compare as text and "10"
            // comes before "9".
            List<String> sortedGroupByKeyName = new ArrayList<>(sortedListMap.keySet());
            Collections.sort(sortedGroupByKeyName);
            // Highlights the selected day on every build, so header taps and reloads end with the
            // right column marked.
            highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), true);
            // SELECTED_DATE is parsed and formatted back to yyyyMMdd and used as the key into the
            // day statistics.
            String dailyDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
            int groupByKeyNameSize = sortedGroupByKeyName.size();
            for (int j = 0; j < groupByKeyNameSize; j++) {
                List<RSMSchActiveUsersData> sortedCurrentGroupByList = sortedListMap.get(sortedGroupByKeyName.get(j));
                List<RSMDailyScheduleData> sortedScheduleDataList = new ArrayList<>();
                int activeUsersDataModelSize = sortedCurrentGroupByList.size();
                for (int k = 0; k < activeUsersDataModelSize; k++) {
                    RSMSchActiveUsersData activeUsersModel = sortedCurrentGroupByList.get(k);
                    RSMDailyScheduleData scheduleData = new RSMDailyScheduleData();
                    scheduleData.setHeader(false);
                    scheduleData.setAssociateData(activeUsersModel);
                    // Certification text: with one certification, its description. With more, the
                    // first one's description plus the count of the rest, so three certifications
                    // read "<first> & 2" followed by a suffix string. Nothing is set when the
                    // first award type is missing from CERTIFICATION_MAP.
                    if (!RSMUtility.isEmpty(activeUsersModel.getCertifications())) {
                        List<RSMCertificationsData> certifications18 = new ArrayList<>();
                        for (RSMCertificationsData certificationsData : activeUsersModel.getCertifications()) {
                            if (certificationsData.getAwardNum() == 18) {
                                certifications18.add(certificationsData);
                            }
                        }
                        if (!RSMUtility.isEmpty(activeUsersModel.getCertifications())) {
                            if (activeUsersModel.getCertifications().size() > 1) {
                                if (certificationMap.containsKey(String.valueOf(activeUsersModel.getCertifications().get(0).getAwardType()))) {
                                    scheduleData.setCertifications(((RSMCertificationMapModel) certificationMap.get(String.valueOf(activeUsersModel.getCertifications().get(0).getAwardType()))).getCertificationDesc() + " & " + (activeUsersModel.getCertifications().size() - 1) + " " + getString(R.string.R_1000000000552));
                                }
                            } else if (certificationMap.containsKey(String.valueOf(activeUsersModel.getCertifications().get(0).getAwardType()))) {
                                scheduleData.setCertifications(((RSMCertificationMapModel) certificationMap.get(String.valueOf(activeUsersModel.getCertifications().get(0).getAwardType()))).getCertificationDesc());
                            }
                        }
                    }
                    if (this.alertsNotesMap.containsKey(String.valueOf(activeUsersModel.getPersonId()))) {
                        if (this.alertsNotesMap.get(String.valueOf(activeUsersModel.getPersonId())).getHasAlert()) {
                            scheduleData.setHasAlert(true);
                        }
                        if (this.alertsNotesMap.get(String.valueOf(activeUsersModel.getPersonId())).getHasNote()) {
                            scheduleData.setHasNote(true);
                        }
                    }
                    if (activeUsersModel.isOptedForMealWaiver()) {
                        scheduleData.setOptedForMealWaiver(true);
                    } else {
                        scheduleData.setOptedForMealWaiver(false);
                    }
                    // Status for the selected day. Day off and time off show the availability in
                    // the day-off color; available shows the employee status instead; any other
                    // value shows itself in gray. An associate without day info for the date gets
                    // no status. getContextinfo must be non-null.
                    Map<String, RSMDayInfoData> mDayInfoModelMap = activeUsersModel.getContextinfo().getDayInfoData();
                    if (mDayInfoModelMap.get(RSMGlobalData.getInstance().getString("SELECTED_DATE")) != null) {
                        RSMDayInfoData infoData = mDayInfoModelMap.get(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                        if (getString(R.string.DAYOFF).equals(infoData.getAvailabilityStatus()) || getString(R.string.TIMEOFF).equals(infoData.getAvailabilityStatus())) {
                            scheduleData.setStatus(infoData.getAvailabilityStatus());
                            scheduleData.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_day_off));
                        } else if (getString(R.string.AVAILABLE).equals(infoData.getAvailabilityStatus())) {
                            scheduleData.setStatus(infoData.getEmployeeStatus());
                            scheduleData.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                        } else if (getString(R.string.UNAVAILABLE).equals(infoData.getAvailabilityStatus())) {
                            scheduleData.setStatus(infoData.getAvailabilityStatus());
                            scheduleData.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_grey_500));
                        } else {
                            scheduleData.setStatus(infoData.getAvailabilityStatus());
                            scheduleData.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                        }
                    }
                    // The daily total is the sum of the effective durations of the day's shifts:
                    // shifts of 240 and 180 give 420.
                    List<RSMScheduleShiftsData> shiftDataList = this.shiftsByAssociate.get(String.valueOf(activeUsersModel.getPersonId()));
                    if (!RSMUtility.isEmpty(shiftDataList)) {
                        int dailyTotalScheduled = 0;
                        for (RSMScheduleShiftsData shiftData : shiftDataList) {
                            shiftData.getDuration();
                            dailyTotalScheduled += shiftData.getEffectiveDuration();
                        }
                        scheduleData.setShiftDataList(shiftDataList);
                        scheduleData.setEffectiveDuration(dailyTotalScheduled);
                    }
                    // The week total scans every shift in shiftSequenceMap for this person across
                    // all days of the loaded week, so the build costs associates times shifts.
                    scheduleData.setWeekTotalScheduled(0);
                    int weekTotalScheduled = 0;
                    for (Integer key1 : this.shiftSequenceMap.keySet()) {
                        Map<Integer, RSMScheduleShiftsData> map = this.shiftSequenceMap.get(key1);
                        for (Integer key2 : map.keySet()) {
                            RSMScheduleShiftsData shiftsData = map.get(key2);
                            if (shiftsData.getAssignedTo() == activeUsersModel.getPersonId()) {
                                weekTotalScheduled += shiftsData.getEffectiveDuration();
                            }
                        }
                    }
                    scheduleData.setWeekTotalScheduled(weekTotalScheduled);
                    sortedScheduleDataList.add(scheduleData);
                }
                // The earliest-first and longest-first sorts run in that order. Collections.sort
                // is stable, so with both flags set the rows end up ordered by duration, keeping
                // start order among equal durations.
                if (this.filterPrefs.getBoolean("isSortByEarlierFirst", false)) {
                    Collections.sort(sortedScheduleDataList, new StartTimeComparator());
                }
                if (this.filterPrefs.getBoolean("isLongestFirst", false)) {
                    Collections.sort(sortedScheduleDataList, new DurationComparator());
                }
                // The group's first associate supplies the header's id. Groups are never empty,
                // because each key was created together with one associate.
                RSMSchActiveUsersData activeRecord = sortedCurrentGroupByList.get(0);
                if (this.filterPrefs.getBoolean("isGroupByDept", false)) {
                    RSMDailyScheduleData scheduleDailyData = new RSMDailyScheduleData();
                    scheduleDailyData.setHeader(true);
                    scheduleDailyData.setStaffGroupId(activeRecord.getHomeDeptId());
                    activeRecord.getHomeDeptId();
                    int GroupShiftDurationTotalInMin = 0;
                    // The department header total sums the effective durations of every shift that
                    // day whose assignee's home department matches. This includes people outside
                    // the filter, since shiftsByAssociate holds all of the day's shifts. The total
                    // is shown through getConvertedTimeForSchedule.
                    for (String key : this.shiftsByAssociate.keySet()) {
                        RSMSchActiveUsersData shiftAssociate = this.associateMap.get(Integer.valueOf(key));
                        for (RSMScheduleShiftsData shiftsData : this.shiftsByAssociate.get(key)) {
                            if (shiftAssociate != null && Objects.equals(activeRecord.getHomeDeptId(), shiftAssociate.getHomeDeptId())) {
                                GroupShiftDurationTotalInMin += shiftsData.getEffectiveDuration();
                            }
                        }
                    }
                    scheduleDailyData.setDemandUnallocateTotal("");
                    scheduleDailyData.setSchHours(RSMUtility.getConvertedTimeForSchedule(GroupShiftDurationTotalInMin));
                    this.scheduleListItems.add(scheduleDailyData);
                } else if (this.filterPrefs.getBoolean("isGroupByStaffGrp", false)) {
                    RSMDailyScheduleData scheduleDailyData = new RSMDailyScheduleData();
                    scheduleDailyData.setHeader(true);
                    scheduleDailyData.setStaffGroupId(activeRecord.getPrimaryStaffGroupId());
                    String staffGroupId = activeRecord.getPrimaryStaffGroupId();
                    // Staff group header: the group's efficiency for this day, rounded to two
                    // places, when the day stats have it; STORE never matches a group. Without a
                    // match, staffWeekEfficiency keeps its earlier value.
                    if (!(this.summaryForWeek == null || this.summaryForWeek.getmDayStats() == null)) {
                        Map<String, Map<String, RSMWeekStatsData>> mDayStatsMap = this.summaryForWeek.getmDayStats();
                        if (mDayStatsMap.containsKey(staffGroupId) && !staffGroupId.equals("STORE")) {
                            Map<String, RSMWeekStatsData> mWeekStatsDataMap = mDayStatsMap.get(staffGroupId);
                            if (mWeekStatsDataMap.containsKey(dailyDate)) {
                                this.staffWeekEfficiency = RSMUtility.roundUpValue(mWeekStatsDataMap.get(dailyDate).getScheduleEfficiency(), 2);
                            }
                        }
                        scheduleDailyData.setStaffWeekEff(this.staffWeekEfficiency);
                    }
                    int GroupShiftDurationTotalInMin = 0;
                    // Sums the day's shifts by the shift's own staff group, not the assignee's,
                    // comparing it with the group's primary staff group id.
                    for (String key : this.shiftsByAssociate.keySet()) {
                        for (RSMScheduleShiftsData shiftsData : this.shiftsByAssociate.get(key)) {
                            if (activeRecord.getPrimaryStaffGroupId().equals(shiftsData.getStaffGroupId())) {
                                GroupShiftDurationTotalInMin += shiftsData.getEffectiveDuration();
                            }
                        }
                    }
                    scheduleDailyData.setSchHours(RSMUtility.getConvertedTimeForSchedule(GroupShiftDurationTotalInMin));
                    this.scheduleListItems.add(scheduleDailyData);
                }
                // The alphabetical sort runs after the header is added and reorders only this
                // group's associate rows.
                if (this.filterPrefs.getBoolean("isSortByAlphabetically", false)) {
                    Collections.sort(sortedScheduleDataList, new DisplayNameComparator());
                }
                this.scheduleListItems.addAll(sortedScheduleDataList);
            }
            ValmezaLogger.info("Response Time", "After Schedule List Creation Start : " + RSMGlobalMethods.getTime(new Date()));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the shift detail tabs only if shift read is authorized. Passes the tab position, the
     * grid position and the edit and advertise flags. isShiftDetailOpen then blocks further opens
     * until onResume.
     */
    private void openShiftDetailTabs(int selectedPosition, boolean isDetailsEditable, int pos, boolean isAdvt) {
        if ("Y".equals(this.authorizationMap.get(getString(R.string.ALLOW_SHIFT_READ)))) {
            this.isShiftDetailOpen = true;
            Intent intent = new Intent(getActivity(), RSMShiftDetailTabsPhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("SEL_POS", selectedPosition);
            bundle.putInt("POSITION", pos);
            bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
            bundle.putBoolean("IS_ADVERTISE", isAdvt);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * An associate's day is active when ASSOCIATE_DATA has day info for it, the day is not a day
     * off, and the employee status is none of the excluded ones. Unlike isAssociateAssignable,
     * missing day info counts as inactive.
     */
    private boolean isDayActive(String CurrentDay) {
        Map<String, RSMDayInfoData> mDayInfoModelMap = ((RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new ActiveUsersDataTypeToken(this).getType(), "ASSOCIATE_DATA")).getContextinfo().getDayInfoData();
        if (mDayInfoModelMap.get(CurrentDay) == null) {
            return false;
        }
        RSMDayInfoData data = mDayInfoModelMap.get(CurrentDay);
        if (getString(R.string.DAYOFF).equals(data.getAvailabilityStatus()) || getString(R.string.EXCLUSIVE_RELEASE).equals(data.getEmployeeStatus()) || getString(R.string.TRANSFERED).equals(data.getEmployeeStatus()) || getString(R.string.NOT_HIRED).equals(data.getEmployeeStatus()) || getString(R.string.TERMINATED).equals(data.getEmployeeStatus()) || getString(R.string.INACTIVE).equals(data.getEmployeeStatus()) || getString(R.string.TRANSFERED_TO).equals(data.getEmployeeStatus())) {
            return false;
        }
        return true;
    }

    /**
     * Shared ending for server schedule actions. On success it shows the message, empties
     * filteredAssociates (the reply refills it) and refetches the week of currentDate. On failure
     * it only stops the progress bar, with no message.
     */
    private void onScheduleActionResult(String message, boolean isSuccess) {
        try {
            if (isSuccess) {
                showSnackBar(message, this.reqCoordinatorLayout, R.color.rsm_banner_success, true);
                showProgressBar();
                this.filteredAssociates.clear();
                this.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.currentDate), "NONE", this.fromWorkPattern, this);
                return;
            }
            stopProgressBar("");
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Drag and week-plan callbacks do nothing on this phone screen.
     */
    @Override
    public void closeDragPicker(RSMScheduleShiftsData movingShift, RSMSchActiveUsersData toAssociate) {
    }

    @Override
    public void onScheduleCoreDataSuccess(RSMScheduleCoreData rsmScheduleCoreData) {
    }

    @Override
    public void mobileWeekPlanScheduleList(List<RSMSchActiveUsersData> activeUsersDataModelList) {
    }

    @Override
    public void onShiftDrag(int startGridId, String startTime, int shiftSequenceNo, int endGridID, String endTime) {
    }

    @Override
    public void openDragPicker(float startX, float startY, List<String> units) {
    }

    @Override
    public void updateDragPickerTouch(float touchX, float touchY) {
    }

    /**
     * Longest first, by the duration of each row's first shift: 480 sorts before 240. Rows without
     * shifts go last and tie with each other.
     */
    private class DurationComparator implements Comparator<RSMDailyScheduleData> {
        @Override
        public int compare(RSMDailyScheduleData o1, RSMDailyScheduleData o2) {
            if (RSMUtility.isEmpty(o1.getShiftDataList())) {
                if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                    return 0;
                }
                return 1;
            } else if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                return -1;
            } else {
                return Integer.valueOf(o2.getShiftDataList().get(0).getDuration()).compareTo(Integer.valueOf(o1.getShiftDataList().get(0).getDuration()));
            }
        }
    }

    /**
     * Earliest first, by the start time of each row's first shift. Rows without shifts go last.
     */
    private class StartTimeComparator implements Comparator<RSMDailyScheduleData> {
        @Override
        public int compare(RSMDailyScheduleData o1, RSMDailyScheduleData o2) {
            if (RSMUtility.isEmpty(o1.getShiftDataList())) {
                if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                    return 0;
                }
                return 1;
            } else if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                return -1;
            } else {
                return Integer.valueOf(o1.getShiftDataList().get(0).getStartTime()).compareTo(Integer.valueOf(o2.getShiftDataList().get(0).getStartTime()));
            }
        }
    }

    /**
     * Orders by display name with String.compareTo, which is case-sensitive, so "B" sorts before
     * "a". A null name throws.
     */
    private class DisplayNameComparator implements Comparator<RSMDailyScheduleData> {
        @Override
        public int compare(RSMDailyScheduleData o1, RSMDailyScheduleData o2) {
            return o1.getAssociateData().getDisplayName().compareTo(o2.getAssociateData().getDisplayName());
        }
    }
}
