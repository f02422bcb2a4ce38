/*
 * Loads one week of workload from the server and renders it as a task list, day totals and a
 * metrics bar. onCreate reads the task, department and staff group lists shared through
 * RSMGlobalData, and onCreateView picks the week and either requests it or, after recreation,
 * replays the cached answer. processMainData handles every answer: it caches it, fills the metrics
 * bar, builds the rows through populateWeeklyData and prepares the graph maps, asking for them
 * separately when the answer lacks them. Filter, sort and display choices only change fields that
 * populateWeeklyData reads, so the list is rebuilt from loaded data without a new request.
 */
package com.valmeza.android.storemanager.workload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkLoadServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.schedule.RSMDropDownList;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekStatsData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workload.adapters.RSMWorkLoadDataAdapter;
import com.valmeza.android.storemanager.workload.models.RSMTaskGraphData;
import com.valmeza.android.storemanager.workload.models.RSMTaskGraphPostData;
import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;
import com.valmeza.android.storemanager.workload.models.RSMWorkloadDataMainModel;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Weekly workload screen (tablet). Lists each task's workload per day with the week total, the
 * day totals of the shown tasks and the week's key statistics. A day header opens that day in
 * RSMWorkloadDailyViewFragment; the graph buttons open RSMWorkLoadSummaryStatsActivity with the
 * week's interval data. The filter, sort and display dialogs report back through onActivityResult.
 */
public class RSMWorkloadFragment extends RSMSuperFragment implements RSMWeekDatePickerFragment.RSMSelectedDateInterface {

    /**
     * Tag given to ValmezaLogger for every exception caught in this fragment.
     */
    static final String logTag = "$" + RSMWorkloadFragment.class.getSimpleName() + "$";
    /**
     * Request code shared by the filter, sort and display dialogs.
     */
    public static final int FILTER_RESULT_CODE = 9999;

    ImageButton mNavLines;
    RecyclerView task_list;
    /**
     * Week total cell; it takes index 7 of the totals array, after the seven day cells.
     */
    TextView tvTotal;
    TextView sunTotal;
    TextView monTotal;
    TextView tueTotal;
    TextView wedTotal;
    TextView thuTotal;
    TextView friTotal;
    TextView satTotal;
    Button btn_cal_year;
    LinearLayout workLoadDetailsLL;
    TextView error_textView;
    TextView mEfficiencyTv;
    TextView mScheduledTv;
    TextView mDemoScheduledCost;
    TextView mScheduleCost;
    TextView mDemoBudgetTv;
    TextView mBudgetCost;
    TextView mDemandTv;
    /**
     * Day header cells, Sunday first. setWeek writes each label and stores the day's yyyyMMdd date
     * as the view tag, which onClickdayNavigation reads back.
     */
    TextView sunday;
    TextView monday;
    TextView tuesday;
    TextView wednesday;
    TextView thursday;
    TextView friday;
    TextView saturday;
    WebView workLoadWebView;
    LinearLayout workLoadMainLL;
    ImageButton btn_filter;
    ImageButton btn_sort_pref;
    ImageButton btn_display_pref;
    TextView quickNavigation;
    LinearLayout dataLL;
    TextView filter_error_textView;
    Button totalWorkLoadGraphButton;
    LinearLayout mainLL;
    LinearLayout llEfficiencyStat;
    LinearLayout llScheduleCostStat;
    LinearLayout llScheduleStat;
    LinearLayout llDemandStat;
    LinearLayout llBudgetStat;
    LinearLayout mMetricBarExtraLL;
    HorizontalScrollView mHorizontalSV;
    ImageButton schStatisticsScrollLeft;
    ImageButton schStatisticsScrollRight;
    RelativeLayout rlDynamicMetricBar;

