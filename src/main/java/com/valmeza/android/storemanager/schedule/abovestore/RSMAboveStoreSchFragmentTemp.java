/*
 * Shows one week of schedule rows for the home unit and, optionally, extra units the user picks,
 * and keeps those rows in step with shift changes made on other screens. AboveStoreServiceImpl
 * loads the data and calls back into this fragment. onWeeklyScheduleContextSuccess stores the home
 * unit context and then either requests the chosen child units or builds the rows at once.
 * buildAssociateRows turns the merged associates into modelRows, optionally with a header row per
 * unit that carries the day and week totals. Filters, sorting and search produce displayedModels
 * from modelRows. EventBus handlers patch rows and header totals in place, using the row and shift
 * recorded when a cell was clicked.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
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
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.associatedetails.RSMAssociateDetailsTabActivity;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMAboveStoreDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMScheduleSearchEvent;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.event.RSMUpdateAssociateNotesEvent;
import com.valmeza.android.storemanager.event.RSMUpdateMergeEvent;
import com.valmeza.android.storemanager.event.RSMUpdateOnCopyMoveEvent;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.schedule.RSMScheduleLegendFragment;
import com.valmeza.android.storemanager.schedule.RSMScheduleOptions;
import com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreSchAdapter;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccessTemp;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMAboveStoreModel;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDistMgrScheduleContextData;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMHeaderDetailsData;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertsNotesData;
import com.valmeza.android.storemanager.schedule.model.RSMColleagueTypeFilterData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsTabActivity;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four callback interfaces: schedule service results, row and cell clicks from the
 * adapter, apply and reset from the store picker, and the week chosen in the date picker. Every
 * callback reads and writes the same fields below, so the order in which they fire matters, for
 * example a child unit result must follow the home unit result that created alertsAndNotes and
 * shiftsByAssociate.
 */
public class RSMAboveStoreSchFragmentTemp extends RSMSuperFragment implements RSMAboveStoreOnSuccessTemp, RSMAboveStoreSchAdapter.RSMAboveStoreWeeklySchListener, RSMSelectStoreFragment.SelectStoreListener, RSMAboveStoreDatePickerFragment.RSMSelectedDateInterface {

    /**
     * Every ValmezaLogger.error call in this class passes this tag.
     */
    private static final String logTag = "$"+RSMAboveStoreSchFragmentTemp.class.getSimpleName()+"$";