    /**
     * Interval data of the week as received; sortedTaskGraphData is a TreeMap copy in key order.
     * Both are null until graph data is loaded, and openSummaryStats does nothing while they are.
     */
    HashMap<String, List<RSMTaskGraphData>> taskGraphData;
    Map<String, List<RSMTaskGraphData>> sortedTaskGraphData;
    /**
     * First and last day of the shown week; startKey and endKey hold the same dates as yyyyMMdd
     * text.
     */
    private Date weekStartDate, weekEndDate;
    private String startKey, endKey;
    /**
     * Id returned with the week's data. A separate graph request needs it, so without it none is
     * made.
     */
    private Integer genShiftId;
    /**
     * Tasks of the week keyed by task id as text, the same keys that parentTaskData and
     * childTaskData use.
     */
    private Map<String, RSMTaskListData> taskMap;
    /**
     * Can be null. When the display preference asks for local tasks only, a null map hides every
     * task.
     */
    private Map<String, RSMTaskListData> localTaskMap;
    /**
     * Per task id, the week's values: populateWeeklyData adds indexes 0 to 6 into the day totals
     * and index 7 into the week total.
     */
    private Map<String, List<Double>> parentTaskData;
    /**
     * Per parent task id, the value lists of its child tasks keyed by child task id.
     */
    private Map<String, Map<String, List<Double>>> childTaskData;
    /**
     * Adapter rows: each map holds isHeader, plus headerText for a group header or dataMap with an
     * RSMWorkLoadHelper for a task row.
     */
    private List<Map<String, Object>> rowItems = new ArrayList<>();
    private List<RSMApplicableTaskData> applicableTasks;
    private List<RSMDepartments> departments;
    private List<RSMStaffGroupData> staffGroups;
    private Map<String, String> staffGroupNames;
    /**
     * Selections from the filter dialog; null or empty means no limit on that field. Departments
     * and staff groups are matched by id, tasks by name.
     */
    private List<String> selectedDeptIds, selectedTaskNames, selectedStaffGroupIds;
    /**
     * Task, Department or StaffGroup, set from the sort dialog; it falls back to Task when the
     * dialog sends none.
     */
    private String sortGroupBy = "Task";
    private boolean filterApplied = false;
    private boolean childTasksApplicable = true;
    private boolean localTasksApplicable = false;
    /**
     * Stops quick repeated taps from opening the summary graphs more than once; onResume clears
     * it.
     */
    private boolean graphLaunched = false;
    private int graphPosition;
    /**
     * Ids seen in the interval data, rebuilt by showTaskGraphData and handed to the graph screen.
     */
    private Set<Integer> taskIdSet = new HashSet<>();
    private Set<String> staffGroupIdSet = new HashSet<>();
    private Set<String> departmentIdSet = new HashSet<>();
    /**
     * Task id to name for the tasks that got a row, handed to the graph screen as postTaskMap.
     */
    private Map<Integer, String> taskNames = new HashMap<>();
    private RSMGlobalData globalData = RSMGlobalData.getInstance();

    /**
     * One key of the task order. TaskComparator chains them.
     */
    interface TaskListComparator extends Comparator<RSMTaskListData> {
    }

    /**
     * The task orders used by the weekly and daily workload lists.
     */
    enum TaskComparator implements TaskListComparator {
        /**
         * String.valueOf turns a null id into the text "null", so a task without a department
         * sorts by that text instead of throwing. Ids compare as text, so "10" sorts before "9".
         */
        DEPARTMENT {
            public int compare(RSMTaskListData first, RSMTaskListData second) {
                return String.valueOf(first.getDepartmentId()).compareTo(String.valueOf(second.getDepartmentId()));
            }
        },
        STAFF_GROUP {
            public int compare(RSMTaskListData first, RSMTaskListData second) {
                return String.valueOf(first.getStaffGroupId()).compareTo(String.valueOf(second.getStaffGroupId()));
            }
        },
        /**
         * Names compare as text, case-sensitively, so upper-case names come before lower-case
         * ones.
         */
        TASK {
            public int compare(RSMTaskListData first, RSMTaskListData second) {
                return String.valueOf(first.getName()).compareTo(String.valueOf(second.getName()));
            }
        };

        static Comparator<RSMTaskListData> order(final Comparator<RSMTaskListData> other) {
            return new TaskListComparatorWrapper(other);
        }

        /**
         * Builds a ChainedTaskListComparator over the keys in the order given. populateWeeklyData
         * passes two keys, the grouping key first and a second key after it.
         */
        static Comparator<RSMTaskListData> chain(final TaskListComparator... multipleOptions) {
            return new ChainedTaskListComparator(multipleOptions);
        }
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so the week is
     * carried in the arguments bundle.
     */
    public RSMWorkloadFragment() {
    }