    /**
     * The filter popup, sort dialog and display preference dialog all use this as their target
     * request code. onActivityResult checks it as the result code, and resetSelectionFilters
     * passes it directly to run the same rebuild path without a dialog.
     */
    public static final int FILTER_RESULT_CODE = 9999;
    @Bind(R.id.aboveStoreListView)
    RecyclerView mAboveStoreListView;
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.btn_filter)
    ImageButton mFilterBtn;
    /**
     * Master row list in display order: for each group an optional header row followed by that
     * group's associate rows. Positions carried by events and by selectedPosition are indexes into
     * this list, not into displayedModels.
     */
    private List<RSMAboveStoreModel> modelRows;
    /**
     * Holds the yyyyMMdd keys of the current week, filled by buildWeekDateHeaders. Index 0 to 6
     * feed the Sun to Sat setters of the row and header models.
     */
    private List<String> weekDayKeys;
    /**
     * Holds the home unit's per-day totals keyed by yyyyMMdd; calculateWeeklyTotals reads the
     * inner "scheduled" value of each day as minutes.
     */
    private Map<String, Map<String, Integer>> dayTotalsByDay;
    /**
     * Holds the state flags of the home unit's schedule. It stays null until the first context
     * success, and buildAssociateRows, the publish paths and canEditAssociate dereference it.
     */
    private RSMWeekCoreStatus schCoreStatus;
    /**
     * Holds the colleague type choices handed to the filter popup. onCreateView adds two entries
     * whose selected type codes are later compared with each associate's employee type.
     */
    private List<RSMColleagueTypeFilterData> colleagueTypeFilters;

    /**
     * Maps each child unit id to that unit's schedule state. canEditAssociate uses it for
     * associates whose home unit is not the home unit.
     */
    private Map<String, RSMWeekCoreStatus> statusByUnit;
    /**
     * Maps each child unit id to its day-keyed statistics. calculateWeeklyTotals reads schedule,
     * workload and unallocated minutes from it for child unit headers.
     */
    private Map<String, Map<String, RSMHeaderDetailsData>> dayWiseStatsByUnit;
    /**
     * Holds the day statistics of the unit whose header calculateWeeklyTotals computed last. The
     * rebuild paths replace it with an empty map before rows are built again.
     */
    private Map<String, RSMHeaderDetailsData> headerDetailsByUnit;
    /**
     * Maps each child unit id to only those local tasks whose own unit id matches it. The whole
     * map is published as ALL_LOCAL_TASK_LIST_DM.
     */
    private Map<String, List<RSMTaskListData>> localTasksByUnit;
    /**
     * Output of filterModelsByColleagueType. It is public and rebuilt as a new list on each filter
     * run.
     */
    public List<RSMAboveStoreModel> filteredAboveStoreModels = new ArrayList<>();
    @Bind(R.id.aboveStoreNestedScrollView)
    NestedScrollView mAboveStoreNestedSV;
    @Bind(R.id.week_dates_ll)
    LinearLayout mWeekDatesLL;
    @Bind(R.id.btn_cancel_search)
    Button btnCancelSearch;
    @Bind(R.id.btn_search_list)
    Button btnSearchList;
    @Bind(R.id.btn_legend)
    ImageButton mLegendBtn;
    @Bind(R.id.btn_cal_date)
    Button mCalBtn;
    @Bind(R.id.btn_search)
    ImageButton mSearchBtn;
    @Bind(R.id.btn_more)
    ImageButton mMoreBtn;
    @Bind(R.id.btn_publish)
    Button mPublishBtn;
    @Bind(R.id.btn_sch_options)
    ImageButton mSchOptionsBtn;
    @Bind(R.id.tv_read_only)
    TextView mReadOnly;
    @Bind(R.id.edt_search)
    EditText mSearchEdt;
    @Bind(R.id.tv_sch_err)
    TextView mSchErrTV;
    @Bind(R.id.aboveCoordinatorLayout)
    CoordinatorLayout mAboveCoordinatorLayout;
    @Bind(R.id.tv_sch_dropdown)
    TextView mStoreDropDown;
    @Bind(com.reflexisinc.reflexissm42.R.id.ll_publish_sch)
    LinearLayout mPublishSchLL;
    @Bind(R.id.open_shifts_count)
    TextView mOpenShiftsCountTV;
    /**
     * Created in onCreateView. Every request passes this fragment as the callback, so results
     * arrive in the onWeekly and onAboveStore methods.
     */
    private AboveStoreServiceImpl scheduleService;
    /**
     * Maps staff group ids to names from the STAFF_GROUP_MAP store entry. filterBySearchText
     * matches the query against these names.
     */
    Map<String, String> staffGroupNames;

    @Bind(R.id.menu_options_left_ll)
    LinearLayout mOptionsLeftLL;
    @Bind(R.id.menu_options_right_ll)
    LinearLayout mOptionsRightLL;

    private Calendar calendar;
    /**
     * weekStartDate and weekEndDate bound the shown week. Each week change recomputes them
     * together with weekStartKey and weekEndKey.
     */
    private Date selectedDate, weekStartDate, weekEndDate;
    /**
     * These are the same week bounds as yyyyMMdd strings. buildWeekDateHeaders and the open shift
     * date checks parse them back into dates.
     */
    private String weekStartKey = "", weekEndKey = "";
    /**
     * Maps person ids as strings to alert and note flags. Home and child results merge into it
     * with putAll, and buildAssociateRows reads it for every associate.
     */
    private Map<String, RSMAlertsNotesData> alertsAndNotes;
    /**
     * Set to HOME_UNIT_ID before each home context request.
     */
    private String currentUnitId = "";
    private SharedPreferences filterPrefs;
    /**
     * True while the left option row is shown. onMoreClick flips it together with the two option
     * rows.
     */
    private boolean isMoreCollapsed = true;
    /**
     * Maps person ids as strings to their shift lists. Responses merge in with putAll and this
     * class never clears it, so a later response replaces entries for the same person and entries
     * for other people remain.
     */
    private Map<String, List<RSMScheduleShiftsData>> shiftsByAssociate;
    /**
     * The number shown on the open shift badge. It is summed from the open shift counts of the
     * checked stores, or taken from an open shift operation event.
     */
    int openShiftCount = 0;
    /**
     * Becomes true once an open shift operation event has set the count. From then on
     * onAboveStoreOpenShiftClick keeps the event's count instead of re-summing the selection.
     */
    boolean openShiftCountOverridden = false;
    /**
     * Child units to load after the home unit. When the list is non-empty,
     * onWeeklyScheduleContextSuccess requests their context, and the rows are built in the child
     * callback.
     */
    private List<String> selectedChildUnitIds;
    /**
     * The last store selection from the store picker, or the one restored in onCreate.
     * buildAssociateRows groups associates by its scheduled-checked stores.
     */
    private List<RSMSelectStoreModel> selectedStores;
    /**
     * openShiftUnitIds lists units whose open shift box is checked. scheduledUnitIds lists units
     * whose scheduled shift box is checked, and those are the units reloaded into the grid.
     */
    private List<String> openShiftUnitIds, scheduledUnitIds;
    /**
     * Lists selected units whose schedule is published. It is sent to the open shift screen as
     * PUBLISHED_STORE_UNIT_IDS.
     */
    private List<String> publishedUnitIds = new ArrayList<>();
    /**
     * The shift opened for edit from a cell. The split handler later subtracts it from headers and
     * removes it from its row.
     */
    private RSMScheduleShiftsData selectedShiftData;
    /**
     * The modelRows index of the row whose cell was opened for edit. The move, split and merge
     * handlers patch that row.
     */
    private int selectedPosition;
    /**
     * Running sums for one header. buildAssociateRows resets them to zero before each
     * calculateWeeklyTotals call because that method only adds to them.
     */
    private double scheduledMinutes, workloadMinutes, unallocatedMinutes;
    /**
     * Maps authorization function names to flags. Adding a shift needs the ALLOW_SHIFT_ADD entry
     * to be "Y".
     */
    private Map<String, String> authorizationMap;
    /**
     * The list handed to the adapter, a copy of modelRows or a filtered or searched subset of it.
     */
    private List<RSMAboveStoreModel> displayedModels;
    /**
     * Source list for filterModelsByColleagueType. It is taken from the sorted rows or from the
     * ABOVE_STORE_MODELS extra.
     */
    private List<RSMAboveStoreModel> allModels;
    LinearLayoutManager layoutManager;
    private RSMAboveStoreSchAdapter aboveStoreAdapter;
    /**
     * Static handler on the main looper. The refresh runnables are posted to it instead of being
     * run inline.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when the store picker launched the open shift screen. onResume then reloads the grid for
     * the scheduled units once.
     */
    private boolean pendingScheduleReload = false;
    /**
     * Blocks a second launch of the details screens until onResume clears it, so quick repeated
     * taps open one activity.
     */
    private boolean isNavigatingToDetails = false;

    @OnClick(R.id.btn_print)
    void onPrintClick() {
    }

    /**
     * Resets the shared associate and floater lists, and on recreation rebuilds the unit id lists
     * and open shift total from the selection saved in the store.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // ASSOCIATE_LIST is reset because the context success handlers append to whatever list
            // is already stored.
            RSMGlobalData.getInstance().put(new ActiveUsersListToken5(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
            modelRows = new ArrayList<>();
            RSMGlobalData.getInstance().put(new ActionsClickListener(this).getType(),"ABOVE_STORE_FLOATER_LIST", new ArrayList<RSMAboveStoreModel>());
            // Reads the staff group name map from the store once; the search code later reads this
            // field.
            staffGroupNames = (Map<String, String>) RSMGlobalData.getInstance().get(new SavedStringMapTypeToken(this).getType(),"STAFF_GROUP_MAP");
            // Runs only on recreation. Scheduled-checked units also go into selectedChildUnitIds,
            // so the first home context result goes on to request those units.
            if (savedInstanceState != null) {
                openShiftUnitIds = new ArrayList<>();
                scheduledUnitIds = new ArrayList<>();
                publishedUnitIds = new ArrayList<>();
                selectedStores = (List<RSMSelectStoreModel>) RSMGlobalData.getInstance().get(new SelectStoreListTypeToken2(this).getType(),"SAVED_STORE_SELECTION_LIST");
                if (!RSMUtility.isEmpty(selectedStores)) {
                    for (RSMSelectStoreModel selectStoreModel : selectedStores) {
                        if (selectStoreModel.isOpenShiftChecked()) {
                            openShiftUnitIds.add(selectStoreModel.getUnitId());
                            // The open shift counts of the checked stores add up; for example, two
                            // checked stores with 3 and 4 open shifts give a badge of 7.
                            openShiftCount = openShiftCount + selectStoreModel.getOpenShiftsCount();
                        }
                        if (selectStoreModel.isScheduledShiftChecked()) {
                            scheduledUnitIds.add(selectStoreModel.getUnitId());
                            if (RSMUtility.isEmpty(selectedChildUnitIds))
                                selectedChildUnitIds = new ArrayList<String>();
                            selectedChildUnitIds.add(selectStoreModel.getUnitId());
                        }
                        // A published store goes into publishedUnitIds only while the stored
                        // GEN_SHIFT_ID does not start with "7".
                        if (selectStoreModel.isSchedulePublished() && !RSMGlobalData.getInstance().getString("GEN_SHIFT_ID").startsWith("7"))
                            publishedUnitIds.add(selectStoreModel.getUnitId());
                    }
                }
            }
        } catch (Exception e) {
            // An exception here leaves the lists as far as they were filled; the view is still
            // created afterwards.
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Inflates and binds the layout, fixes the week around the saved or current date, draws the
     * day headers, sets filter defaults and starts the first home unit context request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.above_store_schedule_fragment, container, false);
        // The views are bound on the inflated layout, while the view returned by
        // initialiseZoomView is what the fragment returns and shows.
        View finalView = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        scheduleService = new AboveStoreServiceImpl(getActivity());
        calendar = Calendar.getInstance();
        activity = getActivity();
        try {
            // The progress bar started here is stopped by the success callbacks or by their catch
            // blocks.
            showProgressBar();
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new FilterStringMapTypeToken(this).getType(),"CONTEXT_AUTHORIZATION_FN_MAP");
            // The fiscal start day is stored before the week bounds below are computed from the
            // selected date.
            RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());
            // On recreation the date comes from the yyyyMMdd string that onSaveInstanceState
            // wrote.
            if (savedInstanceState != null)
                selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(savedInstanceState.getString("SELECTED_DATE"));
            else
                selectedDate = new Date();

            weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
            weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
            weekStartKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
            weekEndKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
            // buildWeekDateHeaders parses weekStartKey and weekEndKey, so it must follow their
            // assignment.
            buildWeekDateHeaders();
            // SELECTED_DATE in the store is what onSaveInstanceState saves and what the filter
            // popup receives.
            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate));
            mCalBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
            currentUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            // Shows the count restored in onCreate; a count of 0 hides the badge.
            updateOpenShiftBadge(openShiftCount);
            // The request is asynchronous; rows are built later in onWeeklyScheduleContextSuccess
            // or in the child unit callback.
            scheduleService.getWeeklyScheduleContext(currentUnitId, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), this);
            if (RSMUtility.isEmpty(colleagueTypeFilters))
                colleagueTypeFilters = new ArrayList<RSMColleagueTypeFilterData>();
            // Adds two colleague type entries with selected type codes "P" and "F".
            // filterModelsByColleagueType compares these codes with each associate's employee
            // type.
            RSMColleagueTypeFilterData fullTimeFilter = new RSMColleagueTypeFilterData();
            fullTimeFilter.setColleagueType(getString(R.string.R_1000000000438));
            fullTimeFilter.setSelectedType("P");
            colleagueTypeFilters.add(fullTimeFilter);
            RSMColleagueTypeFilterData partTimeFilter = new RSMColleagueTypeFilterData();
            partTimeFilter.setColleagueType(getString(R.string.R_1000000000439));
            partTimeFilter.setSelectedType("F");
            colleagueTypeFilters.add(partTimeFilter);
            // initFilterPreferences fills in default keys only where they are absent, so choices
            // already saved are kept.
            filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", 0);
            initFilterPreferences();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // The layout manager and divider are set outside the try block, so the list is configured
        // even if the setup above throws.
        filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", 0);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // Only the layout manager and decoration are set here; the adapter is created in
        // setupAboveStoreList.
        mAboveStoreListView.setLayoutManager(layoutManager);
        mAboveStoreListView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        return finalView;
    }

    /**
     * Merges every child unit's context into the shared collections, then builds all rows once
     * from the combined associate list.
     */
    @Override
    public void onWeeklyScheduleDataSuccessForChildUnits(Map<String, RSMDistMgrScheduleContextData> scheduleContextMap) {
        // alertsAndNotes and shiftsByAssociate are created in onWeeklyScheduleContextSuccess,
        // which makes this request, so the home result always comes first.
        if (scheduleContextMap != null) {
            try {
                if (RSMUtility.isEmpty(statusByUnit))
                    statusByUnit = new HashMap<>();
                if (RSMUtility.isEmpty(dayWiseStatsByUnit))
                    dayWiseStatsByUnit = new HashMap<>();
                if (RSMUtility.isEmpty(localTasksByUnit))
                    localTasksByUnit = new HashMap<>();
                // This is the list the home result stored; child associates are appended to it in
                // place and then stored again.
                List<RSMSchActiveUsersData> mainAssociates = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new SchActiveUsersListTypeToken(this).getType(),"ASSOCIATE_LIST");
                for (String unitId : scheduleContextMap.keySet()) {
                    RSMDistMgrScheduleContextData subScheduleContextData = scheduleContextMap.get(unitId);
                    // A person present in two units would appear twice, since addAll does no
                    // duplicate check.
                    mainAssociates.addAll(subScheduleContextData.getAssociateAdvDetails());
                    alertsAndNotes.putAll(subScheduleContextData.getAssociateAlertAndNotes());
                    shiftsByAssociate.putAll(subScheduleContextData.getShiftBasicDetailsMap());
                    if (!RSMUtility.isEmpty(subScheduleContextData.getDayWiseStatsForStaffGrp()))
                        dayWiseStatsByUnit.put(unitId, subScheduleContextData.getDayWiseStatsForStaffGrp());
                    // A later result for the same unit id replaces that unit's status and
                    // statistics.
                    statusByUnit.put(unitId, subScheduleContextData.getSchStateInfo());

                    // Keeps only tasks whose unit id equals the map key; for example, tasks for
                    // units 12 and 15 under key 12 leave only the unit 12 tasks. A unit with no
                    // tasks keeps any earlier entry.
                    if (!RSMUtility.isEmpty(subScheduleContextData.getLocalTasks())) {
                        List<RSMTaskListData> subTaskList = new ArrayList<>();
                        for (RSMTaskListData  taskListData : subScheduleContextData.getLocalTasks()) {
                            if(unitId.equals(taskListData.getUnitId()))
                                subTaskList.add(taskListData);
                        }
                        localTasksByUnit.put(unitId, subTaskList);
                    }
                    // The same map object is stored on every pass, so after the loop the store
                    // holds every unit seen.
                    RSMGlobalData.getInstance().put(new TaskListTypeToken(this).getType(), "ALL_LOCAL_TASK_LIST_DM", localTasksByUnit);

                }
                RSMGlobalData.getInstance().put(new ActiveUsersListToken1(this).getType(),"ASSOCIATE_LIST", mainAssociates);
                // modelRows was reset before this load and the home callback skipped building
                // rows, so each row appears once.
                buildAssociateRows(mainAssociates);
                displayedModels = new ArrayList<>(modelRows);
                // The refresh is posted to the main looper handler after the data is ready instead
                // of being run inline.
                mainHandler.post(new TempFragmentRefreshRunnable(this));
                stopProgressBar("");
            } catch (Exception e) {
                stopProgressBar("");
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    /**
     * Click of apply in select store popup
     *
     * @param mSelectedStoreList List<RSMSelectStoreModel>
     */
    @Override
    public void onApplySelectedClick(List<RSMSelectStoreModel> mSelectedStoreList) {
        try {
            // resetSelectionFilters calls onActivityResult synchronously, so the grid is rebuilt
            // from the current modelRows before the new selection is read.
            resetSelectionFilters();
            openShiftUnitIds = new ArrayList<>();
            scheduledUnitIds = new ArrayList<>();
            publishedUnitIds = new ArrayList<>();
            selectedStores = mSelectedStoreList;
            // Stored selection lets onCreate restore the same choice after recreation.
            RSMGlobalData.getInstance().put(new SelectStoreListTypeToken(this).getType(),"SAVED_STORE_SELECTION_LIST", selectedStores);
            openShiftCount = 0;
            // Assumes the open shift screen will open. onResume then reloads the scheduled units
            // when the user returns; the branch below clears it when no store has open shifts
            // checked.
            pendingScheduleReload = true;
            for (RSMSelectStoreModel selectStoreModel : selectedStores) {
                if (selectStoreModel.isOpenShiftChecked()) {
                    openShiftUnitIds.add(selectStoreModel.getUnitId());
                    openShiftCount = openShiftCount + selectStoreModel.getOpenShiftsCount();
                }
                if (selectStoreModel.isScheduledShiftChecked()) {
                    scheduledUnitIds.add(selectStoreModel.getUnitId());
                }
                if (selectStoreModel.isSchedulePublished() && !RSMGlobalData.getInstance().getString("GEN_SHIFT_ID").startsWith("7"))
                    publishedUnitIds.add(selectStoreModel.getUnitId());
            }
            updateOpenShiftBadge(openShiftCount);
            // With no open shift units the reload happens now: the scheduled units through
            // reloadForUnits, or the home unit alone when none are scheduled.
            if (RSMUtility.isEmpty(openShiftUnitIds)) {
                pendingScheduleReload = false;
                if (!RSMUtility.isEmpty(scheduledUnitIds)) {
                    reloadForUnits(scheduledUnitIds);
                } else {
                    // The associate list and rows are cleared because the success handler appends
                    // to them.
                    RSMGlobalData.getInstance().put(new FirstActiveUsersTypeToken(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
                    modelRows = new ArrayList<>();
                    showProgressBar();
                    scheduleService.getWeeklyScheduleContext(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), RSMAboveStoreSchFragmentTemp.this);
                }
            } else {

                // The current date is formatted and parsed again so that it has no time of day and
                // compares with the week bounds by day.
                try {
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date currentDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                    Date weekStartD = simpleDateFormat.parse(weekStartKey);
                    Date weekEndD = simpleDateFormat.parse(weekEndKey);
                    // Given how && and || group, the editable screen opens when today is on or
                    // before the week's last day, including weeks that start later; only a week
                    // wholly in the past opens it read-only.
                    if ((currentDate.after(weekStartD) || currentDate.equals(weekStartD)) && (currentDate.before(weekEndD)) || currentDate.equals(weekEndD)) {
                        openOpenShiftScreen(openShiftUnitIds, true);
                    } else if ((currentDate.before(weekStartD) || currentDate.equals(weekStartD)) && (currentDate.before(weekEndD)) || currentDate.equals(weekEndD)) {
                        openOpenShiftScreen(openShiftUnitIds, true);
                    } else {
                        openOpenShiftScreen(openShiftUnitIds, false);
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(logTag, e);
                }
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Click of associate name, opens associate details
     */
    @Override
    public void onAssociateClick(int selPos, int selectedPos) {
        // The guard set here is cleared in onResume, so a second tap before the screen opens is
        // ignored.
        if (!isNavigatingToDetails) {
            isNavigatingToDetails = true;
            Intent intent = new Intent(getActivity(), RSMAssociateDetailsTabActivity.class);
            Bundle args = new Bundle();
            args.putInt("SEL_POS", selPos);
            args.putInt("SELECTED_POS", selectedPos);
            intent.putExtras(args);
            startActivity(intent);
        }
    }

    /**
     * set the adapter
     */
    final void setupAboveStoreList() {
        mAboveStoreListView.setHasFixedSize(true);
        mAboveStoreListView.setDrawingCacheEnabled(false);
        mAboveStoreListView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mAboveStoreListView.setNestedScrollingEnabled(false);
        // The adapter also gets weekDayKeys to lay out the seven day cells and this fragment as
        // the click listener.
        aboveStoreAdapter = new RSMAboveStoreSchAdapter(getActivity(), weekDayKeys, displayedModels, this);
        mAboveStoreListView.setAdapter(aboveStoreAdapter);
    }

    /**
     * Keeps headers and the rows whose colleague type or availability matches a selected filter.
     */
    private void filterModelsByColleagueType(List<RSMColleagueTypeFilterData> colleagueTypeFilters) throws Exception {
        filteredAboveStoreModels = new ArrayList<>();
        for (RSMAboveStoreModel aboveStoreModel : allModels) {
            // Non-header rows need associate data; header rows take the else branch.
            if (!aboveStoreModel.isHeader()) {
                for (RSMColleagueTypeFilterData colleagueTypeFilterData : colleagueTypeFilters) {
                    if (colleagueTypeFilterData.isSelected()) {
                        if (colleagueTypeFilterData.getSelectedType().equals(aboveStoreModel.getAssociateData().getEmpType())) {
                            // The contains check keeps a row that matches two filters from being
                            // added twice. For example, filters "P" and "AVAILABLE" on a "P"
                            // associate available on one day add it once.
                            if (!filteredAboveStoreModels.contains(aboveStoreModel))
                                filteredAboveStoreModels.add(aboveStoreModel);
                        }

                        else if (matchesAvailability(aboveStoreModel,colleagueTypeFilterData.getSelectedType())) {
                            if (!filteredAboveStoreModels.contains(aboveStoreModel))
                                filteredAboveStoreModels.add(aboveStoreModel);
                        }
                    }
                }
            } else {
                // Headers are kept unconditionally here; arrangeByStaffGroup later drops headers
                // left with no associates.
                if (!filteredAboveStoreModels.contains(aboveStoreModel))
                    filteredAboveStoreModels.add(aboveStoreModel);
            }
        }
    }

    /**
     * Used when there is no schedule to show: the toolbar buttons stop responding and the store
     * picker disappears.
     */
    private void lockScheduleControls() {
        mSearchBtn.setClickable(false);
        mFilterBtn.setClickable(false);
        mMoreBtn.setClickable(false);
        mLegendBtn.setClickable(false);
        mStoreDropDown.setVisibility(View.GONE);
    }

    /**
     * Undoes lockScheduleControls once a schedule is loaded.
     */
    private void unlockScheduleControls() {
        mSearchBtn.setClickable(true);
        mFilterBtn.setClickable(true);
        mMoreBtn.setClickable(true);
        mLegendBtn.setClickable(true);
        mStoreDropDown.setVisibility(View.VISIBLE);
    }

    /**
     * Writes defaults only for absent keys: no-sort off, alphabetical sort, group by unit,
     * contracted hours, certifications and shift start and end on.
     */
    private void initFilterPreferences() {
        final SharedPreferences.Editor editor = filterPrefs.edit();
        if (!filterPrefs.contains("isSortNone")) {
            editor.putBoolean("isSortNone", false);
        }
        if (!filterPrefs.contains("isSortByAlphabetically")) {
            editor.putBoolean("isSortByAlphabetically", true);
        }
        if (!filterPrefs.contains("isGroupByUnitId")) {
            editor.putBoolean("isGroupByUnitId", true);
        }
        if (!filterPrefs.contains("isContractedHrs")) {
            editor.putBoolean("isContractedHrs", true);
        }
        if (!filterPrefs.contains("isCertifications")) {
            editor.putBoolean("isCertifications", true);
        }
        if (!filterPrefs.contains("isShiftDetailsStartEnd")) {
            editor.putBoolean("isShiftDetailsStartEnd", true);
        }
        // apply saves asynchronously, but the in-memory preferences see the new values at once, so
        // the reads that follow get them.
        editor.apply();
    }

    /**
     * Updates the note flag of a row after an associate note was added or deleted
     *
     * @param updateAssociateNotesEvent notes event with the row position
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RSMUpdateAssociateNotes(RSMUpdateAssociateNotesEvent updateAssociateNotesEvent) {
        if (updateAssociateNotesEvent.isSuccess()) {
            if (updateAssociateNotesEvent.isNotesAdded()) {
                // The position is used as an index into modelRows.
                modelRows.get(updateAssociateNotesEvent.getPosition()).setHasNote(true);
            } else if (updateAssociateNotesEvent.isNotesDeleted()) {
                modelRows.get(updateAssociateNotesEvent.getPosition()).setHasNote(false);
            }
            showSnackBar(updateAssociateNotesEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_success, true);
            // The adapter is refreshed only on success; a failure just shows the message.
            aboveStoreAdapter.notifyDataSetChanged();
        } else {
            showSnackBar(updateAssociateNotesEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_failure, true);
        }
    }


    /**
     * Calculate respective days header total on add and update shift or model
     *
     * @param aboveStoreModel shift
     *                        shift date
     *                        shift duration
     *                        operation type add or remove
     */
    public void calculateTotalDurationOfHeaders(RSMAboveStoreModel aboveStoreModel, int shiftStartDate, int effectiveDuration, boolean isAdd) {
        String currentTotal = aboveStoreModel.getScheduleHdrTotal();
        // Empty totals count as "00:00" so that toMinutes can split them.
        if (RSMUtility.isStringNullOrEmpty(currentTotal))
            currentTotal = "00:00";
        String currentDemandTotal = aboveStoreModel.getDemandUnallocateTotal();
        if (RSMUtility.isStringNullOrEmpty(currentDemandTotal))
            currentDemandTotal = "00:00";
        // Both totals must look like "H:mm". For example, "10:30" gives 630, and adding a 90
        // minute shift stores the converted value of 720.
        int currTotalInInt = toMinutes(currentTotal);
        int currDemandTotalInInt = toMinutes(currentDemandTotal);
        // Scheduled and unallocated move by the same amount in opposite directions, so their sum
        // stays the same.
        if (isAdd) {
            aboveStoreModel.setScheduleHdrTotal(RSMUtility.getConvertedDuration(currTotalInInt + effectiveDuration));
            aboveStoreModel.setDemandUnallocateTotal(RSMUtility.getConvertedDuration(currDemandTotalInInt - effectiveDuration));
        } else {
            aboveStoreModel.setScheduleHdrTotal(RSMUtility.getConvertedDuration(currTotalInInt - effectiveDuration));
            aboveStoreModel.setDemandUnallocateTotal(RSMUtility.getConvertedDuration(currDemandTotalInInt + effectiveDuration));
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // The shift date arrives as an int in yyyyMMdd form and is parsed back into a date.
            Date currentStartDate = sdf.parse(String.valueOf(shiftStartDate));
            // The column comes from the day count between the week start and the shift date.
            int totalDays = (int) RSMUtility.getDaysBetweenDates(weekStartDate, currentStartDate);
            // One is subtracted from the count, so a count of 1 lands in case 0, the first day's
            // Sun fields. Counts outside 1 to 7 match no case, and then only the weekly totals
            // above change.
            switch (totalDays - 1) {
                // The first day's totals use the same arithmetic as the weekly totals, but the
                // unallocated value is written with getConvertedTimeForSchedule while the
                // scheduled value uses getConvertedDuration.
                case 0:
                    currentTotal = aboveStoreModel.getShiftHdrTotSun();
                    currentDemandTotal = RSMUtility.isStringNullOrEmpty(aboveStoreModel.getDemandUnallocateSun()) ? "00:00" : aboveStoreModel.getDemandUnallocateSun();
                    if (RSMUtility.isStringNullOrEmpty(currentTotal))
                        currentTotal = "00:00";
                    currTotalInInt = toMinutes(currentTotal);
                    currDemandTotalInInt = toMinutes(currentDemandTotal);
                    if (isAdd) {
                        currTotalInInt = currTotalInInt + effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt - effectiveDuration;
                    } else {
                        currTotalInInt = currTotalInInt - effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt + effectiveDuration;
                    }
                    aboveStoreModel.setShiftHdrTotSun(RSMUtility.getConvertedDuration(currTotalInInt));
                    aboveStoreModel.setDemandUnallocateSun(RSMUtility.getConvertedTimeForSchedule(currDemandTotalInInt));
                    break;
                // Cases 1 to 6 repeat case 0 for the Mon to Sat fields in order.
                case 1:
                    currentTotal = aboveStoreModel.getShiftHdrTotMon();
                    currentDemandTotal = RSMUtility.isStringNullOrEmpty(aboveStoreModel.getDemandUnallocateMon()) ? "00:00" : aboveStoreModel.getDemandUnallocateMon();
                    if (RSMUtility.isStringNullOrEmpty(currentTotal))
                        currentTotal = "00:00";
                    currTotalInInt = toMinutes(currentTotal);
                    currDemandTotalInInt = toMinutes(currentDemandTotal);
                    if (isAdd) {
                        currTotalInInt = currTotalInInt + effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt - effectiveDuration;
                    } else {
                        currTotalInInt = currTotalInInt - effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt + effectiveDuration;
                    }
                    aboveStoreModel.setShiftHdrTotMon(RSMUtility.getConvertedDuration(currTotalInInt));
                    aboveStoreModel.setDemandUnallocateMon(RSMUtility.getConvertedTimeForSchedule(currDemandTotalInInt));
                    break;
                case 2:
                    currentTotal = aboveStoreModel.getShiftHdrTotTue();
                    currentDemandTotal = RSMUtility.isStringNullOrEmpty(aboveStoreModel.getDemandUnallocateTue()) ? "00:00" : aboveStoreModel.getDemandUnallocateTue();
                    if (RSMUtility.isStringNullOrEmpty(currentTotal))
                        currentTotal = "00:00";
                    currTotalInInt = toMinutes(currentTotal);
                    currDemandTotalInInt = toMinutes(currentDemandTotal);
                    if (isAdd) {
                        currTotalInInt = currTotalInInt + effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt - effectiveDuration;
                    } else {
                        currTotalInInt = currTotalInInt - effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt + effectiveDuration;
                    }
                    aboveStoreModel.setShiftHdrTotTue(RSMUtility.getConvertedDuration(currTotalInInt));
                    aboveStoreModel.setDemandUnallocateTue(RSMUtility.getConvertedTimeForSchedule(currDemandTotalInInt));
                    break;
                case 3:
                    currentTotal = aboveStoreModel.getShiftHdrTotWed();
                    currentDemandTotal = RSMUtility.isStringNullOrEmpty(aboveStoreModel.getDemandUnallocateWed()) ? "00:00" : aboveStoreModel.getDemandUnallocateWed();
                    if (RSMUtility.isStringNullOrEmpty(currentTotal))
                        currentTotal = "00:00";
                    currTotalInInt = toMinutes(currentTotal);
                    currDemandTotalInInt = toMinutes(currentDemandTotal);
                    if (isAdd) {
                        currTotalInInt = currTotalInInt + effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt - effectiveDuration;
                    } else {
                        currTotalInInt = currTotalInInt - effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt + effectiveDuration;
                    }
                    aboveStoreModel.setShiftHdrTotWed(RSMUtility.getConvertedDuration(currTotalInInt));
                    aboveStoreModel.setDemandUnallocateWed(RSMUtility.getConvertedTimeForSchedule(currDemandTotalInInt));
                    break;
                case 4:
                    currentTotal = aboveStoreModel.getShiftHdrTotThu();
                    currentDemandTotal = RSMUtility.isStringNullOrEmpty(aboveStoreModel.getDemandUnallocateThu()) ? "00:00" : aboveStoreModel.getDemandUnallocateThu();
                    if (RSMUtility.isStringNullOrEmpty(currentTotal))
                        currentTotal = "00:00";
                    currTotalInInt = toMinutes(currentTotal);
                    currDemandTotalInInt = toMinutes(currentDemandTotal);
                    if (isAdd) {
                        currTotalInInt = currTotalInInt + effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt - effectiveDuration;
                    } else {
                        currTotalInInt = currTotalInInt - effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt + effectiveDuration;
                    }
                    aboveStoreModel.setShiftHdrTotThu(RSMUtility.getConvertedDuration(currTotalInInt));
                    aboveStoreModel.setDemandUnallocateThu(RSMUtility.getConvertedTimeForSchedule(currDemandTotalInInt));
                    break;
                case 5:
                    currentTotal = aboveStoreModel.getShiftHdrTotFri();
                    currentDemandTotal = RSMUtility.isStringNullOrEmpty(aboveStoreModel.getDemandUnallocateFri()) ? "00:00" : aboveStoreModel.getDemandUnallocateFri();
                    if (RSMUtility.isStringNullOrEmpty(currentTotal))
                        currentTotal = "00:00";
                    currTotalInInt = toMinutes(currentTotal);
                    currDemandTotalInInt = toMinutes(currentDemandTotal);
                    if (isAdd) {
                        currTotalInInt = currTotalInInt + effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt - effectiveDuration;
                    } else {
                        currTotalInInt = currTotalInInt - effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt + effectiveDuration;
                    }
                    aboveStoreModel.setShiftHdrTotFri(RSMUtility.getConvertedDuration(currTotalInInt));
                    aboveStoreModel.setDemandUnallocateFri(RSMUtility.getConvertedTimeForSchedule(currDemandTotalInInt));
                    break;
                case 6:
                    currentTotal = aboveStoreModel.getShiftHdrTotSat();
                    currentDemandTotal = RSMUtility.isStringNullOrEmpty(aboveStoreModel.getDemandUnallocateSat()) ? "00:00" : aboveStoreModel.getDemandUnallocateSat();
                    if (RSMUtility.isStringNullOrEmpty(currentTotal))
                        currentTotal = "00:00";
                    currTotalInInt = toMinutes(currentTotal);
                    currDemandTotalInInt = toMinutes(currentDemandTotal);
                    if (isAdd) {
                        currTotalInInt = currTotalInInt + effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt - effectiveDuration;
                    } else {
                        currTotalInInt = currTotalInInt - effectiveDuration;
                        currDemandTotalInInt = currDemandTotalInInt + effectiveDuration;
                    }
                    aboveStoreModel.setShiftHdrTotSat(RSMUtility.getConvertedDuration(currTotalInInt));
                    aboveStoreModel.setDemandUnallocateSat(RSMUtility.getConvertedTimeForSchedule(currDemandTotalInInt));
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Reports whether a search query is applied; onCancelClick reads it to decide whether to post
     * the reset search.
     */
    public boolean isSearchApplied() {
        return searchActive;
    }

    /**
     * With no stored selection, opens the open shift screen without extras. Otherwise it sums the
     * open shift counts of the checked stores, updates the badge and opens the screen for those
     * units.
     */
    @OnClick(R.id.btn_open_shifts)
    void onAboveStoreOpenShiftClick() {
        if (RSMUtility.isEmpty(selectedStores)) {
            Intent intent = new Intent(getActivity(), RSMAboveStoreOpenShiftActivity.class);
            startActivity(intent);
        } else {
            List<String> unitIds = new ArrayList<>();
            // The local count shadows the field; the field is updated only when no operation event
            // has set it.
            int openShiftCount = 0;
            for (RSMSelectStoreModel selectStoreModel : selectedStores) {
                if (selectStoreModel.isOpenShiftChecked()) {
                    unitIds.add(selectStoreModel.getUnitId());
                    openShiftCount = openShiftCount + selectStoreModel.getOpenShiftsCount();
                }
            }
            // Keep the count reported by an open shift operation instead of the one from the store selection.
            if (!openShiftCountOverridden) {
                this.openShiftCount = openShiftCount;
            }
            updateOpenShiftBadge(this.openShiftCount);
            // When the selection has no open-shift-checked store, the screen opens without extras,
            // as when there is no selection.
            if (!RSMUtility.isEmpty(unitIds)) {
                try {
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date currentDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                    Date weekStartD = simpleDateFormat.parse(weekStartKey);
                    Date weekEndD = simpleDateFormat.parse(weekEndKey);
                    // Same date test as in onApplySelectedClick: editable unless today is after
                    // the week's last day.
                    if ((currentDate.after(weekStartD) || currentDate.equals(weekStartD)) && (currentDate.before(weekEndD)) || currentDate.equals(weekEndD)) {
                        openOpenShiftScreen(unitIds, true);
                    } else if ((currentDate.before(weekStartD) || currentDate.equals(weekStartD)) && (currentDate.before(weekEndD)) || currentDate.equals(weekEndD)) {
                        openOpenShiftScreen(unitIds, true);
                    } else {
                        openOpenShiftScreen(unitIds, false);
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(logTag, e);
                }
            } else {
                Intent intent = new Intent(getActivity(), RSMAboveStoreOpenShiftActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Click of publish schedule
     *
     * @param errorMess error message
     * @param status    true false
     */
    @Override
    public void onAboveStorePublishSchedule(String errorMess, boolean status) {
        handlePublishResult(errorMess, status);
    }

    /**
     * Opens the severe alerts screen with the alerts of all units
     *
     * @param severeAlertReportMap Map of data
     */
    @Override
    public void onAboveStoreSevereAlertsSuccess(Map<String, List<RSMAlertReportsData>> severeAlertReportMap) {
        try {
            stopProgressBar("");
            // Unit ids are sorted, so alerts appear grouped by unit in ascending key order.
            List<String> keys = new ArrayList<String>(severeAlertReportMap.keySet());
            List<RSMAlertReportsData> severeAlertList = new ArrayList<>();
            Collections.sort(keys);
            for (int i = 0; i < keys.size(); i++) {
                List<RSMAlertReportsData> list = severeAlertReportMap.get(keys.get(i));
                for (int j = 0; j < list.size(); j++) {
                    RSMAlertReportsData rsmAlertReportsData1 = list.get(j);
                    // Each alert is stamped with the unit id it came under, since the flat list
                    // has no other unit key.
                    rsmAlertReportsData1.setUnitId(keys.get(i));
                    severeAlertList.add(rsmAlertReportsData1);
                }
            }
                Intent intent = new Intent(getActivity(), RSMAboveStoreSevereAlertActivity.class);
                Bundle args = new Bundle();
                // The casts need serializable list and map objects; both lists here are ArrayList
                // instances.
                args.putSerializable("SEVERE_ALERT", (Serializable) severeAlertList);
                // shiftsByAssociate is always a HashMap created in this class, so the cast to
                // Serializable holds.
                args.putSerializable("SCH_CORE_DATA", (Serializable) shiftsByAssociate);
                intent.putExtras(args);
                startActivity(intent);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Unpublish uses the same reload path as publish.
     */
    @Override
    public void onAboveStoreUnPublishSchedule(String successMsg,  boolean status) {
        handlePublishResult(successMsg, status);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Handles two result codes: 1234 carries the schedule options choice, and FILTER_RESULT_CODE
     * rebuilds, sorts and filters the rows.
     */
    @Override
    public void onActivityResult(final int requestCode,final int resultCode,final Intent data) {
        try {
            // The super call is made only for this result code.
            if (resultCode == 1234) {
                super.onActivityResult(requestCode, resultCode, data);
                String selectedCopyId = data.getStringExtra("SELECTED_COPY");
                String startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
                // A SELECTED_COPY that is neither PUBLISH nor UNPUBLISH does nothing apart from
                // stopping the progress bar.
                switch (selectedCopyId) {
                    case "PUBLISH":
                        // With severe alerts present, publishing first fetches the alerts; their
                        // success opens the alert screen instead of publishing. schCoreStatus must
                        // already be loaded.
                        if (schCoreStatus.isSEVERE_ALERTS()) {
                            showProgressBar();
                            scheduleService.getAllSevereAlerts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekStartKey, RSMAboveStoreSchFragmentTemp.this);
                        } else {
                            showProgressBar();
                            scheduleService.publishSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), startDate, "NONE", this);
                        }

                        break;
                    // Unpublish sends the week start key of weekStartDate for the home unit.
                    case "UNPUBLISH":
                        showProgressBar();
                        scheduleService.unPublishSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), startDate, "NONE", this);
                        break;
                    default:
                        break;
                }

            } else if (resultCode == FILTER_RESULT_CODE) {
                // The error text is hidden first; it is shown again below only if nothing remains
                // to display.
                mSchErrTV.setVisibility(View.GONE);
                mAboveStoreNestedSV.setVisibility(View.VISIBLE);
                filteredAboveStoreModels.clear();
                filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", 0);
                // Both flags come from preferences, not from the Intent, which decides which
                // source the rows are rebuilt from.
                boolean isAppliedFilter = filterPrefs.getBoolean("isFilterApplied", false);
                boolean isSortedApplied = filterPrefs.getBoolean("isSortApplied", false);
                // After a sort, rows are rebuilt from the associate list the sort dialog returned
                // instead of the stored ASSOCIATE_LIST.
                if (isSortedApplied) {
                    if(!RSMUtility.isEmpty(headerDetailsByUnit)){
                        headerDetailsByUnit = new HashMap<>();
                    }
                    // buildAssociateRows appends, which is why modelRows is cleared first.
                    List<RSMSchActiveUsersData> users = (List<RSMSchActiveUsersData>) data.getSerializableExtra("associateList");
                    modelRows.clear();
                    buildAssociateRows(users);
                    displayedModels = new ArrayList<>(modelRows);

                } else {
                    if(!RSMUtility.isEmpty(headerDetailsByUnit)){
                        headerDetailsByUnit = new HashMap<>();
                    }
                    // Without a sort, rows are rebuilt from the stored associate list; if that
                    // list is empty modelRows stays empty.
                    modelRows.clear();
                    List<RSMSchActiveUsersData> users = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new SchActiveUsersListTypeToken(this).getType(),"ASSOCIATE_LIST");
                    if (!RSMUtility.isEmpty(users))
                        buildAssociateRows(users);
                    displayedModels = new ArrayList<>(modelRows);
                }
                // When the filter is applied, sorted rows are filtered as they now stand;
                // otherwise the rows the filter dialog sent in ABOVE_STORE_MODELS are used.
                if (isAppliedFilter) {
                    showProgressBar();
                    if (isSortedApplied)
                        allModels = new ArrayList<>(displayedModels);
                    else allModels = new ArrayList<>((List<RSMAboveStoreModel>) data.getSerializableExtra("ABOVE_STORE_MODELS"));

                    // Starts from the colleague type choices the dialog returned and appends one
                    // selected entry for each availability flag set in preferences.
                    List<RSMColleagueTypeFilterData> list = new ArrayList<>((List<RSMColleagueTypeFilterData>) data.getSerializableExtra("colleagueTypeList"));
                    // Each added entry's type is matched against the seven day statuses by
                    // matchesAvailability. For example, isDayOff adds "DAYOFF", which keeps rows
                    // with "DAYOFF" on any day.
                    if (filterPrefs.getBoolean("isUnscheduled", false)) {
                        RSMColleagueTypeFilterData unscheduledFilter = new RSMColleagueTypeFilterData("UNSCHEDULED", true,"UNSCHEDULED");
                        list.add(unscheduledFilter);
                    }

                    if (filterPrefs.getBoolean("isScheduled", false)) {
                        RSMColleagueTypeFilterData unscheduledFilter = new RSMColleagueTypeFilterData("SCHEDULED", true,"SCHEDULED");
                        list.add(unscheduledFilter);
                    }

                    if (filterPrefs.getBoolean("isDayOff", false)) {
                        RSMColleagueTypeFilterData unscheduledFilter = new RSMColleagueTypeFilterData("DAYOFF", true,"DAYOFF");
                        list.add(unscheduledFilter);
                    }
                    if (filterPrefs.getBoolean("isTimeOff", false)) {
                        RSMColleagueTypeFilterData unscheduledFilter = new RSMColleagueTypeFilterData("TIMEOFF", true,"TIMEOFF");
                        list.add(unscheduledFilter);
                    }
                    if (filterPrefs.getBoolean("isUnavailable", false)) {
                        RSMColleagueTypeFilterData unscheduledFilter = new RSMColleagueTypeFilterData("UNAVAILABLE", true,"UNAVAILABLE");
                        list.add(unscheduledFilter);
                    }
                    if (filterPrefs.getBoolean("isAvailable", false)) {
                        RSMColleagueTypeFilterData unscheduledFilter = new RSMColleagueTypeFilterData("AVAILABLE", true,"AVAILABLE");
                        list.add(unscheduledFilter);
                    }

                    // The filter fills filteredAboveStoreModels, which arrangeByStaffGroup then
                    // reorders.
                    filterModelsByColleagueType(list);
                    mFilterBtn.setImageResource(R.drawable.rsm_filter_selected);
                    // arrangeByStaffGroup drops headers whose associates were all filtered out.
                    displayedModels =arrangeByStaffGroup(filteredAboveStoreModels);
                } else {
                    // Without a filter, the displayed list is a copy of modelRows.
                    displayedModels = new ArrayList<>(modelRows);
                    mFilterBtn.setImageResource(R.drawable.rsm_filter_unselected);
                }
                // The refresh is posted only when rows remain; an empty result shows the no-match
                // message in place of the list.
                if (!RSMUtility.isEmpty(displayedModels)) {
                    mainHandler.post(new FragmentRefreshRunnable(this));

                } else {
                    // The grid is hidden and the message shown, so the screen never shows an empty
                    // list with no message.
                    mSchErrTV.setVisibility(View.VISIBLE);
                    mSchErrTV.setText(R.string.R_1000000000058);
                    mAboveStoreNestedSV.setVisibility(View.GONE);

                }
            }
            // Runs for every result code, including after the publish and unpublish requests
            // started above.
            stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Click of another week
     *
     * @param startKey start date
     * @param endKey   end date
     */
    @Override
    public void onClickWeek(String startKey, String endKey) {
        try {
            // Runs while the previous week's rows are still in modelRows, before they are cleared
            // below.
            resetSelectionFilters();
            // startKey and endKey are yyyyMMdd keys chosen in the week picker.
            weekStartKey = startKey;
            weekEndKey = endKey;
            weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartKey);
            weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekEndKey);
            // Stores the week start as SELECTED_DATE, which onSaveInstanceState saves.
            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate));
            // buildWeekDateHeaders only appends views, so the old day labels must be removed
            // first.
            mWeekDatesLL.removeAllViews();
            buildWeekDateHeaders();
            // Week changes always reload from the home unit; child units are dropped with the
            // selection.
            currentUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            RSMGlobalData.getInstance().put(new SecondActiveUsersTypeToken(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
            modelRows = new ArrayList<>();
            // The selection list is cleared in place, and the badge hidden, only when there was
            // one.
            if (!RSMUtility.isEmpty(selectedStores)) {
                selectedStores.clear();
                updateOpenShiftBadge(0);
            }
            Date start = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startKey);
            mCalBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(start));
            showProgressBar();
            modelRows = new ArrayList<>();
            RSMGlobalData.getInstance().put(new ThirdActiveUsersTypeToken(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
            if (!RSMUtility.isEmpty(selectedStores)) {
                selectedStores.clear();
            }
            if (!RSMUtility.isEmpty(selectedChildUnitIds))
                selectedChildUnitIds.clear();
            // The count is zeroed and shown again, which hides the badge.
            openShiftCount = 0;
            updateOpenShiftBadge(openShiftCount);
            // selectedChildUnitIds was cleared above, so the result builds rows for the home unit
            // only.
            scheduleService.getWeeklyScheduleContext(currentUnitId, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), RSMAboveStoreSchFragmentTemp.this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Click of calendar, opens the week picker
     */
    @OnClick(R.id.btn_cal_date)
    void onCalBtnClick() {
        // initFilterPreferences runs after clearSharedPref, so any of its keys missing afterwards
        // get their defaults back.
        RSMGlobalMethods.clearSharedPref(getActivity());
        initFilterPreferences();
        // The picker gets this fragment as listener, so the chosen week arrives in onClickWeek.
        new RSMAboveStoreDatePickerFragment(mCalBtn, weekStartKey, weekEndKey, true, this).show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * click of cancel btn
     */
    @OnClick(R.id.btn_cancel_search)
    void onCancelClick() {
        // The reset event's text is the R_1000000000107 string, which applySearchEvent compares
        // against to show every row again.
        if (isSearchApplied()) {
            hideSoftKeyboard();
            setSearchApplied(false);
            btnCancelSearch.setVisibility(View.GONE);
            btnSearchList.setVisibility(View.GONE);
            mSearchEdt.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
            mSearchBtn.setVisibility(View.VISIBLE);
            mMoreBtn.setVisibility(View.VISIBLE);
            mLegendBtn.setVisibility(View.VISIBLE);
            mFilterBtn.setVisibility(View.VISIBLE);
            // searchResultQuery in this fragment receives the event and calls applySearchEvent.
            EventBus.getDefault().post(new RSMScheduleSearchEvent(RSMUtility.getAssociatesList(), getString(R.string.R_1000000000107)));
        } else {
            hideSoftKeyboard();
            btnCancelSearch.setVisibility(View.GONE);
            btnSearchList.setVisibility(View.GONE);
            mSearchEdt.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
            mSearchBtn.setVisibility(View.VISIBLE);
            mMoreBtn.setVisibility(View.VISIBLE);
            mLegendBtn.setVisibility(View.VISIBLE);
            mFilterBtn.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Click of display preferences
     */
    @OnClick(R.id.btn_display_pref)
    void onDisplayPrefClick() {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        RSMAboveStoreDisplayPreferenceFragment displayPreferenceFragment = RSMAboveStoreDisplayPreferenceFragment.newInstance(" ");
        // With this target, the dialog's result comes back through the FILTER_RESULT_CODE branch
        // of onActivityResult.
        displayPreferenceFragment.setTargetFragment(this, FILTER_RESULT_CODE);
        displayPreferenceFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Click of open filter
     */
    @OnClick(R.id.btn_filter)
    void onFilterClick() {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        // SELECTED_DATE is passed as both dates, and modelRows is passed as the rows to filter.
        RSMAboveStoreFilterPopup rsmAboveStoreFilterPopup = RSMAboveStoreFilterPopup.newInstance(RSMGlobalData.getInstance().getString("SELECTED_DATE"), RSMGlobalData.getInstance().getString("SELECTED_DATE"), colleagueTypeFilters, modelRows);
        rsmAboveStoreFilterPopup.setTargetFragment(this, FILTER_RESULT_CODE);
        rsmAboveStoreFilterPopup.show(fragmentTransaction, "dialog");
    }

    /**
     * Click of legends
     */
    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        RSMScheduleLegendFragment rsmScheduleLegendFragment = new RSMScheduleLegendFragment();
        rsmScheduleLegendFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Click of more option in menu
     */
    @OnClick(R.id.btn_more)
    void onMoreClick() {
        if (isMoreCollapsed) {
            isMoreCollapsed = false;
            // The image is cleared before the new arrow is set.
            mMoreBtn.setImageResource(0);
            mMoreBtn.setImageResource(R.drawable.rsm_arrow_left_white);
            mOptionsLeftLL.setVisibility(View.GONE);
            mOptionsRightLL.setVisibility(View.VISIBLE);
        } else {
            isMoreCollapsed = true;
            mMoreBtn.setImageResource(0);
            mMoreBtn.setImageResource(R.drawable.rsm_arrow_right_white);
            mOptionsRightLL.setVisibility(View.GONE);
            mOptionsLeftLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The host activity must implement RSMSliderInterface, or this cast throws ClassCastException.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View item) {
        ((RSMSliderInterface) activity).toggleDrawer(item);
    }

    /**
     * Click of next week
     */
    @OnClick(R.id.btn_next)
    void onNextBtnClick() {
        try {
            // Clearing ASSOCIATE_LIST and modelRows before the request is needed because the
            // success handlers append to them.
            modelRows = new ArrayList<>();
            RSMGlobalData.getInstance().put(new ActiveUsersListToken3(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
            RSMGlobalData.getInstance().put(new SelectStoreListToken1(this).getType(),"SAVED_STORE_SELECTION_LIST", new ArrayList<RSMSelectStoreModel>());
            // resetSelectionFilters runs with modelRows already empty, so its rebuild shows no
            // rows until the new data arrives.
            resetSelectionFilters();
            if (!RSMUtility.isEmpty(selectedStores))
                selectedStores.clear();
            if (!RSMUtility.isEmpty(selectedChildUnitIds))
                selectedChildUnitIds.clear();
            openShiftCount = 0;
            updateOpenShiftBadge(openShiftCount);
            // Adds seven days to the current week start; getWkStartDate then snaps the result to
            // the start of that week, so the move is always one whole week.
            Date weekStart = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartKey);
            calendar.setTime(weekStart);
            calendar.add(Calendar.DATE, 7);
            selectedDate = calendar.getTime();
            weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
            weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
            weekStartKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
            weekEndKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate));
            mCalBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
            mWeekDatesLL.removeAllViews();
            buildWeekDateHeaders();
            // Repeats the badge reset made above.
            updateOpenShiftBadge(0);
            currentUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            showProgressBar();
            scheduleService.getWeeklyScheduleContext(currentUnitId, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), RSMAboveStoreSchFragmentTemp.this);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Click of options
     */
    @OnClick(R.id.btn_sch_options)
    void onOptionsClick() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        RSMScheduleOptions rsmScheduleOptions = new RSMScheduleOptions().newInstance(false);
        // 1234 is the same number onActivityResult checks as the result code for this dialog.
        rsmScheduleOptions.setTargetFragment(this, 1234);
        rsmScheduleOptions.show(fragmentTransaction, "dialog");
    }

    /**
     * Click of previous week
     */
    @OnClick(R.id.btn_prev)
    void onPrevBtnClick() {
        try {
            modelRows = new ArrayList<>();
            RSMGlobalData.getInstance().put(new ActiveUsersListToken4(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
            RSMGlobalData.getInstance().put(new SelectStoreListToken2(this).getType(),"SAVED_STORE_SELECTION_LIST", new ArrayList<RSMSelectStoreModel>());
            resetSelectionFilters();
            if (!RSMUtility.isEmpty(selectedStores))
                selectedStores.clear();
            if (!RSMUtility.isEmpty(selectedChildUnitIds))
                selectedChildUnitIds.clear();
            openShiftCount = 0;
            updateOpenShiftBadge(openShiftCount);
            Date weekStart = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartKey);
            calendar.setTime(weekStart);
            // Subtracting seven days from the week start stays inside the previous week, which
            // getWkStartDate then snaps to its start.
            calendar.add(Calendar.DATE, -7);
            selectedDate = calendar.getTime();
            weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
            weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
            weekStartKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
            weekEndKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate));
            mCalBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
            mWeekDatesLL.removeAllViews();
            buildWeekDateHeaders();
            updateOpenShiftBadge(0);
            currentUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            showProgressBar();
            scheduleService.getWeeklyScheduleContext(currentUnitId, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), RSMAboveStoreSchFragmentTemp.this);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Click to publish or unpublish
     */
    @OnClick(R.id.btn_publish)
    void onPublishClick() {
        try {
            String weekStartKey1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
            // With severe alerts, the publish label leads to the alert fetch instead of
            // publishing, as in the options dialog path.
            if (getString(R.string.R_1000000000126).equals(mPublishBtn.getText().toString())) {
                if (schCoreStatus.isSEVERE_ALERTS()) {
                    showProgressBar();
                    scheduleService.getAllSevereAlerts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekStartKey, RSMAboveStoreSchFragmentTemp.this);
                } else {
                    showProgressBar();
                    scheduleService.publishSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekStartKey1, "NONE", this);
                }
            } else if (getString(R.string.R_1000000000137).equals(mPublishBtn.getText().toString())) {
                showProgressBar();
                scheduleService.unPublishSchedule(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekStartKey1, "NONE", this);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Result of publish or unpublish in second screen
     *
     * @param publishSchedule errormessage or success
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishSchedule(RSMUpdateSchedule publishSchedule) {
        // Inner success messages are left to the other handlers of the event.
        if (!publishSchedule.isInnerSuccessMessage()) {
            stopProgressBar("");
            showSnackBar(publishSchedule.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_failure, false);
        }
    }

    /**
     * Clears the store selection and reloads the home unit schedule
     */
    @Override
    public void onResetButtonClick() {
        try {
            // Also serves as the guard: with an empty selection no reload starts.
            if (!RSMUtility.isEmpty(selectedStores)) {
                currentUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
                selectedStores.clear();
                updateOpenShiftBadge(0);
                modelRows = new ArrayList<>();
                RSMGlobalData.getInstance().put(new FourthActiveUsersTypeToken(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
                // Removing the stored selection keeps onCreate from restoring it after recreation.
                RSMGlobalData.getInstance().remove("SAVED_STORE_SELECTION_LIST");
                if (!RSMUtility.isEmpty(selectedChildUnitIds))
                    selectedChildUnitIds.clear();
                showProgressBar();
                scheduleService.getWeeklyScheduleContext(currentUnitId, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), RSMAboveStoreSchFragmentTemp.this);

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the guard here means a details screen can be opened again after any return to
        // this fragment.
        isNavigatingToDetails = false;
        // The flag is cleared before reloading, so the reload happens once per apply.
        if (pendingScheduleReload) {
            pendingScheduleReload = false;
            if (!RSMUtility.isEmpty(scheduledUnitIds)) {
                reloadForUnits(scheduledUnitIds);
            } else {
                try {
                    if (!RSMUtility.isEmpty(selectedChildUnitIds))
                        selectedChildUnitIds.clear();
                    RSMGlobalData.getInstance().put(new ActiveUsersListTypeToken(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
                    modelRows = new ArrayList<>();
                    showProgressBar();
                    scheduleService.getWeeklyScheduleContext(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), RSMAboveStoreSchFragmentTemp.this);
                } catch (Exception e) {
                    ValmezaLogger.error(logTag, e);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value comes from the store, which the week navigation methods keep current.
        outState.putString("SELECTED_DATE", RSMGlobalData.getInstance().getString("SELECTED_DATE"));
    }

    @OnClick(R.id.btn_search)
    void onSearchClick() {
        mSearchEdt.setText("");
        mTitle.setVisibility(View.GONE);
        mSearchBtn.setVisibility(View.GONE);
        mMoreBtn.setVisibility(View.GONE);
        mLegendBtn.setVisibility(View.GONE);
        mFilterBtn.setVisibility(View.GONE);
        btnCancelSearch.setVisibility(View.VISIBLE);
        btnSearchList.setVisibility(View.VISIBLE);
        mSearchEdt.setVisibility(View.VISIBLE);
        mSearchEdt.setText("");
        // Focus is requested before the keyboard is shown so that typing goes into the search
        // field.
        mSearchEdt.requestFocus();
        showSoftKeyboard();
    }

    @OnClick(R.id.btn_search_list)
    void onSearchListClick() {
        hideSoftKeyboard();
        // RSMUtility.getAssociatesList() supplies the event's associate list.
        EventBus.getDefault().post(new RSMScheduleSearchEvent(RSMUtility.getAssociatesList(), mSearchEdt.getText().toString()));
        setSearchApplied(true);
    }

    @OnClick(R.id.tv_sch_dropdown)
    void onSelectStoreClick() {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        // The current selection is passed as it stands, and may be null before the first apply.
        RSMSelectStoreFragment rsmSelectStoreFragment = new RSMSelectStoreFragment(selectedStores, this);
        rsmSelectStoreFragment.show(fragmentTransaction, "dialog");

    }


    /**
     * Updates the open shift count and assigned shifts after an open shift operation
     *
     * @param open_shift_count operation result
     */
 @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShiftOperationEvent(RSMOpenShiftOperationBus open_shift_count) {
        openShiftCount = open_shift_count.getOpenShiftCount();
        // From now on onAboveStoreOpenShiftClick shows this count instead of re-summing the
        // selection.
        openShiftCountOverridden = true;
        updateOpenShiftBadge(openShiftCount);
        // Without a message the count update is the only effect.
        if (!RSMUtility.isStringNullOrEmpty(open_shift_count.getSuccessMessage())) {
            if (open_shift_count.isUpdateSchedule()) {
                showSnackBar(open_shift_count.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_success, true);
                // Each shift is put on the row whose person id equals its assignee.
                for(RSMScheduleShiftsData mShiftData: open_shift_count.getShiftDataList()) {
                    for (RSMAboveStoreModel aboveStoreModel : modelRows) {
                        if (!aboveStoreModel.isHeader()) {
                            // Only assigned shifts are placed; header rows are skipped because
                            // they carry no associate.
                            if (open_shift_count.isShiftAssigned() && mShiftData.getAssignedTo() == aboveStoreModel.getAssociateData().getPersonId()) {
                                // A row keeps one shift per start date key, so this put replaces
                                // any shift already shown on that day.
                                aboveStoreModel.getShiftDataList().put(mShiftData.getStartDateSkey(), mShiftData);
                                aboveStoreAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            } else if (open_shift_count.isInnerSuccessMessage()) {
                showSnackBar(open_shift_count.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_success, true);
            } else {
                showSnackBar(open_shift_count.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_failure, false);
            }
        }
    }

    /**
     * Click of sort
     */
    @OnClick(R.id.btn_sort_pref)
    void onSortBtnClick() {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        RSMScheduleCoreData mScheduleCoreData = new RSMScheduleCoreData();
        // An empty RSMScheduleCoreData is passed as the core data.
        RSMAboveStoreSchSortFragment sortFragment = RSMAboveStoreSchSortFragment.newInstance(mScheduleCoreData, (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new SchActiveUsersListTypeToken(this).getType(),"ASSOCIATE_LIST"));
        // The sort dialog returns its list in the associateList extra, which the isSortApplied
        // branch of onActivityResult reads.
        sortFragment.setTargetFragment(this, FILTER_RESULT_CODE);
        sortFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Registers for EventBus events on start; they stay registered until onDetach.
     */
    @Override
    public void onStart() {

        super.onStart();
        // EventBus throws if the same subscriber registers twice, which this check prevents on
        // later starts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters on detach, so events are also delivered while the fragment is stopped but still
     * attached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * click of shift date
     *
     * @param isRowEditable
     * @param shiftStartDate
     * @param position
     */
    @Override
    public void onWeeklyBlockClick(boolean isRowEditable, String shiftStartDate, int position,RSMAboveStoreModel aboveStoreModel) {
        try {
            // The same guard as onAssociateClick blocks a second launch.
            if (!isNavigatingToDetails) {
                // Shift and associate for the click are read from the store under SHIFT_DATA and
                // ASSOCIATE_DATA; a null shift means the cell is empty.
                RSMScheduleShiftsData mShiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new ScheduleShiftsTypeToken(this).getType(),"SHIFT_DATA");
                RSMSchActiveUsersData activeUsersData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new ActiveUsersTypeToken2(this).getType(),"ASSOCIATE_DATA");
                Date selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(shiftStartDate);
                String shiftStatus = "";
                // canEditAssociate returns false for units without edit rights, so those cells do
                // nothing.
                if (canEditAssociate(activeUsersData)) {
                    // The cell date parses without a time and today is given zero time too, so the
                    // test compares days, and today counts as editable.
                    if ((selectedDate.after(RSMUtility.getZeroTimeDate(new Date())) || selectedDate.equals(RSMUtility.getZeroTimeDate(new Date())))) {
                        // Only editable opens of an existing shift record selectedShiftData and
                        // selectedPosition, which the split, move and merge handlers rely on
                        // later.
                        if (mShiftData != null) {
                            selectedShiftData = mShiftData;
                            selectedPosition = position;
                            openShiftDetails(2, true, position, shiftStartDate, "isForEdit");
                        } else {
                            // Finds the day's availability status; a date missing from the map
                            // leaves the status empty, so nothing opens.
                            Map<String, RSMDayInfoData> map = activeUsersData.getContextinfo().getDayInfoData();
                            for (String key : map.keySet()) {
                                if (key.equals(shiftStartDate)) {
                                    shiftStatus = map.get(key).getAvailabilityStatus();
                                }
                            }
                            // An empty cell opens for add only when the day is available and
                            // ALLOW_SHIFT_ADD is "Y".
                            if (getString(R.string.AVAILABLE).equals(shiftStatus)) {
                                // authorizationMap must be loaded; it is read from the store in
                                // onCreateView.
                                if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_ADD)))) {
                                    openShiftDetails(6, true, position, shiftStartDate, "isForAdd");
                                }
                            }
                        }
                    } else {
                        // Past cells open read-only and only when a shift exists; past empty cells
                        // do nothing.
                        if (mShiftData != null)
                            openShiftDetails(2, false, position, shiftStartDate, "isForEdit");
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * All shifts data with severe alerts context
     *
     * @param mScheduleData ScheduleData data
     */
    @Override
    public void onWeeklyScheduleContextSuccess(RSMDistMgrScheduleContextData mScheduleData) {
        try {
            // A null result or a latest generated shift id of "-1" means there is no schedule: the
            // grid and publish bar are hidden and the controls locked.
            if (mScheduleData == null || mScheduleData.getLatestGenShiftId().equals("-1")) {
                stopProgressBar("");
                mAboveStoreNestedSV.setVisibility(View.GONE);
                mPublishSchLL.setVisibility(View.GONE);
                mSchErrTV.setVisibility(View.VISIBLE);
                lockScheduleControls();
                mSchErrTV.setText(getString(R.string.R_1000000000147));
            } else {
                mPublishSchLL.setVisibility(View.VISIBLE);
                mAboveStoreNestedSV.setVisibility(View.VISIBLE);
                // The maps are created on the first load and then only merged into.
                if (alertsAndNotes == null)
                    alertsAndNotes = new HashMap<>();
                if (shiftsByAssociate == null)
                    shiftsByAssociate = new HashMap<>();
                unlockScheduleControls();
                // GEN_SHIFT_ID is stored here and read by the published-unit checks.
                RSMGlobalData.getInstance().setString("GEN_SHIFT_ID", mScheduleData.getLatestGenShiftId());
                RSMGlobalData.getInstance().put(new ScheduleContextTypeToken(this).getType(),"SCHEDULE_CONTEXT_DATA", mScheduleData);
                // The associates are appended to the stored list, so every reload must reset
                // ASSOCIATE_LIST first or rows repeat.
                List<RSMSchActiveUsersData> associateList = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new SchActiveUsersListTypeToken(this).getType(),"ASSOCIATE_LIST");
                if (RSMUtility.isEmpty(associateList))
                    associateList = new ArrayList<>();
                associateList.addAll(mScheduleData.getAssociateAdvDetails());
                RSMGlobalData.getInstance().put(new ActiveUsersTypeToken3(this).getType(),"ASSOCIATE_LIST", associateList);
                // ASSOCIATE_MAP holds only this response's associates, keyed by personId, not the
                // child unit associates.
                RSMGlobalData.getInstance().put(new ActiveUsersTypeToken(this).getType(),"ASSOCIATE_MAP", RfxCollectionUtils.getHashMapFromListKeyedByProperty(mScheduleData.getAssociateAdvDetails(), "personId"));

                alertsAndNotes.putAll(mScheduleData.getAssociateAlertAndNotes());
                shiftsByAssociate.putAll(mScheduleData.getShiftBasicDetailsMap());
                // Set before buildAssociateRows, which reads its publish flag for every row.
                schCoreStatus = mScheduleData.getSchStateInfo();
                dayTotalsByDay = mScheduleData.getDayWiseTotalScheduledStatistics();

                // Publish controls: published with severe alerts gives a red publish button;
                // published without them gives a green publish button plus options; UNPUB_SC gives
                // a gray unpublish button with the read-only label; otherwise all are hidden. A
                // null status leaves them as they were.
                if (schCoreStatus != null) {
                    if (schCoreStatus.isPUB_SC()) {
                        if (schCoreStatus.isSEVERE_ALERTS()) {
                            mReadOnly.setVisibility(View.GONE);
                            mPublishBtn.setVisibility(View.VISIBLE);
                            mPublishBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_red_button));
                            mPublishBtn.setText(getString(R.string.R_1000000000126));

                        } else {
                            mReadOnly.setVisibility(View.GONE);
                            mPublishBtn.setVisibility(View.VISIBLE);
                            mSchOptionsBtn.setVisibility(View.VISIBLE);
                            mPublishBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_green_button));
                            mPublishBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            mPublishBtn.setText(getString(R.string.R_1000000000126));
                        }
                    } else {
                        // The unpublish state sets a left check icon with small left padding, and
                        // hides the options button.
                        if (schCoreStatus.isUNPUB_SC()) {
                            mSchOptionsBtn.setVisibility(View.GONE);
                            mPublishBtn.setVisibility(View.VISIBLE);
                            mReadOnly.setVisibility(View.VISIBLE);
                            mPublishBtn.setPadding(10, 0, 0, 0);
                            mPublishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rsm_unpublish_check_green, 0, 0, 0);
                            mPublishBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_gray_unpublish_btn));
                            mPublishBtn.setText(getString(R.string.R_1000000000137));
                        } else {
                            mPublishBtn.setVisibility(View.GONE);
                            mReadOnly.setVisibility(View.GONE);
                            mSchOptionsBtn.setVisibility(View.GONE);
                        }
                    }
                }
                // With child units selected, rows are built in
                // onWeeklyScheduleDataSuccessForChildUnits after their data is merged, so nothing
                // is built here.
                if (!RSMUtility.isEmpty(selectedChildUnitIds)) {
                    scheduleService.getWeeklyScheduleContextForChildUnits(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), selectedChildUnitIds, RSMAboveStoreSchFragmentTemp.this);
                } else {
                    // Home-only path: rows are built, copied to displayedModels and a refresh is
                    // posted.
                    buildAssociateRows(associateList);
                    displayedModels = new ArrayList<>(modelRows);
                    mainHandler.post(new SchFragmentRunnable(this));
                    stopProgressBar("");
                }
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Search data success
     *
     * @param searchResultEvent search result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchResultQuery(RSMScheduleSearchEvent searchResultEvent) {
        try {
            showProgressBar();
            // The isAdded check matters because applySearchEvent calls getString, which needs an
            // attached context.
            if (isAdded()) {
                applySearchEvent(searchResultEvent);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    /**
     * Paired with isSearchApplied; onCancelClick and onSearchListClick keep it in step with the
     * search bar.
     */
    public void setSearchApplied(boolean searchApplied) {
        this.searchActive = searchApplied;
    }

    /**
     * Starts false, so cancel on a fresh screen only restores the toolbar.
     */
    private boolean searchActive = false;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDataOnReassign(RSMUpdateReassignShiftEvent reassignShiftEvent) {
        if (reassignShiftEvent.isSuccess()) {
            showSnackBar(reassignShiftEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_success, true);
            for (RSMAboveStoreModel aboveStoreModel:modelRows) {
                if (!aboveStoreModel.isHeader()) {
                    // Reassign removes the old shift's day from the old assignee's row and puts
                    // the new shift on the new assignee's row.
                    if (reassignShiftEvent.isFromReassignPage()) {
                        if (reassignShiftEvent.getOldShiftData().getAssignedTo() == aboveStoreModel.getAssociateData().getPersonId()) {
                            aboveStoreModel.getShiftDataList().remove(reassignShiftEvent.getOldShiftData().getStartDateSkey());
                            aboveStoreAdapter.notifyDataSetChanged();
                        }
                        if (reassignShiftEvent.getNewShiftData().getAssignedTo() == aboveStoreModel.getAssociateData().getPersonId()) {
                            aboveStoreModel.getShiftDataList().put(reassignShiftEvent.getNewShiftData().getStartDateSkey(), reassignShiftEvent.getNewShiftData());
                            aboveStoreAdapter.notifyDataSetChanged();
                        }
                    }
                    // Swap: the old assignee's row loses the new shift's day and gains the old
                    // shift, and the new assignee's row does the reverse.
                    if (reassignShiftEvent.isFromSwapPage()) {
                        if (reassignShiftEvent.getOldShiftData().getAssignedTo() == aboveStoreModel.getAssociateData().getPersonId()) {
                            aboveStoreModel.getShiftDataList().remove(reassignShiftEvent.getNewShiftData().getStartDateSkey());
                            aboveStoreModel.getShiftDataList().put(reassignShiftEvent.getOldShiftData().getStartDateSkey(), reassignShiftEvent.getOldShiftData());
                            aboveStoreAdapter.notifyDataSetChanged();
                        }
                        if (reassignShiftEvent.getNewShiftData().getAssignedTo() == aboveStoreModel.getAssociateData().getPersonId()) {
                            aboveStoreModel.getShiftDataList().remove(reassignShiftEvent.getOldShiftData().getStartDateSkey());
                            aboveStoreModel.getShiftDataList().put(reassignShiftEvent.getNewShiftData().getStartDateSkey(), reassignShiftEvent.getNewShiftData());
                            aboveStoreAdapter.notifyDataSetChanged();
                        }
                    }
                    // Unallocate walks the old assignee's shifts on the same day in
                    // shiftsByAssociate: the matching sequence number is removed, and any other
                    // shift of that day is put back.
                    if (reassignShiftEvent.isFromUnallocatePage()) {
                        if (reassignShiftEvent.getOldShiftData().getAssignedTo() == aboveStoreModel.getAssociateData().getPersonId()) {
                            // All shifts of a day share one key, so the last one in list order
                            // wins. A matching shift last leaves the cell empty; another shift
                            // last leaves that shift shown.
                            for (RSMScheduleShiftsData mShiftData : shiftsByAssociate.get(String.valueOf(aboveStoreModel.getAssociateData().getPersonId()))) {
                                if (reassignShiftEvent.getOldShiftData().getStartDateSkey() == mShiftData.getStartDateSkey()) {
                                    if (reassignShiftEvent.getOldShiftData().getShiftSeqNo() == mShiftData.getShiftSeqNo()) {
                                        aboveStoreModel.getShiftDataList().remove(mShiftData.getStartDateSkey());
                                    } else {
                                        aboveStoreModel.getShiftDataList().put(mShiftData.getStartDateSkey(), mShiftData);
                                    }
                                }
                            }
                            aboveStoreAdapter.notifyDataSetChanged();
                            // The badge shows one more than openShiftCount, while the field itself
                            // stays unchanged.
                            if (!RSMUtility.isEmpty(openShiftUnitIds)) {
                                updateOpenShiftBadge(openShiftCount + 1);
                            }
                        }
                    }
                    // Advertise only redraws the rows.
                    if (reassignShiftEvent.isFromAdvertise()) {
                        aboveStoreAdapter.notifyDataSetChanged();
                    }
                } else {
                    // contains is a substring test on the header's "name - id" key.
                    if(reassignShiftEvent.isFromUnallocatePage()) {
                        if (aboveStoreModel.getStaffGroupId().contains(reassignShiftEvent.getOldShiftData().getUnitId())){
                            calculateTotalDurationOfHeaders(aboveStoreModel,reassignShiftEvent.getOldShiftData().getStartDateSkey(),reassignShiftEvent.getOldShiftData().getEffectiveDuration(),false);
                        }
                    }
                }
            }
        } else
            showSnackBar(reassignShiftEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_failure, true);
    }

    /**
     * Updates rows and header totals after a copy, move or split
     *
     * @param updateOnCopyMoveEvent shift data list
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOnCopyMove(RSMUpdateOnCopyMoveEvent updateOnCopyMoveEvent) {
        if (updateOnCopyMoveEvent.isSuccess()) {
            showSnackBar(updateOnCopyMoveEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_success, true);
            // Copy: each new shift is put on its assignee's row and its minutes added to every
            // header whose key contains its unit id.
            if (updateOnCopyMoveEvent.isFromCopyPage()) {
                for(RSMScheduleShiftsData mShiftData: updateOnCopyMoveEvent.getmShiftDataList()) {
                    for (RSMAboveStoreModel aboveStoreModel : modelRows) {
                        if (!aboveStoreModel.isHeader()) {
                            if (mShiftData.getAssignedTo() == aboveStoreModel.getAssociateData().getPersonId()) {
                                aboveStoreModel.getShiftDataList().put(mShiftData.getStartDateSkey(), mShiftData);
                                aboveStoreAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Headers are matched by substring on their "name - id" key, so a copy
                            // to another unit changes that unit's header.
                            if (aboveStoreModel.getStaffGroupId().contains(mShiftData.getUnitId())){
                                calculateTotalDurationOfHeaders(aboveStoreModel,mShiftData.getStartDateSkey(),mShiftData.getEffectiveDuration(),true);
                            }
                        }
                    }

                }
            } else if (updateOnCopyMoveEvent.isFromMovePage()) {
                // Move: the removed shift's minutes come off the first header containing the first
                // new shift's unit id, then the loop stops.
                for (RSMAboveStoreModel aboveStoreModel:modelRows) {
                    if(aboveStoreModel.isHeader()){
                        if (aboveStoreModel.getStaffGroupId().contains(updateOnCopyMoveEvent.getmShiftDataList().get(0).getUnitId())) {
                            calculateTotalDurationOfHeaders(aboveStoreModel,updateOnCopyMoveEvent.getRemoveShiftData().getStartDateSkey(),updateOnCopyMoveEvent.getRemoveShiftData().getEffectiveDuration(),false);
                            break;
                        }
                    }
                }
                // The removed shift is taken off the row at selectedPosition only when that row's
                // person is its assignee.
                if (updateOnCopyMoveEvent.getRemoveShiftData().getAssignedTo() == modelRows.get(selectedPosition).getAssociateData().getPersonId()) {
                    modelRows.get(selectedPosition).getShiftDataList().remove(updateOnCopyMoveEvent.getRemoveShiftData().getStartDateSkey());
                    aboveStoreAdapter.notifyDataSetChanged();
                }
                // The moved shift is then placed and added in the same way as a copy.
                for(RSMScheduleShiftsData mShiftData: updateOnCopyMoveEvent.getmShiftDataList()) {
                    for (RSMAboveStoreModel aboveStoreModel : modelRows) {
                        if (!aboveStoreModel.isHeader()) {
                            if (mShiftData.getAssignedTo() == aboveStoreModel.getAssociateData().getPersonId()) {
                                aboveStoreModel.getShiftDataList().put(mShiftData.getStartDateSkey(), mShiftData);
                                aboveStoreAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (aboveStoreModel.getStaffGroupId().contains(mShiftData.getUnitId())){
                                calculateTotalDurationOfHeaders(aboveStoreModel,mShiftData.getStartDateSkey(),mShiftData.getEffectiveDuration(),true);
                            }
                        }
                    }

                }
            }  else if (updateOnCopyMoveEvent.isFromSplitPage()) {
                // The original shift's cell on the selected row is emptied in every split case,
                // before any parts are put, so a part on the original's day and row stays.
                modelRows.get(selectedPosition).getShiftDataList().remove(selectedShiftData.getStartDateSkey());
                // With parts, the original's minutes come off every matching header before the
                // parts are added.
                if (!RSMUtility.isEmpty(updateOnCopyMoveEvent.getmShiftDataList())) {
                    for (RSMAboveStoreModel aboveStoreModel:modelRows) {
                        if(aboveStoreModel.isHeader()){
                            if (aboveStoreModel.getStaffGroupId().contains(selectedShiftData.getUnitId()))
                                calculateTotalDurationOfHeaders(aboveStoreModel,selectedShiftData.getStartDateSkey(),selectedShiftData.getEffectiveDuration(),false);
                        }
                    }
                    for (RSMScheduleShiftsData mShiftData : updateOnCopyMoveEvent.getmShiftDataList()) {
                        // A part with assignee 0 is counted into openShiftCount instead of being
                        // placed on a row or in a header.
                        if (mShiftData.getAssignedTo() == 0) {
                            openShiftCount++;
                        } else {
                            for (RSMAboveStoreModel aboveStoreModel : modelRows) {
                                if (!aboveStoreModel.isHeader()) {
                                    if (mShiftData.getAssignedTo() == aboveStoreModel.getAssociateData().getPersonId()) {
                                        aboveStoreModel.getShiftDataList().put(mShiftData.getStartDateSkey(), mShiftData);
                                        aboveStoreAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (aboveStoreModel.getStaffGroupId().contains(mShiftData.getUnitId())){
                                        calculateTotalDurationOfHeaders(aboveStoreModel,mShiftData.getStartDateSkey(),mShiftData.getEffectiveDuration(),true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no parts, only the original's minutes are removed.
                    for (RSMAboveStoreModel aboveStoreModel:modelRows) {
                        if(aboveStoreModel.isHeader()){
                            if (aboveStoreModel.getStaffGroupId().contains(selectedShiftData.getUnitId()))
                                calculateTotalDurationOfHeaders(aboveStoreModel,selectedShiftData.getStartDateSkey(),selectedShiftData.getEffectiveDuration(),false);
                        }
                    }
                }
                aboveStoreAdapter.notifyDataSetChanged();
                // The badge is refreshed only when open shift units are selected.
                if (!RSMUtility.isEmpty(openShiftUnitIds)) {
                    updateOpenShiftBadge(openShiftCount);
                }
            }
        } else
            showSnackBar(updateOnCopyMoveEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_failure, true);
    }

    /**
     * Click on merge
     *
     * @param mergeEvent schdata
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleOnMerge(RSMUpdateMergeEvent mergeEvent) {
        if (mergeEvent.isSuccess()) {
            showSnackBar(mergeEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_success, true);
            // The merged shift replaces the selected row's cell for that day.
            if (mergeEvent.isMergeSchShift()) {
                modelRows.get(selectedPosition).getShiftDataList().remove(mergeEvent.getUpdateShiftData().getStartDateSkey());
                modelRows.get(selectedPosition).getShiftDataList().put(mergeEvent.getUpdateShiftData().getStartDateSkey(), mergeEvent.getUpdateShiftData());
                // Every merged-away shift is removed by day from its assignee's row.
                for (RSMMergeAllShiftsData mMergeAllShiftsData : mergeEvent.getRemoveShiftData()) {
                    for (RSMAboveStoreModel aboveStoreModel : modelRows) {
                        if (!aboveStoreModel.isHeader() && aboveStoreModel.getAssociateData().getPersonId() == mMergeAllShiftsData.getAssignedTo()) {
                            aboveStoreModel.getShiftDataList().remove(mMergeAllShiftsData.getStartDateSkey());
                        }
                    }

                }
            }
            // The header is computed before the cell is replaced, because the original duration is
            // read from the cell. For example, 240 replaced by 360 moves the day total up by 120.
            if (mergeEvent.isMergeOpenShift()) {
                for (RSMAboveStoreModel aboveStoreModel : modelRows) {
                    if(aboveStoreModel.isHeader()){
                        if (aboveStoreModel.getStaffGroupId().contains(mergeEvent.getUpdateShiftData().getUnitId())){
                            // The selected row must still have a shift on that day, or this read
                            // throws.
                            int originalDuration = modelRows.get(selectedPosition).getShiftDataList().get(mergeEvent.getUpdateShiftData().getStartDateSkey()).getEffectiveDuration();
                            calculateTotalDurationOfHeaders(aboveStoreModel,mergeEvent.getUpdateShiftData().getStartDateSkey(),originalDuration,false);
                            calculateTotalDurationOfHeaders(aboveStoreModel,mergeEvent.getUpdateShiftData().getStartDateSkey(),mergeEvent.getUpdateShiftData().getEffectiveDuration(),true);
                        }
                    }
                }
                // The cell is replaced only after the header arithmetic has used the old value.
                modelRows.get(selectedPosition).getShiftDataList().remove(mergeEvent.getUpdateShiftData().getStartDateSkey());
                modelRows.get(selectedPosition).getShiftDataList().put(mergeEvent.getUpdateShiftData().getStartDateSkey(), mergeEvent.getUpdateShiftData());
            }
            aboveStoreAdapter.notifyDataSetChanged();
        } else
            showSnackBar(mergeEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_failure, true);
    }

    /**
     * After  shiftdetail operation update
     *
     * @param shiftEvent RSMScheduleShiftsData data
     *                   position of row
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateShiftData(RSMUpdateShiftEvent shiftEvent) {
        if (shiftEvent.isSuccess()) {
            if (!RSMUtility.isStringNullOrEmpty(shiftEvent.getSuccessMessage())) {
                // The event position indexes modelRows.
                RSMAboveStoreModel aboveStoreModel = modelRows.get(shiftEvent.getUpdatePos());
                if (aboveStoreModel.getShiftDataList() != null) {
                    for (RSMAboveStoreModel model:modelRows){
                        if (model.isHeader()){
                            if (model.getStaffGroupId().contains(shiftEvent.getmShiftData().getUnitId())){
                                // Add: the new shift's minutes are added to the matching headers.
                                if (shiftEvent.isFromAddShift()){
                                    calculateTotalDurationOfHeaders(model,shiftEvent.getmShiftData().getStartDateSkey(),shiftEvent.getmShiftData().getEffectiveDuration(),true);
                                }else if (shiftEvent.isFromEditShift()){
                                    // Edit: the old shift is read from the row before the put
                                    // below overwrites it. Its minutes come off and the new
                                    // minutes go on; for example, 300 edited to 330 gives +30 on
                                    // that day.
                                    RSMScheduleShiftsData oldShiftData = aboveStoreModel.getShiftDataList().get(shiftEvent.getmShiftData().getStartDateSkey());
                                    calculateTotalDurationOfHeaders(model,oldShiftData.getStartDateSkey(),oldShiftData.getEffectiveDuration(),false);
                                    calculateTotalDurationOfHeaders(model,shiftEvent.getmShiftData().getStartDateSkey(),shiftEvent.getmShiftData().getEffectiveDuration(),true);
                                }
                            }
                        }
                    }
                    // The put comes after the header loop so that the edit branch still reads the
                    // old shift.
                    aboveStoreModel.getShiftDataList().put(shiftEvent.getmShiftData().getStartDateSkey(), shiftEvent.getmShiftData());
                    aboveStoreAdapter.notifyDataSetChanged();

                }
                showSnackBar(shiftEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_success, true);
            }
        } else

            showSnackBar(shiftEvent.getSuccessMessage(), mAboveCoordinatorLayout, R.color.rsm_banner_failure, false);
    }

    /**
     * On success, resets the shared associate data and child units, shows the message and reloads
     * the home unit. On failure it only stops the progress bar.
     */
    private void handlePublishResult(String errorMess, boolean status) {
        try {
            // Child units are cleared too, so the reload after publish shows the home unit alone.
            if (status) {
                modelRows = new ArrayList<>();
                RSMGlobalData.getInstance().put(new ActiveUsersListToken2(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
                if (!RSMUtility.isEmpty(selectedChildUnitIds))
                    selectedChildUnitIds.clear();
                showSnackBar(errorMess, mAboveCoordinatorLayout, R.color.rsm_banner_success, true);
                showProgressBar();
                scheduleService.getWeeklyScheduleContext(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), RSMAboveStoreSchFragmentTemp.this);
            } else {
                // The failure message is not shown here; only the progress bar stops.
                stopProgressBar("");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Reloads the home unit and then exactly the given child units. The home result requests the
     * children because selectedChildUnitIds is non-empty.
     */
    private void reloadForUnits(List<String> unitIds) {
        try {
            showProgressBar();
            RSMGlobalData.getInstance().put(new FifthActiveUsersTypeToken(this).getType(),"ASSOCIATE_LIST", new ArrayList<RSMSchActiveUsersData>());
            modelRows = new ArrayList<>();
            // The old child ids are cleared and the new ones added, so the list ends up equal to
            // unitIds.
            if (!RSMUtility.isEmpty(selectedChildUnitIds))
                selectedChildUnitIds.clear();
            if(!RSMUtility.isEmpty(headerDetailsByUnit)){
                headerDetailsByUnit = new HashMap<>();
            }
            // Creates the list if it was never made.
            if (RSMUtility.isEmpty(selectedChildUnitIds))
                selectedChildUnitIds = new ArrayList<>();
            for (String subUnitId : unitIds) {
                selectedChildUnitIds.add(subUnitId);
            }
            // Only the home unit is requested; the child units follow from
            // onWeeklyScheduleContextSuccess.
            scheduleService.getWeeklyScheduleContext(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate), RSMAboveStoreSchFragmentTemp.this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Builds the associate rows, with a header per unit when grouping by unit is enabled
     */
    @SuppressLint("UseSparseArrays")
    private void buildAssociateRows(List<RSMSchActiveUsersData> allAssociates) {
        try {

            // LinkedHashMap keeps group insertion order, so the home unit group comes first.
            Map<String, List<RSMSchActiveUsersData>> groupAssociateMap = new LinkedHashMap<>();
            // CERTIFICATION_MAP must be present whenever an associate has certifications, since
            // its lookups are not null-checked.
            Map<String, RSMCertificationMapModel> certifications = (Map<String, RSMCertificationMapModel>) RSMGlobalData.getInstance().get(new CertificationMapToken(this).getType(),"CERTIFICATION_MAP");
            // Grouping by unit with a selection makes a home unit group plus one group per
            // scheduled-checked store; associates whose home unit matches none of them are left
            // out.
            if (filterPrefs.getBoolean("isGroupByUnitId", false)) {
                // Group keys read "unit name - unit id", and later code takes the unit id from
                // after " - ".
                if (!RSMUtility.isEmpty(selectedStores)) {
                    List<RSMSchActiveUsersData> homeUnitAssociates = new ArrayList<>();
                    for (RSMSchActiveUsersData associateData : allAssociates) {
                        if (RSMGlobalData.getInstance().getString("HOME_UNIT_ID").equals(associateData.getHomeUnitId())) {
                            homeUnitAssociates.add(associateData);
                        }
                    }
                    // The home group holds only associates whose home unit id equals HOME_UNIT_ID.
                    groupAssociateMap.put(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME") + " - " + RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), homeUnitAssociates);
                    // Only scheduled-checked stores get a group, even if open shifts were also
                    // selected.
                    for (RSMSelectStoreModel model : selectedStores) {
                        if (model.isScheduledShiftChecked()) {
                            List<RSMSchActiveUsersData> unitAssociates = new ArrayList<>();
                            for (RSMSchActiveUsersData associateData : allAssociates) {
                                if (model.getUnitId().equals(associateData.getHomeUnitId())) {
                                    unitAssociates.add(associateData);
                                }
                            }
                            groupAssociateMap.put(model.getUnitName() + " - " + model.getUnitId(), unitAssociates);
                        }
                    }
                } else {
                    // Without a selection, all associates go into one home unit group.
                    groupAssociateMap.put(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME") + " - " + RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), allAssociates);
                }
            }else if (filterPrefs.getBoolean("isSortNone", false)) {
                // With no-sort set and grouping off, associates are grouped by display name. If
                // both flags are off, the map stays empty and no rows are added.
                groupAssociateMap = (Map) RfxCollectionUtils.getHashMapFromListGroupedByProperty(allAssociates, "displayName");
            }
            // Keys are copied to a list so that groups can be read by index.
            List<String> groupByKey = new ArrayList<>(groupAssociateMap.keySet());
            for (int k = 0, n = groupByKey.size(); k < n; k++) {
                // pos is the loop index over the associate's shifts below.
                int pos = 0;
                List<RSMSchActiveUsersData> associatesSubList = groupAssociateMap.get(groupByKey.get(k));
                List<RSMAboveStoreModel> rows = new ArrayList<>();
                for (int i = 0; i < associatesSubList.size(); i++) {
                    RSMSchActiveUsersData associateData = associatesSubList.get(i);
                    RSMAboveStoreModel aboveStoreModel = new RSMAboveStoreModel();
                    aboveStoreModel.setHeader(false);
                    // schCoreStatus must be non-null here.
                    aboveStoreModel.setSchedulePublish(schCoreStatus.isPUB_SC());
                    aboveStoreModel.setAssociateData(associateData);

                    // Alert and note flags are set only when the associate's person id string is a
                    // key.
                    if (alertsAndNotes.containsKey(String.valueOf(associateData.getPersonId()))) {
                        if (alertsAndNotes.get(String.valueOf(associateData.getPersonId())).getHasAlert())
                            aboveStoreModel.setHasAlert(true);
                        if (alertsAndNotes.get(String.valueOf(associateData.getPersonId())).getHasNote())
                            aboveStoreModel.setHasNote(true);
                    }
                    // Certification text uses the first certification's description; more than one
                    // adds "& N" and a label. For example, three certifications give "<first> & 2
                    // <label>".
                    if (!RSMUtility.isEmpty(associateData.getCertifications())) {
                        // Nothing is set when the first award type is missing from
                        // CERTIFICATION_MAP.
                        if (associateData.getCertifications().size() > 1) {
                            if (certifications.containsKey(String.valueOf(associateData.getCertifications().get(0).getAwardType())))
                                aboveStoreModel.setCertifications(certifications.get(String.valueOf(associateData.getCertifications().get(0).getAwardType())).getCertificationDesc() + " & " + (associateData.getCertifications().size() - 1) + " " + getString(R.string.R_1000000000552));
                        } else {
                            if (certifications.containsKey(String.valueOf(associateData.getCertifications().get(0).getAwardType())))
                                aboveStoreModel.setCertifications(certifications.get(String.valueOf(associateData.getCertifications().get(0).getAwardType())).getCertificationDesc());
                        }
                    }

                    // Maps each day key to a column by its index in weekDayKeys; a day outside the
                    // week matches no column.
                    Map<String, RSMDayInfoData> dayInfoDataMap = associateData.getContextinfo().getDayInfoData();
                    for (String dayKey : dayInfoDataMap.keySet()) {
                        RSMDayInfoData dayInfoData = dayInfoDataMap.get(dayKey);
                        List<RSMReleaseUnitsData> releaseUnitDataList = dayInfoData.getReleaseUnits();
                        // setReleaseInfoUnavail is written for every day, so the value left is the
                        // one from the day the map yields last.
                        if (!RSMUtility.isEmpty(releaseUnitDataList)) {
                            aboveStoreModel.setReleaseInfoUnavail(true);
                            // With several release units on one day, the last unit id stays in
                            // that day's field.
                            for (RSMReleaseUnitsData releaseUnitsData : releaseUnitDataList) {

                                if (dayKey.equals(weekDayKeys.get(0))) {
                                    aboveStoreModel.setReleaseToStoreSun(releaseUnitsData.getUnitId());
                                } else if (dayKey.equals(weekDayKeys.get(1))) {
                                    aboveStoreModel.setReleaseToStoreMon(releaseUnitsData.getUnitId());
                                } else if (dayKey.equals(weekDayKeys.get(2))) {
                                    aboveStoreModel.setReleaseToStoreTue(releaseUnitsData.getUnitId());
                                } else if (dayKey.equals(weekDayKeys.get(3))) {
                                    aboveStoreModel.setReleaseToStoreWed(releaseUnitsData.getUnitId());
                                } else if (dayKey.equals(weekDayKeys.get(4))) {
                                    aboveStoreModel.setReleaseToStoreThu(releaseUnitsData.getUnitId());
                                } else if (dayKey.equals(weekDayKeys.get(5))) {
                                    aboveStoreModel.setReleaseToStoreFri(releaseUnitsData.getUnitId());
                                } else if (dayKey.equals(weekDayKeys.get(6))) {
                                    aboveStoreModel.setReleaseToStoreSat(releaseUnitsData.getUnitId());
                                }
                            }
                        } else
                            aboveStoreModel.setReleaseInfoUnavail(false);

                        // Availability status is copied into the column of the matching day.
                        if (dayKey.equals(weekDayKeys.get(0))) {
                            aboveStoreModel.setAvailabilityStatusSun(dayInfoData.getAvailabilityStatus());
                        } else if (dayKey.equals(weekDayKeys.get(1))) {
                            aboveStoreModel.setAvailabilityStatusMon(dayInfoData.getAvailabilityStatus());
                        } else if (dayKey.equals(weekDayKeys.get(2))) {
                            aboveStoreModel.setAvailabilityStatusTue(dayInfoData.getAvailabilityStatus());
                        } else if (dayKey.equals(weekDayKeys.get(3))) {
                            aboveStoreModel.setAvailabilityStatusWed(dayInfoData.getAvailabilityStatus());
                        } else if (dayKey.equals(weekDayKeys.get(4))) {
                            aboveStoreModel.setAvailabilityStatusThu(dayInfoData.getAvailabilityStatus());
                        } else if (dayKey.equals(weekDayKeys.get(5))) {
                            aboveStoreModel.setAvailabilityStatusFri(dayInfoData.getAvailabilityStatus());
                        } else if (dayKey.equals(weekDayKeys.get(6))) {
                            aboveStoreModel.setAvailabilityStatusSat(dayInfoData.getAvailabilityStatus());
                        }
                    }
                    // Shifts are keyed by start date, and only the first shift per date in list
                    // order is kept. For example, two shifts on one day show the first.
                    Map<Integer, RSMScheduleShiftsData> shiftDataMap = new HashMap<>();
                    if (!RSMUtility.isEmpty(shiftsByAssociate) && shiftsByAssociate.containsKey(String.valueOf(associateData.getPersonId()))) {
                        List<RSMScheduleShiftsData> mAssociateShiftList = shiftsByAssociate.get(String.valueOf(associateData.getPersonId()));
                        if (!RSMUtility.isEmpty(mAssociateShiftList)) {
                            for (pos = 0; pos < mAssociateShiftList.size(); pos++) {
                                // The containsKey check is what keeps the first shift instead of
                                // the last.
                                if (!shiftDataMap.containsKey(mAssociateShiftList.get(pos).getStartDateSkey()))
                                    shiftDataMap.put(mAssociateShiftList.get(pos).getStartDateSkey(), mAssociateShiftList.get(pos));
                            }
                        }
                    }
                    // Each row gets its own map, which the event handlers later edit in place.
                    aboveStoreModel.setShiftDataList(shiftDataMap);
                    rows.add(aboveStoreModel);
                }
                // Header totals use the home unit of the group's first associate; an empty group
                // uses the unit id at the end of its key.
                String headerUnitId = associatesSubList.isEmpty() ? groupByKey.get(k).substring(groupByKey.get(k).lastIndexOf(" - ") + 3) : associatesSubList.get(0).getHomeUnitId();
                // The header is added before the group's rows, and only when grouping by unit.
                if (filterPrefs.getBoolean("isGroupByUnitId", false)) {
                    RSMAboveStoreModel aboveStoreModelHeader = new RSMAboveStoreModel();
                    // The accumulators are reset because calculateWeeklyTotals only adds to them.
                    scheduledMinutes = 0;
                    workloadMinutes = 0;
                    unallocatedMinutes = 0;
                    aboveStoreModelHeader.setHeader(true);
                    aboveStoreModelHeader.setStaffGroupId(groupByKey.get(k));
                    calculateWeeklyTotals(headerUnitId,aboveStoreModelHeader);
                    modelRows.add(aboveStoreModelHeader);
                }
                // Only the group's associate rows are sorted; the header stays ahead of them.
                if (filterPrefs.getBoolean("isSortByAlphabetically", false)) {
                    Collections.sort(rows, new AboveStoreNameComparator(RSMAboveStoreSchFragmentTemp.this));
                }

                // Rows are appended, so callers must empty modelRows first or rows repeat.
                modelRows.addAll(rows);
            }

            // Publishes the built rows as ABOVE_STORE_FLOATER_LIST.
            RSMGlobalData.getInstance().put(new AboveStoreListTypeToken(this).getType(),"ABOVE_STORE_FLOATER_LIST", modelRows);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Create day cal
     */
    private void buildWeekDateHeaders() {
        try {
            // weekDayKeys is rebuilt here, and buildAssociateRows and calculateWeeklyTotals index
            // it from 0 to 6.
            weekDayKeys = RSMGlobalMethods.getDaysBetweenDates(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartKey), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekEndKey));
            TextView[] txtDays = new TextView[weekDayKeys.size()];
            for (int i = 0; i < weekDayKeys.size(); i++) {
                txtDays[i] = new TextView(getActivity());
                // Width 0 with weight 1 makes every column share the row equally.
                LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDayKeys.get(i));
                txtDays[i].setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                txtDays[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rsm_textSizeSmall));
                // Day labels get ids 0, 1, 2 and on in day order.
                txtDays[i].setId(i);
                txtDays[i].setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_Black));
                txtDays[i].setGravity(Gravity.CENTER);
                txtDays[i].setLayoutParams(textViewParam);
                mWeekDatesLL.addView(txtDays[i]);
            }
            // The extra column holds the R_1000000000036 label and has no id.
            TextView txtDays1 = new TextView(getActivity());
            LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            txtDays1.setText(getResources().getString(R.string.R_1000000000036));
            txtDays1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rsm_textSizeSmall));
            txtDays1.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_Black));
            txtDays1.setGravity(Gravity.CENTER);
            txtDays1.setLayoutParams(textViewParam);
            mWeekDatesLL.addView(txtDays1);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Reset all filter
     */
    private void resetSelectionFilters() {
        try {
            SharedPreferences.Editor editor = filterPrefs.edit();
            // IS_FILTER_APPLIED is a store flag, separate from the isFilterApplied preference that
            // onActivityResult reads.
            RSMGlobalData.getInstance().setBoolean("IS_FILTER_APPLIED", false);
            // Only isGroupByUnitId is written; the other sort and filter preferences keep their
            // values.
            editor.putBoolean("isGroupByUnitId", true);
            editor.apply();
            Intent intent = new Intent();
            intent.putExtra("isFilterApplied", false);
            mFilterBtn.setImageResource(R.drawable.rsm_filter_unselected);
            // Calls onActivityResult directly. The branch is chosen by the preferences, not by the
            // Intent's isFilterApplied extra.
            onActivityResult(getTargetRequestCode(), RSMAboveStoreSchFragmentTemp.FILTER_RESULT_CODE, intent);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Either restores every row, when the text equals the reset string, or filters by the query.
     * It then shows the grid, or a message matching the cause of emptiness.
     */
    private void applySearchEvent(RSMScheduleSearchEvent searchResultEvent) {
        // The reset string is the one onCancelClick posts.
        if (getString(R.string.R_1000000000107).equals(searchResultEvent.getmSearchText())) {
            displayedModels.clear();
            displayedModels.addAll(modelRows);
            aboveStoreAdapter.notifyDataSetChanged();

        } else {
            hideSoftKeyboard();
            // filterBySearchText refills displayedModels in place and returns it.
            displayedModels = filterBySearchText(modelRows, searchResultEvent.getmSearchText());
            aboveStoreAdapter.notifyDataSetChanged();
        }
        // When nothing shows, R_1000000000147 appears if there are no rows at all and
        // R_1000000000058 if the query matched none.
        if (RSMUtility.isEmpty(displayedModels)) {
            mSchErrTV.setVisibility(View.VISIBLE);
            // The text depends on modelRows, not on the search result.
            if (RSMUtility.isEmpty(modelRows))
                mSchErrTV.setText(getString(R.string.R_1000000000147));
            else
                mSchErrTV.setText(getString(R.string.R_1000000000058));
            mAboveStoreNestedSV.setVisibility(View.GONE);
            mSchErrTV.setVisibility(View.VISIBLE);
        } else {
            mSchErrTV.setVisibility(View.GONE);
            mAboveStoreNestedSV.setVisibility(View.VISIBLE);
        }
        stopProgressBar("");
    }

    /**
     * Empties displayedModels and refills it with rows matching the query, keeping each group's
     * header before its matches and returning the same list.
     */
    private List<RSMAboveStoreModel> filterBySearchText(List<RSMAboveStoreModel> models, String query) {
        // Only the query and the looked-up names are lowercased, so the match ignores case.
        query = query.toLowerCase();
        boolean matched = false;
        RSMAboveStoreModel model;
        int querySize = query.length();
        displayedModels.clear();
        for (int i = 0; i < models.size(); i++) {
            model = models.get(i);
            if (model.isHeader()) {
                String name = model.getStaffGroupId();
                // A header directly after another header replaces it, which drops groups with no
                // matches.
                if (!RSMUtility.isEmpty(displayedModels) && displayedModels.get(displayedModels.size() - 1).isHeader()) {
                    displayedModels.remove(displayedModels.size() - 1);
                    displayedModels.add(model);
                } else {
                    displayedModels.add(model);
                }
                // If the header's key contains the query, every associate of that group is kept.
                matched = name.toLowerCase().contains(query);
            } else {
                // Associates before the first header use matched as false.
                if (!matched) {
                    String associateName = model.getAssociateData().getDisplayName();
                    String groupName = staffGroupNames.get(model.getAssociateData().getPrimaryStaffGroupId());
                    String contractName = model.getAssociateData().getEmpType();
                    // Keeps the row when the display name, staff group name or employee type
                    // contains the query, and the query is no longer than at least one of them.
                    // For example, "ann" keeps "Anna".
                    if ((querySize <= associateName.length() || querySize <= groupName.length() || querySize <= contractName.length())
                            && (associateName.toLowerCase().contains(query)
                            || (groupName.toLowerCase().contains(query))
                            || (contractName.toLowerCase().contains(query)))) {
                        displayedModels.add(model);
                    }
                } else {
                    displayedModels.add(model);
                }
            }
        }
        // A trailing header with no rows after it is removed.
        if (!RSMUtility.isEmpty(displayedModels) && displayedModels.get(displayedModels.size() - 1).isHeader()) {
            displayedModels.remove(displayedModels.size() - 1);
        }
        return displayedModels;
    }

    /**
     * Converts an "HH:mm" value to minutes
     * @param fullMonth string 00:00
     */
    private int toMinutes(String fullMonth) {
        String[] totDays = fullMonth.split(":");
        // A minus sign applies only to the hours, so "-01:30" gives -60 + 30 = -30.
        return (Integer.parseInt(totDays[0]) * 60) + Integer.parseInt(totDays[1]);
    }

    /**
     * Opens the open shifts screen for the given units
     *
     * @param unitIds unit ids with open shifts selected
     */
    private void openOpenShiftScreen(List<String> unitIds, boolean isOpenShiftScreenEditable) {
        Intent intent = new Intent(context, RSMAboveStoreOpenShiftActivity.class);
        Bundle args = new Bundle();
        // Every list passed in here is created as an ArrayList in this class, which the casts rely
        // on.
        args.putSerializable("PUBLISHED_STORE_UNIT_IDS", (ArrayList<String>) publishedUnitIds);
        args.putSerializable("UNIT_IDS", (ArrayList<String>) unitIds);
        args.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        args.putBoolean("IS_EDITABLE", isOpenShiftScreenEditable);
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Shows the count; zero or a negative count hides the badge.
     */
    private void updateOpenShiftBadge(int count) {
        if (count > 0) {
            mOpenShiftsCountTV.setText(String.valueOf(count));
            mOpenShiftsCountTV.setVisibility(View.VISIBLE);
        } else {
            mOpenShiftsCountTV.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a header's day and week totals. The home unit uses the "scheduled" minutes of
     * dayTotalsByDay; a child unit uses schedule, workload and unallocated minutes from
     * dayWiseStatsByUnit. Sums accumulate into fields the caller resets.
     */
    private void calculateWeeklyTotals(String unitId,RSMAboveStoreModel aboveStoreModelHeader) {
        try {
            // The unit id comes from the group's first associate or from the end of the group key.
            if (unitId.equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))) {
                // With no home totals, only the week total is set, to "00:00".
                if (RSMUtility.isEmpty(dayTotalsByDay)) {
                    aboveStoreModelHeader.setScheduleHdrTotal("00:00");
                    return;
                }
                // Day keys are matched to columns by numeric value; for example, days of 480 and
                // 300 minutes give a week total of 780 minutes.
                for (String dayKey : dayTotalsByDay.keySet()) {
                    scheduledMinutes += dayTotalsByDay.get(dayKey).get("scheduled");
                    // Keys not in the shown week add to the total but fill no column.
                    if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(0))) {
                        aboveStoreModelHeader.setShiftHdrTotSun(RSMUtility.getConvertedTimeForSchedule(dayTotalsByDay.get(dayKey).get("scheduled")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(1))) {
                        aboveStoreModelHeader.setShiftHdrTotMon(RSMUtility.getConvertedTimeForSchedule(dayTotalsByDay.get(dayKey).get("scheduled")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(2))) {
                        aboveStoreModelHeader.setShiftHdrTotTue(RSMUtility.getConvertedTimeForSchedule(dayTotalsByDay.get(dayKey).get("scheduled")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(3))) {
                        aboveStoreModelHeader.setShiftHdrTotWed(RSMUtility.getConvertedTimeForSchedule(dayTotalsByDay.get(dayKey).get("scheduled")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(4))) {
                        aboveStoreModelHeader.setShiftHdrTotThu(RSMUtility.getConvertedTimeForSchedule(dayTotalsByDay.get(dayKey).get("scheduled")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(5))) {
                        aboveStoreModelHeader.setShiftHdrTotFri(RSMUtility.getConvertedTimeForSchedule(dayTotalsByDay.get(dayKey).get("scheduled")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(6))) {
                        aboveStoreModelHeader.setShiftHdrTotSat(RSMUtility.getConvertedTimeForSchedule(dayTotalsByDay.get(dayKey).get("scheduled")));
                    }
                }
                // The home header gets only scheduled totals; its workload and unallocated fields
                // stay unset.
                aboveStoreModelHeader.setScheduleHdrTotal(RSMUtility.getConvertedTimeForSchedule((long) (scheduledMinutes)));
            } else {
                // No child statistics at all gives a "00:00" week total.
                if (RSMUtility.isEmpty(dayWiseStatsByUnit)) {
                    aboveStoreModelHeader.setScheduleHdrTotal("00:00");
                    return;
                }
                // A unit with no entry gives null here, and the exception is logged, leaving the
                // header with partial totals.
                headerDetailsByUnit = dayWiseStatsByUnit.get(unitId);
                for (String dayKey : headerDetailsByUnit.keySet()) {
                    // Each day adds its "totalmins" from the three maps to the running sums.
                    scheduledMinutes += (headerDetailsByUnit.get(dayKey).getScheduleMap().get("totalmins"));
                    workloadMinutes += (headerDetailsByUnit.get(dayKey).getWorkloadMap().get("totalmins"));
                    unallocatedMinutes += (headerDetailsByUnit.get(dayKey).getUnallocatedMap().get("totalmins"));
                    if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(0))) {
                        aboveStoreModelHeader.setDemandUnallocateSun(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getUnallocatedMap().get("totalmins")));
                        aboveStoreModelHeader.setShiftHdrTotSun(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getScheduleMap().get("totalmins")));
                        aboveStoreModelHeader.setWorkloadSun(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getWorkloadMap().get("totalmins")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(1))) {
                        aboveStoreModelHeader.setShiftHdrTotMon(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getScheduleMap().get("totalmins")));
                        aboveStoreModelHeader.setDemandUnallocateMon(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getUnallocatedMap().get("totalmins")));
                        aboveStoreModelHeader.setWorkloadMon(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getWorkloadMap().get("totalmins")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(2))) {
                        aboveStoreModelHeader.setShiftHdrTotTue(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getScheduleMap().get("totalmins")));
                        aboveStoreModelHeader.setDemandUnallocateTue(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getUnallocatedMap().get("totalmins")));
                        aboveStoreModelHeader.setWorkloadTue(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getWorkloadMap().get("totalmins")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(3))) {
                        aboveStoreModelHeader.setShiftHdrTotWed(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getScheduleMap().get("totalmins")));
                        aboveStoreModelHeader.setDemandUnallocateWed(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getUnallocatedMap().get("totalmins")));
                        aboveStoreModelHeader.setWorkloadWed(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getWorkloadMap().get("totalmins")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(4))) {
                        aboveStoreModelHeader.setShiftHdrTotThu(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getScheduleMap().get("totalmins")));
                        aboveStoreModelHeader.setDemandUnallocateThu(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getUnallocatedMap().get("totalmins")));
                        aboveStoreModelHeader.setWorkloadThu(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getWorkloadMap().get("totalmins")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(5))) {
                        aboveStoreModelHeader.setShiftHdrTotFri(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getScheduleMap().get("totalmins")));
                        aboveStoreModelHeader.setDemandUnallocateFri(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getUnallocatedMap().get("totalmins")));
                        aboveStoreModelHeader.setWorkloadFri(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getWorkloadMap().get("totalmins")));
                    } else if (Integer.parseInt(dayKey) == Integer.parseInt(weekDayKeys.get(6))) {
                        aboveStoreModelHeader.setShiftHdrTotSat(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getScheduleMap().get("totalmins")));
                        aboveStoreModelHeader.setDemandUnallocateSat(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getUnallocatedMap().get("totalmins")));
                        aboveStoreModelHeader.setWorkloadSat(RSMUtility.getConvertedTimeForSchedule(headerDetailsByUnit.get(dayKey).getWorkloadMap().get("totalmins")));
                    }
                }
                // The week totals are converted from the running sums after all days are read.
                aboveStoreModelHeader.setScheduleHdrTotal(RSMUtility.getConvertedTimeForSchedule((long) (scheduledMinutes)));
                aboveStoreModelHeader.setDemandUnallocateTotal(RSMUtility.getConvertedTimeForSchedule((long) (unallocatedMinutes)));
                aboveStoreModelHeader.setWorkloadTotal(RSMUtility.getConvertedTimeForSchedule((long) (workloadMinutes)));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Returns the edit flag of the associate's home unit: the home unit's status, or the matching
     * child unit's status. Unknown units and any exception give false.
     */
    private boolean canEditAssociate(RSMSchActiveUsersData activeUsersData) {
        try {
            // The associate's home unit id is compared with HOME_UNIT_ID from the store.
            if (activeUsersData.getHomeUnitId().equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))) {
                if (schCoreStatus.isEDIT_SC())
                    return schCoreStatus.isEDIT_SC();
            } else {
                // Searches the child statuses for the associate's home unit; a null map throws, is
                // caught and yields false.
                for (String unitId : statusByUnit.keySet()) {
                    RSMWeekCoreStatus scheduleContextData = statusByUnit.get(unitId);
                    if (unitId.equals(activeUsersData.getHomeUnitId()))
                        return scheduleContextData.isEDIT_SC();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Also reached when the home unit's edit flag is false.
        return false;
    }

    /**
     * Opens the shift details screen. Callers pass 2 with "isForEdit" and 6 with "isForAdd"; the
     * date, row position and editability are passed through.
     */
    private void openShiftDetails(int selPos, boolean isEditable, int position, String shiftStartDate, String isForOpCode) {
        // The guard is set before launching and cleared in onResume.
        isNavigatingToDetails = true;
        Intent intent = new Intent(getActivity(), RSMShiftDetailsTabActivity.class);
        Bundle args = new Bundle();
        args.putInt("SEL_POS", selPos);
        args.putBoolean("IS_DETAILS_EDITABLE", isEditable);
        args.putString("SELECTED_DATE", shiftStartDate);
        args.putInt("POSITION", position);
        args.putString("SHIFT_OPCODE", isForOpCode);
        intent.putExtras(args);
        startActivity(intent);
    }


    /**
     * Drops headers with no associates and places each kept header just before its group's first
     * associate.
     */
    private List<RSMAboveStoreModel> arrangeByStaffGroup(List<RSMAboveStoreModel> modelScheduleData) throws Exception{
        List<RSMAboveStoreModel> mainList = new ArrayList<>();
        // Headers wait on a stack until an associate of their unit appears.
        Stack<RSMAboveStoreModel> groupHeadersStack = new Stack<RSMAboveStoreModel>();
        for (RSMAboveStoreModel model : modelScheduleData) {
            if (model.isHeader()) {
                groupHeadersStack.push(model);
            } else {
                // Associates before any header are added as they are.
                if (!groupHeadersStack.empty()){
                    // The header on top of the stack is emitted only when its key contains the
                    // associate's home unit id; headers left on the stack are never emitted.
                    if (groupHeadersStack.peek().getStaffGroupId().contains(model.getAssociateData().getHomeUnitId())){
                        mainList.add(groupHeadersStack.pop());
                        mainList.add(model);
                    }else {
                        // Later associates of the same group find no header on top and are simply
                        // added.
                        mainList.add(model);
                    }
                }else {
                    mainList.add(model);
                }
            }
        }
        return mainList;
    }

    /**
     * True when the filter type equals any of the seven day availability statuses; filterType must
     * be non-null.
     */
    private boolean matchesAvailability(RSMAboveStoreModel associate, String filterType) throws Exception{

        // Null day statuses compare as not equal, so days with no status never match.
        return filterType.equals(associate.getAvailabilityStatusSun()) ||
                filterType.equals(associate.getAvailabilityStatusMon()) ||
                filterType.equals(associate.getAvailabilityStatusTue()) ||
                filterType.equals(associate.getAvailabilityStatusWed()) ||
                filterType.equals(associate.getAvailabilityStatusThu()) ||
                filterType.equals(associate.getAvailabilityStatusFri()) ||
                filterType.equals(associate.getAvailabilityStatusSat());
    }


}