    /**
     * Opens the workload on the week from weekStart to weekEnd (both yyyyMMdd).
     */
    public static RSMWorkloadFragment newInstance(String weekStart, String weekEnd) {
        RSMWorkloadFragment fragment = new RSMWorkloadFragment();
        Bundle args = new Bundle();
        // onCreateView parses only the start date; the week, including its end, is recomputed from
        // it.
        args.putString("SEL_WEEK_START_DATE", weekStart);
        args.putString("SEL_WEEK_END_DATE", weekEnd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Each list is looked up under its key; a missing list becomes empty so the filter
            // dialog and name lookups can iterate it. staffGroupNames may stay null, which
            // staffGroupName allows.
            applicableTasks = globalData.get(new ApplicableTaskListTypeToken(this).getType(), "APPLICABLE_TASK_LIST");
            departments = globalData.get(new DepartmentsTypeToken(this).getType(), "DEPARTMENT_LIST");
            staffGroups = globalData.get(new StaffGroupTypeToken(this).getType(), "STAFF_GRP_LIST");
            staffGroupNames = globalData.get(new WorkloadStringMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            if (applicableTasks == null) {
                applicableTasks = new ArrayList<>();
            }
            if (departments == null) {
                departments = new ArrayList<>();
            }
            if (staffGroups == null) {
                staffGroups = new ArrayList<>();
            }
            // Sorted once here, before the filter dialog receives the lists.
            Collections.sort(applicableTasks, new ApplicableTaskNameComparator(this));
            Collections.sort(departments, new DepartmentNameComparator(this));
            Collections.sort(staffGroups, new StaffGroupNameComparator(this));
        } catch (Exception e) {
            // Any failure is only logged, for example an unexpected stored type; the fragment then
            // goes on with whichever lists were set.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.rsm_workload_fragment, container, false);
        // The framework gets the view returned by initialiseZoomView, while the bindings are made
        // on the inflated root.
        View returnedView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView);
        try {
            workLoadWebView.setVisibility(View.GONE);
            workLoadMainLL.setVisibility(View.VISIBLE);
            // The details start INVISIBLE, so they still take their space; processMainData makes
            // them visible or gone once data arrives.
            workLoadDetailsLL.setVisibility(View.INVISIBLE);
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date selected = new Date();
            Bundle b = getArguments();
            // The week comes from the newInstance argument, else from the date stored by the last
            // setWeek, else from today.
            if (b != null && !TextUtils.isEmpty(b.getString("SEL_WEEK_START_DATE"))) {
                selected = fmt.parse(b.getString("SEL_WEEK_START_DATE"));
            } else if (!TextUtils.isEmpty(globalData.getString("SELECTED_DATE"))) {
                selected = fmt.parse(globalData.getString("SELECTED_DATE"));
            }
            globalData.setBoolean("IS_WEEKLY_WORKLOAD", true);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            task_list.setLayoutManager(llm);
            task_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            mHorizontalSV.setOnScrollChangeListener(new StatisticsScrollListener(this));
            // At scroll position zero there is nothing to the left, so the left arrow starts
            // hidden.
            schStatisticsScrollLeft.setVisibility(View.GONE);
            setWeek(selected);
            // A fresh start asks the server. After recreation the answer cached by processMainData
            // is replayed instead; if nothing was cached, the list stays empty.
            if (savedInstanceState == null) {
                fetchWorkloadData();
            } else {
                RSMWorkloadDataMainModel mainModel = globalData.get(new WorkloadDataTypeToken(this).getType(), "WORKLOAD_WHOLE_WEEKLY_DATA");
                if (mainModel != null) {
                    processMainData(mainModel);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return returnedView;
    }

    /**
     * Sets the week that holds the given date and writes the day headers.
     */
    private void setWeek(Date selected) {
        // Any day of a week gives the same bounds, so the header text and keys depend only on the
        // week.
        weekStartDate = RSMGlobalMethods.getWkStartDate(selected);
        weekEndDate = RSMGlobalMethods.getWkEndDate(selected);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        startKey = fmt.format(weekStartDate);
        endKey = fmt.format(weekEndDate);
        // Stored so that a recreated fragment without arguments comes back to this week.
        globalData.setString("SELECTED_DATE", startKey);
        btn_cal_year.setText(new SimpleDateFormat(RSMGlobalVariables.CalHdrFormat, Locale.getDefault()).format(weekStartDate)
                + " - " + new SimpleDateFormat(RSMGlobalVariables.CalHdrFormat, Locale.getDefault()).format(weekEndDate));
        TextView[] days = dayHeaders();
        SimpleDateFormat dayFmt = new SimpleDateFormat(RSMGlobalVariables.associateShiftHdrSDF, Locale.getDefault());
        // Header i gets the start date plus i days; its tag is that day as yyyyMMdd, so index 3
        // carries the start date plus three days.
        for (int i = 0; i < days.length; i++) {
            Date day = dayOfWeek(i);
            days[i].setText(dayFmt.format(day));
            days[i].setTag(fmt.format(day));
        }
    }

    private TextView[] dayHeaders() {
        return new TextView[]{sunday, monday, tuesday, wednesday, thursday, friday, saturday};
    }

    /**
     * Calendar.add rolls over month and year ends, so a week that starts late in a month still
     * gives valid later days.
     */
    private Date dayOfWeek(int index) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(weekStartDate);
        cal.add(Calendar.DATE, index);
        return cal.getTime();
    }

    /**
     * Requests the whole week: tasks, weekly values, key statistics and the interval data for the
     * graphs. WorkloadDataCallback2 hands the answer to processMainData.
     */
    private void fetchWorkloadData() {
        try {
            showProgressBar();
            // One request asks for tasks, local tasks, weekly values, key statistics and interval
            // data, so processMainData can usually draw everything from a single answer.
            JsonObject object = new JsonObject();
            object.addProperty("unitId", globalData.getString("HOME_UNIT_ID"));
            object.addProperty("workloadDate", startKey);
            object.addProperty("fetchGenShiftId", true);
            object.addProperty("fetchWeeklyData", true);
            object.addProperty("fetchKeyStats", true);
            object.addProperty("fetchTasks", true);
            object.addProperty("fetchLocalTasks", true);
            object.addProperty("fetchWeeklyWorkloadMinsInterval", true);
            RSMWorkLoadServices services = RSMNetworkManager.createStringService(RSMWorkLoadServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Asynchronous, so this returns before the answer arrives. Only the exception path
            // below stops the progress bar here.
            services.getWholeData(RequestBody.create(MediaType.parse("application/json"), object.toString()))
                    .enqueue(new WorkloadDataCallback2(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Keeps the week's data, fills the statistics bar and the task list. Without interval data in
     * the answer, the graph data is requested on its own.
     */
    void processMainData(RSMWorkloadDataMainModel mainModel) throws Exception {
        // Cached first, so a recreated fragment can redraw from it without a new request.
        globalData.put(new WorkloadDataTypeTokenAlt(this).getType(), "WORKLOAD_WHOLE_WEEKLY_DATA", mainModel);
        genShiftId = mainModel.getGenShiftId();
        // Null parts become empty TreeMaps so the lookups and loops that follow need no null
        // checks. localTaskMap is kept as it is, possibly null, and isShown allows for that.
        taskMap = mainModel.getTasks() == null ? new TreeMap<String, RSMTaskListData>() : mainModel.getTasks();
        localTaskMap = mainModel.getLocalTasks();
        parentTaskData = mainModel.getParentTasks() == null ? new TreeMap<String, List<Double>>() : mainModel.getParentTasks();
        childTaskData = mainModel.getChildTasks() == null ? new TreeMap<String, Map<String, List<Double>>>() : mainModel.getChildTasks();
        // With no tasks or no weekly values there is nothing to list, so the error text takes the
        // place of the details.
        if (RSMUtility.isEmpty(taskMap) || RSMUtility.isEmpty(parentTaskData)) {
            workLoadDetailsLL.setVisibility(View.GONE);
            error_textView.setVisibility(View.VISIBLE);
        } else {
            error_textView.setVisibility(View.GONE);
            workLoadDetailsLL.setVisibility(View.VISIBLE);
        }
        // Stats and list are still filled in the error case; the list then comes out empty.
        setWeekStats(mainModel.getKeyStats());
        populateWeeklyData();
        // Graph data of the previous week is dropped first, so openSummaryStats cannot show old
        // data while a separate graph request runs.
        taskGraphData = null;
        sortedTaskGraphData = null;
        // Interval data in the answer is used directly. Without it a second request is made, which
        // needs genShiftId; with neither, the graph buttons do nothing.
        if (!RSMUtility.isEmpty(mainModel.getWeeklyWorkloadMinsInterval())) {
            taskGraphData = new HashMap<>(mainModel.getWeeklyWorkloadMinsInterval());
            sortedTaskGraphData = new TreeMap<>(taskGraphData);
            showTaskGraphData();
        } else if (genShiftId != null) {
            fetchTaskGraphData();
        }
    }

    private void fetchTaskGraphData() {
        try {
            showProgressBar();
            RSMWorkLoadServices services = RSMNetworkManager.createStringService(RSMWorkLoadServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            RSMTaskGraphPostData postData = new RSMTaskGraphPostData();
            List<Integer> taskIds = new ArrayList<>();
            // Asks only for the tasks of this week's taskMap; TaskGraphCallback gets the answer.
            for (RSMTaskListData task : taskMap.values()) {
                taskIds.add(task.getTaskId());
            }
            postData.setTaskIds(taskIds);
            services.getTaskGraphData(globalData.getString("HOME_UNIT_ID"), String.valueOf(genShiftId), "task", postData)
                    .enqueue(new TaskGraphCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Turns the interval data into the maps the summary graphs read: per day, the workload of each
     * interval by task, by staff group and by department.
     */
    void showTaskGraphData() throws Exception {
        // Each map nests day key, then task, staff group or department id, then interval, then
        // summed workload.
        Map<String, Map<Integer, Map<Integer, Double>>> byTask = new TreeMap<>();
        Map<String, Map<String, Map<Integer, Double>>> byStaffGroup = new TreeMap<>();
        Map<String, Map<String, Map<Integer, Double>>> byDepartment = new TreeMap<>();
        taskIdSet = new HashSet<>();
        staffGroupIdSet = new HashSet<>();
        departmentIdSet = new HashSet<>();
        // The outer keys are not used: every item is placed under its own day key, and null lists
        // are skipped.
        for (List<RSMTaskGraphData> items : sortedTaskGraphData.values()) {
            if (items == null) {
                continue;
            }
            for (RSMTaskGraphData item : items) {
                String day = String.valueOf(item.getTaskDateSkey());
                addValue(byTask, day, item.getTaskId(), item.getIntervalTime(), item.getWorkload());
                taskIdSet.add(item.getTaskId());
                // An item without a staff group or department counts only in the task map.
                if (item.getStaffGroupId() != null) {
                    addValue(byStaffGroup, day, item.getStaffGroupId(), item.getIntervalTime(), item.getWorkload());
                    staffGroupIdSet.add(item.getStaffGroupId());
                }
                if (item.getDeptId() != null) {
                    addValue(byDepartment, day, item.getDeptId(), item.getIntervalTime(), item.getWorkload());
                    departmentIdSet.add(item.getDeptId());
                }
            }
        }
        // Stored under fixed keys for the summary graphs; each call replaces the previous week's
        // maps.
        globalData.put(new WorkloadTripleMapTypeToken(this).getType(), "WORKLOAD_OUTER_MAP", byTask);
        globalData.put(new WorkloadMapTypeToken(this).getType(), "WORKLOAD_OUTER_STAFF_GROUP_MAP", byStaffGroup);
        globalData.put(new WorkloadMapTypeTokenB(this).getType(), "WORKLOAD_OUTER_DEPARTMENT_MAP", byDepartment);
    }

    /**
     * Creates missing levels on demand and adds to any value already stored for the interval. Two
     * items for the same day, key and interval with workloads 1.5 and 2.0 give 3.5.
     */
    private static <K> void addValue(Map<String, Map<K, Map<Integer, Double>>> map, String day, K key, int interval, double value) {
        Map<K, Map<Integer, Double>> dayMap = map.get(day);
        if (dayMap == null) {
            dayMap = new TreeMap<>();
            map.put(day, dayMap);
        }
        Map<Integer, Double> intervals = dayMap.get(key);
        if (intervals == null) {
            intervals = new TreeMap<>();
            dayMap.put(key, intervals);
        }
        Double old = intervals.get(interval);
        intervals.put(interval, old == null ? value : old + value);
    }

    /**
     * Builds the task rows (with group headers when sorted by department or staff group), the
     * child task lists and the day totals.
     */
    private void populateWeeklyData() {
        // Rows and names are rebuilt from scratch on every call, so filter, sort and display
        // changes only need to call this again.
        rowItems = new ArrayList<>();
        taskNames = new HashMap<>();
        List<RSMTaskListData> tasks = new ArrayList<>(taskMap.values());
        // Department and StaffGroup modes sort by that id, then by task name; Task mode sorts by
        // name, then by department id.
        switch (sortGroupBy) {
            case "Department":
                Collections.sort(tasks, TaskComparator.order(TaskComparator.chain(TaskComparator.DEPARTMENT, TaskComparator.TASK)));
                break;
            case "StaffGroup":
                Collections.sort(tasks, TaskComparator.order(TaskComparator.chain(TaskComparator.STAFF_GROUP, TaskComparator.TASK)));
                break;
            default:
                Collections.sort(tasks, TaskComparator.order(TaskComparator.chain(TaskComparator.TASK, TaskComparator.DEPARTMENT)));
                break;
        }
        // Eight sums: indexes 0 to 6 are the days and 7 is the week total, in the same order as
        // totalViews below.
        double[] totals = new double[8];
        String prevHeader = null;
        for (RSMTaskListData task : tasks) {
            String taskKey = String.valueOf(task.getTaskId());
            // A task with no weekly values, or one left out by the filter or display settings,
            // gets no row and adds nothing to the totals.
            if (!parentTaskData.containsKey(taskKey) || !isShown(task)) {
                continue;
            }
            if (!"Task".equals(sortGroupBy)) {
                String header = "Department".equals(sortGroupBy) ? departmentName(task.getDepartmentId()) : staffGroupName(task.getStaffGroupId());
                // Headers are compared by name, not id, so a header row is added whenever a task's
                // group name differs from the last header written.
                if (!header.equals(prevHeader)) {
                    Map<String, Object> headerMap = new HashMap<>();
                    headerMap.put("isHeader", true);
                    headerMap.put("headerText", header);
                    rowItems.add(headerMap);
                    prevHeader = header;
                }
            }
            RSMWorkLoadHelper helper = new RSMWorkLoadHelper();
            helper.setName(task.getName());
            helper.setTaskId(task.getTaskId());
            helper.setStaffGroupId(task.getStaffGroupId());
            helper.setDepartmentId(task.getDepartmentId());
            helper.setTaskGroup(task.getTaskGroup());
            helper.setDescription(task.getDescription());
            List<Double> values = parentTaskData.get(taskKey);
            helper.setWeeklyDataList(values);
            taskNames.put(task.getTaskId(), task.getName());
            // Stops at eight values or at the end of the list, and a null entry counts as zero; a
            // task with 2.0 at index 1 adds 2.0 to the Monday total.
            for (int i = 0; i < 8 && values != null && i < values.size(); i++) {
                totals[i] += values.get(i) == null ? 0.0 : values.get(i);
            }
            // Child rows are built only when the display preference allows them. A child id
            // missing from taskMap shows the id itself as its name.
            if (childTasksApplicable && childTaskData.containsKey(taskKey)) {
                List<RSMWorkLoadHelper> children = new ArrayList<>();
                for (Map.Entry<String, List<Double>> entry : childTaskData.get(taskKey).entrySet()) {
                    RSMWorkLoadHelper child = new RSMWorkLoadHelper();
                    RSMTaskListData childTask = taskMap.get(entry.getKey());
                    child.setName(childTask == null ? entry.getKey() : childTask.getName());
                    child.setWeeklyDataList(entry.getValue());
                    children.add(child);
                }
                helper.setChildTaskList(children);
            }
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("isHeader", false);
            dataMap.put("dataMap", helper);
            rowItems.add(dataMap);
        }
        // A new adapter is set each time. The filter message shows only when a filter left no
        // rows, while dataLL hides whenever there are no rows at all.
        task_list.setAdapter(new RSMWorkLoadDataAdapter(getActivity(), rowItems));
        filter_error_textView.setVisibility(rowItems.isEmpty() && filterApplied ? View.VISIBLE : View.GONE);
        dataLL.setVisibility(rowItems.isEmpty() ? View.GONE : View.VISIBLE);
        // Totals print with at least one integer digit and exactly two decimals, using the default
        // locale's decimal sign: 7.5 prints as 7.50 and 0 as 0.00.
        DecimalFormat df = new DecimalFormat("#0.00");
        TextView[] totalViews = {sunTotal, monTotal, tueTotal, wedTotal, thuTotal, friTotal, satTotal, tvTotal};
        for (int i = 0; i < totalViews.length; i++) {
            totalViews[i].setText(df.format(totals[i]));
        }
    }

    /**
     * A task is shown when it passes the department, staff group and task selections (an empty
     * selection limits nothing), and when local tasks are asked for, only if it is a local task.
     */
    private boolean isShown(RSMTaskListData task) {
        // Local-only mode is checked before the filter, so it applies even when no filter is set.
        if (localTasksApplicable && (localTaskMap == null || !localTaskMap.containsKey(String.valueOf(task.getTaskId())))) {
            return false;
        }
        if (!filterApplied) {
            return true;
        }
        // All three conditions must hold. With only department D1 selected and no staff group or
        // task selection, just the D1 tasks pass.
        return (RSMUtility.isEmpty(selectedDeptIds) || selectedDeptIds.contains(task.getDepartmentId()))
                && (RSMUtility.isEmpty(selectedStaffGroupIds) || selectedStaffGroupIds.contains(task.getStaffGroupId()))
                && (RSMUtility.isEmpty(selectedTaskNames) || selectedTaskNames.contains(task.getName()));
    }

    /**
     * Linear search of the department list. An unknown id gives the id itself as header text, and
     * a null id gives "null".
     */
    private String departmentName(String deptId) {
        for (RSMDepartments department : departments) {
            if (department.getDeptId() != null && department.getDeptId().equals(deptId)) {
                return department.getDeptName();
            }
        }
        return String.valueOf(deptId);
    }

    /**
     * Falls back to the id as text when the name map is missing or lacks that id.
     */
    private String staffGroupName(String staffGroupId) {
        if (staffGroupNames != null && staffGroupNames.containsKey(staffGroupId)) {
            return staffGroupNames.get(staffGroupId);
        }
        return String.valueOf(staffGroupId);
    }

    /**
     * Shows the store's statistics of the week in the metrics bar, in the same form as the daily
     * view.
     */
    @SuppressLint("SetTextI18n")
    private void setWeekStats(RSMSummaryForWeekData summary) {
        try {
            // Only the STORE entry of the week's stats is shown. Without it every metric text is
            // cleared, so no value from a previous week remains on screen.
            RSMWeekStatsData statsObj = summary == null || summary.getmWeekStatsData() == null ? null : summary.getmWeekStatsData().get("STORE");
            if (statsObj == null) {
                mDemoBudgetTv.setText("");
                mBudgetCost.setText("");
                mEfficiencyTv.setText("");
                mScheduledTv.setText("");
                mDemandTv.setText("");
                mScheduleCost.setText("");
                mDemoScheduledCost.setText("");
                return;
            }
            DecimalFormat currencyFormat = (DecimalFormat) NumberFormat.getCurrencyInstance();
            // The default locale's currency pattern with the currency placeholder removed, so
            // numbers get the locale's grouping and decimals while currencySymbol is written in
            // front separately.
            NumberFormat formatter = new DecimalFormat(currencyFormat.toPattern().replace("\u00a4", "").trim());
            // Positive when the schedule costs less than the budget; a budget of 1000 and a
            // schedule of 1200 give -200, shown in red.
            double deltaCost = statsObj.getBudgetCost() - statsObj.getScheduleCost();
            mDemoBudgetTv.setText((int) statsObj.getBudget() + " " + getResources().getString(R.string.R_1000000000032));
            mBudgetCost.setText(RSMGlobalVariables.currencySymbol + RSMUtility.roundUpValue(statsObj.getBudgetCost(), 2));
            // Efficiency colours: below 50 is red, from 50 to below 75 is orange, and 75 and above
            // is green.
            if (statsObj.getScheduleEfficiency() < 50.00) {
                mEfficiencyTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
            } else if (statsObj.getScheduleEfficiency() < 75.00) {
                mEfficiencyTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
            } else {
                mEfficiencyTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
            }
            mScheduleCost.setTextColor(ContextCompat.getColor(getActivity(), deltaCost < 0.00 ? R.color.rsm_rqs_red : R.color.rsm_rqs_green));
            mScheduleCost.setText(RSMGlobalVariables.currencySymbol + formatter.format(RSMUtility.roundUpValue(deltaCost, 2)));
            // Workload and scheduled values are divided by 4 before getRoundUpTimeForMetricsBar
            // formats them, so 30 goes in as 7.5.
            mDemandTv.setText(RSMUtility.getRoundUpTimeForMetricsBar(statsObj.getWorkload() / 4.0) + " " + getResources().getString(R.string.R_1000000000032));
            mScheduledTv.setText(RSMUtility.getRoundUpTimeForMetricsBar(statsObj.getScheduled() / 4.0) + " " + getResources().getString(R.string.R_1000000000032));
            mEfficiencyTv.setText(new DecimalFormat("##.##").format(statsObj.getScheduleEfficiency()) + " %");
            mDemoScheduledCost.setText(RSMGlobalVariables.currencySymbol + formatter.format(RSMUtility.roundUpValue(statsObj.getScheduleCost(), 2)));
        } catch (Exception e) {
            // A failure part way through leaves some metrics updated and the rest as they were
            // before.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK answers under FILTER_RESULT_CODE, which the filter, sort and display dialogs all
        // use, are handled here.
        if (resultCode != Activity.RESULT_OK || requestCode != FILTER_RESULT_CODE || data == null) {
            return;
        }
        try {
            // Each dialog sends its own marker extra, so one result changes only the settings of
            // the dialog that answered.
            if (data.hasExtra("isFilterApplied")) {
                filterApplied = data.getBooleanExtra("isFilterApplied", false);
                HashMap<String, Object> filterData = (HashMap<String, Object>) data.getSerializableExtra("filterData");
                // Old selections are cleared first, so turning the filter off, or a list missing
                // from the map, means no limit on that field.
                selectedDeptIds = null;
                selectedStaffGroupIds = null;
                selectedTaskNames = null;
                if (filterApplied && filterData != null) {
                    if (filterData.get("departmentsList") != null) {
                        selectedDeptIds = new ArrayList<>();
                        // The lists in filterData must hold these types; otherwise the unchecked
                        // cast fails in the loop and the catch below logs the exception.
                        for (RSMDepartments department : (List<RSMDepartments>) filterData.get("departmentsList")) {
                            if (department.isSelected()) {
                                selectedDeptIds.add(department.getDeptId());
                            }
                        }
                    }
                    if (filterData.get("staffGroupList") != null) {
                        selectedStaffGroupIds = new ArrayList<>();
                        for (RSMStaffGroupData staffGroup : (List<RSMStaffGroupData>) filterData.get("staffGroupList")) {
                            if (staffGroup.isSelected()) {
                                selectedStaffGroupIds.add(staffGroup.getStaffGroupId());
                            }
                        }
                    }
                    if (filterData.get("taskList") != null) {
                        selectedTaskNames = new ArrayList<>();
                        for (RSMApplicableTaskData task : (List<RSMApplicableTaskData>) filterData.get("taskList")) {
                            if (task.isSelected()) {
                                selectedTaskNames.add(task.getName());
                            }
                        }
                    }
                }
                btn_filter.setImageResource(filterApplied ? R.drawable.rsm_filter_selected : R.drawable.rsm_filter_unselected);
            }
            if (data.hasExtra("isSortApplied")) {
                // A missing group-by value falls back to Task.
                sortGroupBy = data.getStringExtra("sortGroupBy") == null ? "Task" : data.getStringExtra("sortGroupBy");
            }
            if (data.hasExtra("isDisplayApplied")) {
                childTasksApplicable = data.getBooleanExtra("isChildTaskApplicable", true);
                localTasksApplicable = data.getBooleanExtra("isLocalTaskApplicable", false);
                // Local tasks and child rows never show together: choosing local tasks turns child
                // rows off.
                if (localTasksApplicable) {
                    childTasksApplicable = false;
                }
            }
            // Rebuilds from data already loaded. Before the first answer taskMap is null, and the
            // new settings take effect when the data arrives.
            if (taskMap != null) {
                populateWeeklyData();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    void onNavigationClick() {
        onNavigationClick(mNavLines);
    }

    void onNavigationClick(View v) {
        // The workload entry is recorded as the current drawer item before the toggle. The
        // activity must implement RSMSliderInterface, or the cast throws.
        RSMLandingActivity.CURRENT_TAG = null;
        RSMLandingActivity.navItemIndex = RSMLandingActivity.WORKLOAD_POSITION;
        ((RSMSliderInterface) getActivity()).toggleDrawer(v);
    }

    void selectCalDate() {
        // The picker answers through datePickerCallBack on this fragment.
        RSMWeekDatePickerFragment picker = new RSMWeekDatePickerFragment(btn_cal_year, startKey, endKey, true,
                "FROM_WORKLOAD", this);
        picker.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * A single picked day stands for its whole week.
     */
    @Override
    public void datePickerCallBack(String startAsOfDate, String endDate) {
        try {
            // endDate is not used. If parsing fails, the exception is logged and the shown week
            // stays unchanged.
            setWeek(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startAsOfDate));
            fetchWorkloadData();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    void onPreviousWeekClick() {
        moveWeek(-7);
    }

    void onNextWeekClick() {
        moveWeek(7);
    }

    /**
     * Steps from the week start and then recomputes the bounds, so -7 always lands in the previous
     * week.
     */
    private void moveWeek(int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(weekStartDate);
        cal.add(Calendar.DATE, days);
        setWeek(cal.getTime());
        fetchWorkloadData();
    }

    /**
     * Opens the tapped day in the daily workload view.
     */
    void onClickdayNavigation(TextView day) {
        try {
            RSMWorkloadDailyViewFragment dailyView = new RSMWorkloadDailyViewFragment();
            Bundle bundle = new Bundle();
            // The yyyyMMdd tag written by setWeek becomes the daily view's start date.
            bundle.putString("SEL_WEEK_START_DATE", (String) day.getTag());
            bundle.putString("SEL_WEEK_END_DATE", endKey);
            bundle.putBoolean("IS_WEEKLY", false);
            dailyView.setArguments(bundle);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // Replaces this fragment in containerView and adds the change to the back stack, so
            // Back returns to the week.
            ft.replace(R.id.containerView, dailyView, "dialog");
            ft.addToBackStack(null);
            // commitAllowingStateLoss lets the switch go through even after the activity has saved
            // its state; the change can then be lost if the activity is recreated.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    void onFilterClick() {
        // The dialogs open only while the details are visible, that is, when the last answer had
        // both tasks and weekly values.
        if (workLoadDetailsLL.getVisibility() == View.VISIBLE) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            RSMWorkLoadFilterPopup popUp = RSMWorkLoadFilterPopup.newInstance(applicableTasks, departments, staffGroups, "week");
            popUp.setTargetFragment(this, FILTER_RESULT_CODE);
            popUp.show(ft, "dialog");
        }
    }

    void onClickSortPreference() {
        if (workLoadDetailsLL.getVisibility() == View.VISIBLE) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            RSMWorkLoadSortPrefFragment prefFragment = RSMWorkLoadSortPrefFragment.newInstance(sortGroupBy, "week");
            prefFragment.setTargetFragment(this, FILTER_RESULT_CODE);
            prefFragment.show(ft, "dialog");
        }
    }

    void onClickDisplayPreferences() {
        if (workLoadDetailsLL.getVisibility() == View.VISIBLE) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            RSMWorkLoadDisplayPreferenceFragment preferenceFragment = RSMWorkLoadDisplayPreferenceFragment.newInstance(true, true,
                    childTasksApplicable, localTasksApplicable);
            preferenceFragment.setTargetFragment(this, FILTER_RESULT_CODE);
            preferenceFragment.show(ft, "dialog");
        }
    }

    void onClickQuickNavigation() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        RSMDropDownList dropDown = new RSMDropDownList(quickNavigation, startKey, endKey);
        // Target request code 1234, which onActivityResult here does not handle.
        dropDown.setTargetFragment(this, 1234);
        dropDown.show(ft, "dialog");
    }

    void onSchStatisticsScrollLeftClicked() {
        // Each tap scrolls the metrics bar by half its visible width.
        mHorizontalSV.smoothScrollBy(-mHorizontalSV.getWidth() / 2, 0);
    }

    void onSchStatisticsScrollRightClicked() {
        mHorizontalSV.smoothScrollBy(mHorizontalSV.getWidth() / 2, 0);
    }

    /**
     * Graph pages: 0 is tasks, 1 staff groups, 2 departments and 3 the total workload.
     */
    void onTaskGraphClick() {
        openSummaryStats(0);
    }

    void onStaffGroupGraphClick() {
        openSummaryStats(1);
    }

    void onDepartmentGraphClick() {
        openSummaryStats(2);
    }

    void totalWorkLoadGraphButtonClicked() {
        openSummaryStats(3);
    }

    /**
     * Opens the summary graphs on the given page; the interval maps were stored by
     * showTaskGraphData. Taps before onResume open it only once.
     */
    private void openSummaryStats(int position) {
        // Does nothing until interval data is loaded, and nothing more after one launch until
        // onResume.
        if (graphLaunched || sortedTaskGraphData == null) {
            return;
        }
        graphLaunched = true;
        graphPosition = position;
        Intent i = new Intent(getActivity(), RSMWorkLoadSummaryStatsActivity.class);
        Bundle b = new Bundle();
        b.putString("viewType", "weekly");
        // The sets and the name map are the HashSet and HashMap instances built in this fragment,
        // and both types are Serializable, so the casts hold.
        b.putSerializable("taskIdSet", (Serializable) taskIdSet);
        b.putSerializable("StaffGroupIdSet", (Serializable) staffGroupIdSet);
        b.putSerializable("departmentIdSet", (Serializable) departmentIdSet);
        b.putSerializable("postTaskMap", (Serializable) taskNames);
        b.putInt("position", graphPosition);
        i.putExtras(b);
        getActivity().startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the graphs lets them be opened again.
        graphLaunched = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the view fields must not be used after this.
        ButterKnife.unbind(this);
    }
}
