/*
 * Shows one day of store workload as a task grid in two parts (fixed and scrolling), a totals row,
 * two column charts and a metrics bar, and lets the user filter, sort, switch between hourly and
 * quarter-hour columns, and step between days. onCreateView either queues a network fetch through
 * fetchWorkloadData or rebuilds the screen from the model that handleWorkloadModel cached. That
 * model feeds setWeekSummary for the metrics and charts, and getTaskData, which merges the task
 * catalog with local tasks and calls getDailyData; getDailyData then calls
 * populateDailyAdapterData. populateDailyAdapterData builds rowItems, which both grid adapters
 * share, along with the per-group maps. The filter, sort and display dialogs all report back
 * through onActivityResult with FILTER_RESULT_CODE, which updates the shared flags and selections
 * and rebuilds the rows through applyFilters.
 */
package com.valmeza.android.storemanager.workload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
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
import com.valmeza.android.storemanager.workload.adapters.RSMWorkLoadDailyDataFixedAdapter;
import com.valmeza.android.storemanager.workload.adapters.RSMWorkLoadDailyDataScrollAdapter;
import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;
import com.valmeza.android.storemanager.workload.models.RSMWorkloadDataMainModel;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickStyle;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the week-date-picker callback and the fixed adapter's arrow callback so that both can
 * call back into this fragment. The view fields below are package-private so the ViewBinder can
 * assign and clear them.
 */
public class RSMWorkloadDailyViewFragment extends RSMSuperFragment implements RSMWeekDatePickerFragment.RSMSelectedDateInterface, RSMWorkLoadDailyDataFixedAdapter.onArrowClick {

    /**
     * One request code is shared by the filter popup, the sort preference dialog and the display
     * preference dialog. onActivityResult tells them apart by which extras are present, not by the
     * code.
     */
    public static final int FILTER_RESULT_CODE = 9999;
    /**
     * Every bound view is null until ButterKnife.bind runs in onCreateView, and becomes null again
     * when the binder's unbind runs.
     */
    @Bind(R.id.ib_nav_lines)
    ImageButton mNavLines;
    @Bind(R.id.tv_title_request)
    TextView titleText;
    @Bind(R.id.fixed_task_list)
    RecyclerView fixed_task_list;
    @Bind(R.id.scrollable_task_list)
    RecyclerView scrollable_task_list;
    @Bind(R.id.workLoadDetailsLL)
    LinearLayout workLoadDetailsLL;
    @Bind(R.id.error_textView)
    TextView error_textView;
    @Bind(R.id.totalIntervalLL)
    LinearLayout totalIntervalLL;
    @Bind(R.id.btn_cal_year)
    Button btn_cal_year;
    @Bind(R.id.headerIntervalLL)
    LinearLayout headerIntervalLL;
    @Bind(R.id.tv_efficiency)
    TextView mEfficiencyTv;
    @Bind(R.id.tv_scheduled)
    TextView mScheduled;
    @Bind(R.id.tv_demo_schCost)
    TextView mDemoScheduledCost;
    @Bind(R.id.tv_schCost)
    TextView mScheduleCost;
    @Bind(R.id.tv_demo_budget)
    TextView mDemoBudgetTv;
    @Bind(R.id.tv_budget_cost)
    TextView mBudgetCost;
    @Bind(R.id.tv_demand)
    TextView mDemandTv;
    @Bind(R.id.tv_intervalTotal)
    TextView tv_intervalTotal;
    @Bind(R.id.scrollView)
    HorizontalScrollView scrollView;
    @Bind(R.id.tv_total)
    TextView tv_total;
    @Bind(R.id.quickNavigation)
    TextView quickNavigation;
    @Bind(R.id.btn_filter)
    ImageButton btn_filter;
    @Bind(R.id.totalLL)
    LinearLayout totalLL;
    @Bind(R.id.totalWorkLoadGraphButton)
    Button totalWorkLoadGraphButton;
    @Bind(R.id.dataLL)
    LinearLayout dataLL;
    @Bind(R.id.filter_error_textView)
    TextView filter_error_textView;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    @Bind(R.id.totalListLL)
    LinearLayout totalListLL;
    /**
     * Holds, as yyyyMMdd text, the start of the week that contains startDate. It is passed to the
     * quick-navigation drop-down and stored globally as SELECTED_DATE.
     */
    private String weekStartDate;
    private String weekEndDate = "";
    /**
     * startDate is the day sent to the server. endDate ends the range of days used for the charts.
     * selectedDate chooses which day's STORE stats fill the metrics bar.
     */
    private Date selectedDate, startDate, endDate;
    /**
     * Set by a filter result and forced to true by sort and display results. When true,
     * applyFilters rebuilds the selection lists from the filter objects' flags, and
     * populateDailyAdapterData skips its plain, unfiltered branch.
     */
    private boolean filterApplied = false;
    /**
     * True only after a display-preference result, and cleared again by a filter result. While
     * local tasks are shown, it decides which flag applyFilters uses to select task names.
     */
    private boolean displayApplied = false;
    static final String logTag = "$" + RSMWorkloadDailyViewFragment.class.getSimpleName() + "$";
    private boolean localTasksApplicable = false;
    private List<RSMTaskListData> taskList;
    /**
     * Maps a task id (as text) to per-slot values with the day total as the last entry.
     * populateTotalRow reads indexes 0 to 96 in quarter-hour mode, so each list needs 97 entries
     * there.
     */
    private Map<String, List<Double>> parentTaskData;

    /**
     * Same keys as parentTaskData. After getDailyData's hourly collapse, each value has 25
     * entries: 24 hourly averages followed by the total.
     */
    private Map<String, List<Double>> hourlyTaskData;
    /**
     * Maps a parent task id to its child task ids and their values. The child ids are looked up in
     * taskMap to get the names shown under an expanded row.
     */
    private Map<String, Map<String, List<Double>>> childTaskData;
    /**
     * The single list that both the fixed and scrolling adapters read. Each entry is a map with
     * "isHeader" plus either "dataMap", holding a RSMWorkLoadHelper, or "headerText".
     */
    private List<Map<String, Object>> rowItems;
    private RSMWorkLoadDailyDataFixedAdapter fixedAdapter;
    private RSMWorkLoadDailyDataScrollAdapter scrollAdapter;
    private DataAdapter<String, Double> workloadDataAdapter, scheduledDataAdapter;
    private List<RSMApplicableTaskData> applicableTasks;
    private List<RSMDepartments> departments;
    private List<RSMStaffGroupData> staffGroups;
    /**
     * Hold one value per entry of days, at the same index. updateChartSeries pairs them by index,
     * so each list needs at least days.size() entries whenever it is not empty.
     */
    private List<Double> workloadValues, scheduledValues;
    private List<String> days;
    private Map<String, Double> workloadByDate, scheduledByDate;
    private HashMap<String, Object> filterData;
    private ArrayList<RSMDepartments> departmentFilter;
    /**
     * In populateDailyAdapterData an empty list means no restriction on that dimension. A task
     * passes only if it matches every list that is not empty.
     */
    private ArrayList<String> selectedDeptIds, selectedTaskNames, selectedStaffGroupIds;
    private ArrayList<RSMStaffGroupData> staffGroupFilter;
    private ArrayList<RSMApplicableTaskData> taskFilter;
    /**
     * After getTaskData this is the same list object as taskList, so sortTasks reorders taskList
     * as well.
     */
    private List<RSMTaskListData> sortedTasks;
    public Map<String, RSMTaskListData> localTaskMap;
    private Map<String, RSMTaskListData> taskMap;
    private int scheduleNotesCount;
    /**
     * Built by buildDailyGroupData from parentTaskData and sent to the summary activity:
     * quarter-hour slot values per task id, per staff group and per department, with the totals
     * dropped.
     */
    private Map<Integer, List<Double>> dailyTaskData;
    private Map<String, List<Double>> dailyStaffData, dailyDepartmentData;
    /**
     * Maps task id to description for every catalog and local task kept by getTaskData. It is sent
     * to the summary activity as postTaskMap.
     */
    private Map<Integer, String> taskDescriptions;
    /**
     * Tells the summary activity which graph to open. The buttons set 0 for tasks, 1 for staff
     * groups, 2 for departments and 3 for the total.
     */
    private int graphPosition;
    private RSMWorkLoadDailyDataFixedAdapter.onArrowClick arrowClickListener;

    /**
     * True shows 24 hourly columns from hourlyTaskData. False shows 96 quarter-hour columns from
     * parentTaskData. Both the header labels and the totals row follow this flag.
     */
    boolean isHourly = true;
    private ShinobiChart demandChart, scheduledChart;
    private ColumnSeries demandSeries, scheduledSeries;
    private Map<String, String> staffGroupNames;
    /**
     * Set when the summary activity is launched and reset in onResume, so repeated taps on graph
     * buttons start only one activity until the fragment resumes.
     */
    private boolean graphLaunched = false;
    /**
     * Set from the display dialog. When local tasks are turned on, child tasks are forced off, so
     * child rows are not built while local tasks are shown.
     */
    private boolean childTasksApplicable = true;
    private RSMGlobalData globalData = RSMGlobalData.getInstance();

    /**
     * Holds "Department", "StaffGroup" or "Task"; onCreateView starts it at "Task". Any other
     * value leaves sortTasks without effect, and no header rows or grouping appear.
     */
    private String sortGroupBy = "";
    /**
     * Once true, populateDailyAdapterData always takes its grouped branch, which seeds the first
     * header from sortedTasks and sorts before building rows.
     */
    private boolean anyFilterApplied = false;

    /**
     * graphLaunched is set before the intent is sent, so further graph clicks are ignored until
     * onResume clears it. The maps are TreeMaps built here, which is why the Serializable casts
     * hold.
     */
    private void openSummaryStats() {
        graphLaunched = true;
        Intent i = new Intent(getActivity(), RSMWorkLoadSummaryStatsActivity.class);
        Bundle b = new Bundle();
        b.putString("viewType", "daily");
        b.putSerializable("postTaskMap", (Serializable) taskDescriptions);
        b.putSerializable("dailyTaskList", (Serializable) dailyTaskData);
        b.putSerializable("dailyStaffList", (Serializable) dailyStaffData);
        b.putSerializable("dailyDepartmentList", (Serializable) dailyDepartmentData);
        b.putInt("position", graphPosition);
        i.putExtras(b);
        getActivity().startActivity(i);
    }


    /**
     * Rebuilds the column headers: 96 labels in quarter-hour mode or 24 in hourly mode. This
     * matches the number of cells populateTotalRow adds once the total is removed.
     */
    private void populateHeaderLabels() {
        int i = 0;
        headerIntervalLL.removeAllViews();
        if (!isHourly) {
            // The j-th label here gets minute offset j*15 (0, 15, …, 1425).
            // RSMUtility.getConvertedTime turns that minute count into the label text.
            for (int j = 0; j < 96; j++) {
                TextView tv = new TextView(getActivity());
                // A width of 0 with weight 1 makes every label share the row width equally. The
                // totals cells are laid out the same way, so the columns line up.
                LinearLayout.LayoutParams lp = new LinearLayout.
                        LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                String time = RSMUtility.getConvertedTime(i, getActivity());
                tv.setText(time);
                i += 15;
                tv.setTextSize(14);
                tv.setWidth(70);
                tv.setHeight(33);
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_Black));
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(lp);
                headerIntervalLL.addView(tv);
            }

        } else {
            // The j-th hourly label gets minute offset j*60 (0, 60, …, 1380).
            for (int j = 0; j < 24; j++) {
                TextView tv = new TextView(getActivity());
                LinearLayout.LayoutParams lp = new LinearLayout.
                        LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                String time = RSMUtility.getConvertedTime(i, getActivity());
                tv.setText(time);
                i += 60;
                tv.setTextSize(14);
                tv.setWidth(70);
                tv.setHeight(33);
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_Black));
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(lp);
                headerIntervalLL.addView(tv);
            }
        }

    }

    /**
     * Fills three maps for the summary graphs. Each data row whose task has parent data
     * contributes its quarter-hour slot list, with the total dropped, under its task id, and adds
     * it element by element into its staff group's and its department's lists. Header rows are
     * skipped. Because the maps are TreeMaps, the summary receives them sorted by key.
     */
    private void buildDailyGroupData() {
        try {

            dailyTaskData = new TreeMap<>();
            dailyStaffData = new TreeMap<>();
            dailyDepartmentData = new TreeMap<>();

            for (int i = 0, size = rowItems.size(); i < size; i++) {
                // Header rows carry no RSMWorkLoadHelper, so only rows whose "isHeader" is false
                // are read as data.
                if (!(Boolean) rowItems.get(i).get("isHeader")) {
                    RSMWorkLoadHelper curObj = (RSMWorkLoadHelper) rowItems.get(i).get("dataMap");
                    if (parentTaskData.containsKey(String.valueOf(curObj.getTaskId()))) {
                        // The list is copied before the total is removed, so parentTaskData keeps
                        // its total entry for the grid and the totals row.
                        List<Double> tempList = new ArrayList<>(parentTaskData.get(String.valueOf(curObj.getTaskId())));
                        tempList.remove(tempList.size() - 1);
                        dailyTaskData.put(curObj.getTaskId(), tempList);
                    }
                    if (parentTaskData.containsKey(String.valueOf(curObj.getTaskId()))) {
                        if (!dailyStaffData.containsKey(curObj.getStaffGroupId())) {
                            List<Double> tempList = new ArrayList<>(parentTaskData.get(String.valueOf(curObj.getTaskId())));
                            tempList.remove(tempList.size() - 1);
                            dailyStaffData.put(curObj.getStaffGroupId(), tempList);
                        } else {
                            List<Double> tempList = new ArrayList<>(parentTaskData.get(String.valueOf(curObj.getTaskId())));
                            tempList.remove(tempList.size() - 1);
                            List<Double> existingList = dailyStaffData.get(curObj.getStaffGroupId());
                            // Sums the new task's slots into the group's existing list. For
                            // example, slots [1, 2] and [3, 1] for two tasks in one staff group
                            // become [4, 3]. Both lists must have the same length, or the index
                            // lookup on existingList fails.
                            List<Double> sumList = new ArrayList<>();

                            for (int j = 0; j < tempList.size(); j++) {
                                sumList.add((tempList.get(j) + existingList.get(j)));
                            }

                            dailyStaffData.put(curObj.getStaffGroupId(), sumList);
                        }
                    }
                    if (parentTaskData.containsKey(String.valueOf(curObj.getTaskId()))) {
                        if (!dailyDepartmentData.containsKey(curObj.getDepartmentId())) {
                            List<Double> tempList = new ArrayList<>(parentTaskData.get(String.valueOf(curObj.getTaskId())));
                            tempList.remove(tempList.size() - 1);
                            dailyDepartmentData.put(curObj.getDepartmentId(), tempList);
                        } else {
                            List<Double> tempList = new ArrayList<>(parentTaskData.get(String.valueOf(curObj.getTaskId())));
                            tempList.remove(tempList.size() - 1);
                            List<Double> existingList = dailyDepartmentData.get(curObj.getDepartmentId());
                            List<Double> sumList = new ArrayList<>();

                            for (int j = 0; j < tempList.size(); j++) {
                                sumList.add((tempList.get(j) + existingList.get(j)));
                            }

                            dailyDepartmentData.put(curObj.getDepartmentId(), sumList);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure stops the build at that point; the maps keep whatever was added before
            // it.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Clears the task and data maps, builds a JSON request for one day of the home unit's
     * workload, and enqueues it with a WorkloadDataCallback bound to this fragment. The flags in
     * the body ask for shift ids, key stats, tasks, local tasks and interval workload, but not
     * weekly data.
     */
    private void fetchWorkloadData() throws Exception {
        // Resetting these before the request means no data from the previous day stays in the
        // maps. handleWorkloadModel later replaces them with the model's own maps.
        taskMap = new TreeMap<>();
        localTaskMap = new TreeMap<>();
        parentTaskData = new TreeMap<>();
        childTaskData = new TreeMap<>();
        try {

            // The server receives startDate in yyyyMMdd form. This is the only day-specific value
            // in the request.
            String startDateString = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(startDate);
            JsonObject object = new JsonObject();
            object.addProperty("unitId", RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            object.addProperty("workloadDate", startDateString);
            object.addProperty("fetchGenShiftId", true);
            object.addProperty("fetchWeeklyData", false);
            object.addProperty("fetchKeyStats", true);
            object.addProperty("fetchTasks", true);
            object.addProperty("fetchLocalTasks", true);
            object.addProperty("fetchWeeklyWorkloadMinsInterval", true);
            RSMWorkLoadServices services = RSMNetworkManager.createStringService(RSMWorkLoadServices.class,
                    RSMStringManager.getServerUrl(context), context);
            services.getWholeData(
                    RequestBody.create(
                            MediaType.parse("application/json"), object.toString()
                    )
            ).enqueue(new WorkloadDataCallback(this));
        } catch (Exception e) {
            // A failure while building the service or request stops the progress bar that the
            // caller started, so the screen does not stay in its loading state.
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Rebuilds the department, staff group and task selections from the flags on the filter
     * objects, but only when filterApplied is true. It then rebuilds the rows. When filterApplied
     * is false, the earlier selections are passed on unchanged.
     */
    private void applyFilters() {
        if (filterApplied) {
            selectedDeptIds = new ArrayList<>();
            selectedStaffGroupIds = new ArrayList<>();
            selectedTaskNames = new ArrayList<>();

            for (int j = 0; j < departmentFilter.size(); j++) {
                if (departmentFilter.get(j).isSelected()) {
                    selectedDeptIds.add(departmentFilter.get(j).getDeptId());
                }
            }
            for (int j = 0; j < staffGroupFilter.size(); j++) {
                if (staffGroupFilter.get(j).isSelected()) {
                    selectedStaffGroupIds.add(staffGroupFilter.get(j).getStaffGroupId());
                }
            }
            for (int j = 0; j < taskFilter.size(); j++) {
                // There are three rules for task names. With local tasks and a display result, the
                // local flag alone selects a task. With local tasks alone, both the local and the
                // normal flag are required. Otherwise only the normal flag counts.
                if (localTasksApplicable && displayApplied) {
                    if (taskFilter.get(j).isLocaltaskSelected()) {
                        selectedTaskNames.add(taskFilter.get(j).getName());
                    }
                } else if (localTasksApplicable) {
                    if (taskFilter.get(j).isLocaltaskSelected() && taskFilter.get(j).isSelected()) {
                        selectedTaskNames.add(taskFilter.get(j).getName());
                    }
                } else {
                    if (taskFilter.get(j).isSelected()) {
                        selectedTaskNames.add(taskFilter.get(j).getName());
                    }
                }
            }

        }
        populateDailyAdapterData(selectedDeptIds, selectedTaskNames, selectedStaffGroupIds);
    }

    /**
     * Sorts sortedTasks in place with a chained comparator from RSMWorkloadFragment: the chosen
     * group first, then a second key to break ties. Collections.sort is stable, so tasks equal on
     * both keys keep their earlier order.
     */
    private void sortTasks() {
        switch (sortGroupBy) {
            case "Department":
                Collections.sort(sortedTasks, RSMWorkloadFragment.TaskComparator.order(RSMWorkloadFragment.TaskComparator.chain(
                        RSMWorkloadFragment.TaskComparator.DEPARTMENT, RSMWorkloadFragment.TaskComparator.TASK)));
                break;
            case "StaffGroup":
                Collections.sort(sortedTasks, RSMWorkloadFragment.TaskComparator.order(RSMWorkloadFragment.TaskComparator.chain(
                        RSMWorkloadFragment.TaskComparator.STAFF_GROUP, RSMWorkloadFragment.TaskComparator.TASK)));
                break;
            case "Task":
                Collections.sort(sortedTasks, RSMWorkloadFragment.TaskComparator.order(RSMWorkloadFragment.TaskComparator.chain(
                        RSMWorkloadFragment.TaskComparator.TASK, RSMWorkloadFragment.TaskComparator.DEPARTMENT)));
                break;
        }
    }

    /**
     * Takes the two chart fragments from the child fragment manager and styles their axes and
     * backgrounds before any data arrives. The layout must contain chart fragments with ids
     * demandChart and scheduledChart; otherwise a lookup returns null and the next call throws.
     */
    private void setupCharts() {
        SupportChartFragment dCf = (SupportChartFragment) getChildFragmentManager()
                .findFragmentById(R.id.demandChart);
        SupportChartFragment sCf = (SupportChartFragment) getChildFragmentManager()
                .findFragmentById(R.id.scheduledChart);

        demandChart = dCf.getShinobiChart();
        demandChart.setTrialKey(
                getResources().getString(R.string.SHINIOBI_CHART_KEY));

        scheduledChart = sCf.getShinobiChart();
        scheduledChart.setTrialKey(
                getResources().getString(R.string.SHINIOBI_CHART_KEY));

        // The x axis holds the day strings as categories, with ticks and labels hidden and no
        // extra space after the last column.
        Axis<Double, Double> dXAxis = new CategoryAxis();
        dXAxis.getStyle().getTickStyle().setMajorTicksShown(false);
        dXAxis.getStyle().getTickStyle().setMinorTicksShown(false);
        TickStyle tS = new TickStyle();
        tS.setLabelsShown(false);
        tS.setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
        tS.setLabelTextSize(0);
        dXAxis.getStyle().setTickStyle(tS);
        dXAxis.setRangePaddingHigh(0D);
        demandChart.setXAxis(dXAxis);

        Axis<Double, Double> dYAxis = new NumberAxis();
        dYAxis.getStyle().getTickStyle().setMajorTicksShown(false);
        dYAxis.getStyle().getTickStyle().setMinorTicksShown(false);
        demandChart.setYAxis(dYAxis);

        ChartStyle cS = new ChartStyle();
        cS.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
        cS.setPlotAreaBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
        demandChart.setStyle(cS);

        Axis<Double, Double> sXAxis = new CategoryAxis();
        sXAxis.getStyle().getTickStyle().setMajorTicksShown(false);
        sXAxis.getStyle().getTickStyle().setMinorTicksShown(false);
        TickStyle tS2 = new TickStyle();
        tS2.setLabelsShown(false);
        tS2.setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
        tS2.setLabelTextSize(0);
        sXAxis.getStyle().setTickStyle(tS2);
        sXAxis.setRangePaddingHigh(0D);
        scheduledChart.setXAxis(sXAxis);

        Axis<Double, Double> sYAxis = new NumberAxis();
        sYAxis.getStyle().getTickStyle().setMajorTicksShown(false);
        sYAxis.getStyle().getTickStyle().setMinorTicksShown(false);
        scheduledChart.setYAxis(sYAxis);

        ChartStyle cS2 = new ChartStyle();
        cS2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
        cS2.setPlotAreaBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
        scheduledChart.setStyle(cS2);

        // Takes off any series left from an earlier run. updateChartSeries adds them back once the
        // values have been filled.
        demandChart.removeSeries(demandSeries);
        scheduledChart.removeSeries(scheduledSeries);
        demandChart.redrawChart();
    }

    /**
     * Refills both chart adapters from days and the two value lists, styles each column series,
     * and adds it to its chart. It is called from setMetricsBarData, so the charts are rebuilt
     * every time the metrics bar is refreshed.
     */
    private void updateChartSeries() {
        workloadDataAdapter.clear();
        scheduledDataAdapter.clear();

        // Points pair days[i] with workloadValues[i]. If either list is empty, the adapter stays
        // cleared and the chart draws no columns.
        if (days.size() > 0 && workloadValues.size() > 0) {
            for (int i = 0; i < days.size(); i++) {
                workloadDataAdapter.add(new DataPoint<>(days.get(i), workloadValues.get(i)));
            }
        }

        if (days.size() > 0 && scheduledValues.size() > 0) {
            for (int i = 0; i < days.size(); i++) {
                scheduledDataAdapter.add(new DataPoint<>(days.get(i), scheduledValues.get(i)));
            }
        }

        ColumnSeriesStyle dStyle = new ColumnSeriesStyle();
        dStyle.setLineShown(false);
        dStyle.setLineWidth(3);
        dStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
        demandSeries.setStyle(dStyle);
        demandSeries.setDataAdapter(workloadDataAdapter);
        ((ColumnSeriesStyle) demandSeries.getStyle()).setLineColor(Color.parseColor("#bc7524"));
        ((ColumnSeriesStyle) demandSeries.getStyle()).setAreaColor(Color.parseColor("#bc7524"));

        demandSeries.setStackId(null);
        demandChart.addSeries(demandSeries);
        demandChart.getLegend().setVisibility(View.GONE);
        // Zero-width axes with the legend hidden leave only the columns visible in each chart.
        demandChart.getYAxis().setWidth(0f);
        demandChart.getXAxis().setWidth(0f);
        demandChart.redrawChart();

        ColumnSeriesStyle sStyle = new ColumnSeriesStyle();
        sStyle.setLineShown(false);
        sStyle.setLineWidth(3);
        sStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
        scheduledSeries.setStyle(sStyle);
        scheduledSeries.setDataAdapter(scheduledDataAdapter);
        ((ColumnSeriesStyle) scheduledSeries.getStyle()).setLineColor(Color.parseColor("#6b53b8"));
        ((ColumnSeriesStyle) scheduledSeries.getStyle()).setAreaColor(Color.parseColor("#6b53b8"));
        scheduledSeries.setStackId(null);
        scheduledChart.addSeries(scheduledSeries);
        scheduledChart.getLegend().setVisibility(View.GONE);
        scheduledChart.getYAxis().setWidth(0f);
        scheduledChart.getXAxis().setWidth(0f);
        scheduledChart.redrawChart();
    }

    /**
     * Turns parentTaskData into the form the grid shows, then rebuilds the rows. It divides each
     * task's last entry by 4, sorts taskList and, in hourly mode, collapses the quarter-hour slots
     * into hourly averages held in hourlyTaskData. With no parent data it shows the error text
     * instead of the grid.
     */
    public void getDailyData() {
        hourlyTaskData = new HashMap<>();
        try {
            if (!RSMUtility.isEmpty(parentTaskData)) {
                // putAll copies the list references, so hourlyTaskData at first shares its list
                // objects with parentTaskData. The division below is seen through both maps until
                // the hourly loop replaces each entry with a new list.
                hourlyTaskData.putAll(parentTaskData);
                error_textView.setVisibility(View.GONE);

                for (Map.Entry<String, List<Double>> entry : parentTaskData.entrySet()) {
                    // The last entry of each list is divided by 4 in place, for example 32 becomes
                    // 8.
                    entry.getValue().set(entry.getValue().size() - 1, entry.getValue().get(entry.getValue().size() - 1) / 4);
                }

                Collections.sort(taskList, new TaskListNameComparatorB(this));

                // sortedTasks keeps any order set earlier and falls back to taskList only when it
                // is empty.
                if (RSMUtility.isEmpty(sortedTasks)) {
                    sortedTasks = taskList;
                }

                if (isHourly) {
                    // Collapse the 15-minute slots into hourly averages; the last entry stays the day total
                    for (Map.Entry<String, List<Double>> entry : hourlyTaskData.entrySet()) {
                        List<Double> curList = entry.getValue();
                        List<Double> hourlyList = new ArrayList<>(25);
                        double interval_total = 0;
                        // A 97-entry list is read as 96 quarter-hour slots plus the total. For k
                        // from 0 to 3 the slots are summed; at k = 4 the sum divided by 4 becomes
                        // hour 0 and the sum restarts from slot 4. At k = 96 the last hour is
                        // closed, and the leftover total is replaced by curList[96] at index 24.
                        // For example, slots 2, 4, 6 and 8 give an hour value of 5.
                        for (int k = 0; k < curList.size(); k++) {
                            if (!(k % 4 == 0 && k != 0)) {
                                interval_total += curList.get(k);
                            } else if (k % 4 == 0) {
                                // k/4 - 1 always equals hourlyList's current size, so this add
                                // appends to the end.
                                hourlyList.add(k / 4 - 1, (interval_total / 4));
                                interval_total = 0;
                                interval_total = interval_total +
                                        (double) curList.get(k);
                            }
                        }
                        hourlyList.add(24, curList.get(curList.size() - 1));
                        entry.setValue(hourlyList);
                    }
                }

                    // With no selections and no filter, the rows are built from empty lists, which
                    // produces the plain, ungrouped grid. Otherwise the stored selections are
                    // applied.
                    if ((RSMUtility.isEmpty(selectedDeptIds) && RSMUtility.isEmpty(selectedTaskNames) && RSMUtility.isEmpty(selectedStaffGroupIds)) && !filterApplied) {
                        populateDailyAdapterData(new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
                    } else {
                        populateDailyAdapterData(selectedDeptIds, selectedTaskNames, selectedStaffGroupIds);
                    }
            } else {
                workLoadDetailsLL.setVisibility(View.GONE);
                error_textView.setVisibility(View.VISIBLE);
                stopProgressBar();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }


    /**
     * Builds taskList from the global task catalog merged with this day's local tasks. It also
     * adds every local task to applicableTasks, sorts the lists used by the dialogs, records task
     * descriptions for the graphs, and then calls getDailyData.
     */
    public void getTaskData() {
        try {
            Map<String, RSMTaskListData> taskListMap = new TreeMap<>();
            taskList = new ArrayList<>();
            sortedTasks = new ArrayList<>();
            taskDescriptions = new TreeMap<>();
            RSMGlobalData gdInstance = RSMGlobalData.getInstance();
            List<RSMTaskListData> listTask = gdInstance.get(new DailyTaskListTypeToken(this).getType(), "ALL_TASK_LIST");

            for (RSMTaskListData objTaskList : listTask) {
                // Catalog tasks without a department or a staff group are dropped, so every row
                // that remains has both ids for grouping and filtering.
                if (!(RSMUtility.isStringNullOrEmpty(objTaskList.getDepartmentId())) && !(RSMUtility.isStringNullOrEmpty(objTaskList.getStaffGroupId()))) {
                    taskListMap.put(String.valueOf(objTaskList.getTaskId()), objTaskList);
                }
            }

            if (!RSMUtility.isEmpty(localTaskMap)) {
                // Each local task is changed in place to look like a catalog task: its id comes
                // from the map key and its name and description from its task name. A local task
                // whose id matches a catalog task replaces that task in taskListMap. A key that is
                // not numeric throws NumberFormatException, which ends the method in the catch
                // below.
                for (Map.Entry entry : localTaskMap.entrySet()) {
                    RSMTaskListData task = (RSMTaskListData) entry.getValue();
                    //unification to standard task
                    task.setName(task.getTaskName());
                    task.setTaskId(Integer.valueOf((String) entry.getKey()));
                    task.setDepartmentId(task.getDeptId());
                    task.setDescription(task.getTaskName());
                    taskListMap.put((String) entry.getKey(), task);
                    // Each local task also becomes a filter choice marked as selected for local
                    // tasks, so the filter dialog and applyFilters can pick it.
                    RSMApplicableTaskData applicableTask = new RSMApplicableTaskData();
                    applicableTask.setName(task.getTaskName());
                    applicableTask.setTaskId(task.getTaskId());
                    applicableTask.setLocaltaskSelected(true);
                    applicableTask.setDescription(task.getTaskName());
                    applicableTasks.add(applicableTask);
                }
            }

            Collections.sort(applicableTasks, new ApplicableTaskNameComparator2(this));
            Collections.sort(departments, new DepartmentNameComparator2(this));
            Collections.sort(staffGroups, new StaffGroupNameComparator2(this));

            // Iterating the TreeMap visits the keys in text order ("10" before "9"). The sort that
            // follows sets the final order of taskList.
            for (Map.Entry entry : taskListMap.entrySet()) {
                taskDescriptions.put(Integer.valueOf((String) entry.getKey()),
                        ((RSMTaskListData) entry.getValue()).getDescription());
                taskList.add((RSMTaskListData) entry.getValue());
            }

            Collections.sort(taskList, new TaskListNameComparator2(this));

            // From here sortedTasks and taskList are one list, so the later sorts and reads see
            // the same order.
            sortedTasks = taskList;
            error_textView.setVisibility(View.GONE);

            getDailyData();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Handles results from the filter, sort and display dialogs, which all use FILTER_RESULT_CODE.
     * A result can carry more than one kind of extra, and each kind that is present updates its
     * own state. applyFilters then rebuilds the rows for any OK result with this code, even one
     * that carries none of these extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == FILTER_RESULT_CODE) {
            try {
                Bundle bundle = data.getExtras();

                if (bundle != null) {

                    if (data.hasExtra("isFilterApplied")) {
                        displayApplied = false;
                        filterApplied = data.getBooleanExtra("isFilterApplied", false);
                        // filterData maps "departmentsList", "taskList" and "staffGroupList" to
                        // the edited filter lists. Any keys that are missing leave their current
                        // list in place.
                        filterData = (HashMap<String, Object>) bundle.getSerializable("filterData");

                        if (filterData != null) {
                            for (Map.Entry<String, Object> filterOption : filterData.entrySet()) {
                                if (filterOption.getKey().equals("departmentsList")) {
                                    departmentFilter = (ArrayList) filterOption.getValue();
                                }

                                if (filterOption.getKey().equals("taskList")) {
                                    taskFilter = (ArrayList) filterOption.getValue();
                                }

                                if (filterOption.getKey().equals("staffGroupList")) {
                                    staffGroupFilter = (ArrayList) filterOption.getValue();
                                }
                            }
                        }

                        // The icon shows whether the filter is on. anyFilterApplied becomes true
                        // on both paths, so later rebuilds always take the grouped branch.
                        if (filterApplied) {
                            anyFilterApplied = true;
                            btn_filter.setImageResource(R.drawable.rsm_filter_selected);
                        } else {
                            anyFilterApplied = true;
                            btn_filter.setImageResource(R.drawable.rsm_filter_unselected);
                        }
                    }

                    // A sort result forces filterApplied on, so applyFilters rebuilds the
                    // selection lists from the current filter flags before it regroups.
                    if (data.hasExtra("isSortApplied")) {
                        filterApplied = true;
                        sortGroupBy = data.getStringExtra("sortGroupBy");
                        anyFilterApplied = data.getBooleanExtra("isSortApplied", false);
                    }

                    // A display result switches between hourly and quarter-hour columns and the
                    // child and local task options. When local tasks are on, child tasks are
                    // forced off.
                    if (data.hasExtra("isDisplayApplied")) {
                        isHourly = data.getBooleanExtra("isHourly", true);
                        filterApplied = true;
                        displayApplied = true;
                        anyFilterApplied = true;
                        childTasksApplicable = data.getBooleanExtra("isChildTaskApplicable", true);
                        localTasksApplicable = data.getBooleanExtra("isLocalTaskApplicable", false);
                        if (localTasksApplicable) {
                            childTasksApplicable = false;

                            // When the task filter is empty, it is filled with the applicable
                            // tasks marked as local, so applyFilters has local names to select.
                            if (RSMUtility.isEmpty(taskFilter)) {
                                for (RSMApplicableTaskData aData : applicableTasks) {
                                    if (aData.isLocaltaskSelected()) {
                                        taskFilter.add(aData);
                                    }
                                }
                            }
                        }
                    }
                }

                applyFilters();
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    /**
     * Both adapters read the same rowItems list, so notifying both keeps the fixed and scrolling
     * grids in step after an arrow click on a row.
     */
    @Override
    public void onArrowButtonClick(RSMWorkLoadHelper curObj) {
        fixedAdapter.notifyDataSetChanged();
        scrollAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the applicable tasks, departments and staff groups from global data, and creates the
     * chart adapters and series that are reused for the rest of the fragment's life. A failure is
     * only logged, which leaves these fields null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            String contextString = RSMGlobalData.getInstance().get(new DailyViewStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");

            applicableTasks = RSMGlobalData.getInstance().get(new DailyViewApplicableTaskListTypeToken(this).getType(), "APPLICABLE_TASK_LIST");
            departments = RSMGlobalData.getInstance().get(new DailyViewDepartmentListTypeToken(this).getType(), "DEPARTMENT_LIST");
            staffGroups = RSMGlobalData.getInstance().get(new DailyViewStaffGroupListTypeToken(this).getType(), "STAFF_GRP_LIST");

            // The filter lists are new lists that hold the same objects as the master lists, so
            // selection flags set on those objects are seen through both.
            departmentFilter = new ArrayList<>();
            departmentFilter.addAll(departments);

            taskFilter = new ArrayList<>();
            taskFilter.addAll(applicableTasks);

            workloadDataAdapter = new SimpleDataAdapter<>();
            scheduledDataAdapter = new SimpleDataAdapter<>();
            staffGroupFilter = new ArrayList<>();
            demandSeries = new ColumnSeries();
            scheduledSeries = new ColumnSeries();
            staffGroupFilter.addAll(staffGroups);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Inflates and binds the layout, works out the dates from the arguments, sets up the charts,
     * and then either starts a fetch or rebuilds from the cached model. It then sets up the two
     * lists and the scroll listeners that link them. Views are bound against rootView, but the
     * wrapper returned by initialiseZoomView is what the fragment returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.rsm_workload_daily_view_fragment, container, false);
        View returnedView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView);

        try {
            // Stays hidden until a populate call has run. The filter, sort and display buttons
            // check this visibility, so they do nothing until data has been shown.
            workLoadDetailsLL.setVisibility(View.INVISIBLE);
            mainLL.setVisibility(View.INVISIBLE);
            staffGroupNames = RSMGlobalData.getInstance().get(new DailyViewStringMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            Bundle b = this.getArguments();
            if (b != null) {
                weekStartDate = b.getString("SEL_WEEK_START_DATE");
                weekEndDate = b.getString("SEL_WEEK_END_DATE");
                // Both argument dates must be yyyyMMdd text; a ParseException goes to the catch
                // block and leaves the rest of the setup undone.
                startDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(weekStartDate);
                endDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(weekEndDate);
                // weekStartDate becomes the start of the week that contains startDate, and
                // selectedDate is set to that same day. The metrics bar therefore shows the week's
                // first day, while the request uses startDate itself.
                weekStartDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(RSMGlobalMethods.getWkStartDate(startDate));
                selectedDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(weekStartDate);
                totalLL.setVisibility(View.GONE);
                totalListLL.setVisibility(View.GONE);
                // Formatting the parsed weekStartDate again gives the same yyyyMMdd text, which is
                // stored as SELECTED_DATE.
                RSMGlobalData.getInstance().setString("SELECTED_DATE", (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format((new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(weekStartDate)));
            } else {
                String currentWeekStartDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(RSMGlobalMethods.getWkStartDate(new Date()));
                selectedDate = new Date();
                endDate = selectedDate;
                weekStartDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(startDate);
                weekEndDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(endDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE", (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(selectedDate));
            }
            sortGroupBy = "Task";
            RSMGlobalData.getInstance().setBoolean("IS_WEEKLY_WORKLOAD", false);
            btn_cal_year.setText((new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault())).format(startDate));
            setupCharts();


            // A fresh start fetches from the server. A restored state reuses the model that
            // handleWorkloadModel stored under WORKLOAD_WHOLE_DAILY_DATA and skips the network
            // call.
            if (savedInstanceState == null) {
                showProgressBar();
                fetchWorkloadData();
            } else {
                RSMWorkloadDataMainModel mainModel = globalData.get(new DailyViewWorkloadDataTypeToken(this).getType(), "WORKLOAD_WHOLE_DAILY_DATA");
                handleWorkloadModel(mainModel);
            }

            mainLL.setVisibility(View.VISIBLE);
            arrowClickListener = this;
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            llm.setSmoothScrollbarEnabled(true);
            fixed_task_list.setLayoutManager(llm);
            fixed_task_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

            GridLayoutManager llm2 = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
            scrollable_task_list.setLayoutManager(llm2);
            scrollable_task_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            // Both listeners get the same array, so each can reach the other. Element 1 listens on
            // fixed_task_list and element 0 on scrollable_task_list.
            RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
            scrollListeners[0] = new FixedTaskListScrollListener(this, scrollListeners);
            scrollListeners[1] = new ScrollableTaskListScrollListener(this, scrollListeners);
            fixed_task_list.addOnScrollListener(scrollListeners[1]);
            scrollable_task_list.addOnScrollListener(scrollListeners[0]);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return returnedView;
    }

    /**
     * Opens the summary graphs on the department view. The index is set before the graphLaunched
     * check, so it is updated even when the launch is skipped.
     */
    @OnClick(R.id.departmentGraphButton)
    void onDepartmentGraphClick() {
        graphPosition = 2;
        if (!graphLaunched) {
            openSummaryStats();
        }
    }

    /**
     * onDestroy runs before onDetach in the fragment lifecycle, so the adapters, charts and series
     * are still set here and are cleared before onDetach nulls them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        workloadDataAdapter.clear();
        scheduledDataAdapter.clear();
        demandChart.removeSeries(demandSeries);
        scheduledChart.removeSeries(scheduledSeries);
    }

    /**
     * Detaches both adapters and drops every data reference, so nothing from this screen is held
     * after the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        fixed_task_list.setAdapter(null);
        scrollable_task_list.setAdapter(null);
        taskList = null;
        parentTaskData = null;

        hourlyTaskData = null;
        childTaskData = null;
        rowItems = null;
        fixedAdapter = null;
        scrollAdapter = null;
        selectedDate = null;
        startDate = null;
        endDate = null;
        workloadDataAdapter = null;
        scheduledDataAdapter = null;
        applicableTasks = null;
        departments = null;
        staffGroups = null;
        demandChart = null;
        scheduledChart = null;
        demandSeries = null;
        scheduledSeries = null;
        workloadValues = null;
        scheduledValues = null;
        workloadByDate = null;
        scheduledByDate = null;
        days = null;
        filterData = null;
        departmentFilter = null;
        staffGroupFilter = null;
        taskFilter = null;
        selectedDeptIds = null;
        selectedTaskNames = null;
        selectedStaffGroupIds = null;
        sortedTasks = null;
        taskMap = null;
        dailyTaskData = null;
        dailyStaffData = null;
        dailyDepartmentData = null;
        taskDescriptions = null;
        arrowClickListener = null;
        localTaskMap = null;
    }

    /**
     * Opens the filter popup with the applicable tasks, departments and staff groups in "day"
     * mode, and targets this fragment so the choice comes back with FILTER_RESULT_CODE.
     */
    @OnClick(R.id.btn_filter)
    void onFilterClick() {
        if (workLoadDetailsLL.getVisibility() == View.VISIBLE) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            RSMWorkLoadFilterPopup popUp = RSMWorkLoadFilterPopup.newInstance(applicableTasks, departments, staffGroups, "day");
            popUp.setTargetFragment(this, FILTER_RESULT_CODE);
            popUp.show(ft, "dialog");
        }
    }

    /**
     * Marks the workload item as current in the landing activity before opening or closing the
     * drawer. The hosting activity must implement RSMSliderInterface; otherwise the cast throws.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View v) {
        RSMLandingActivity.CURRENT_TAG = null;
        RSMLandingActivity.navItemIndex = RSMLandingActivity.WORKLOAD_POSITION;
        ((RSMSliderInterface) getActivity()).toggleDrawer(v);
    }

    /**
     * Moves startDate forward by one calendar day, updates the week fields, the button text and
     * SELECTED_DATE, reloads the applicable tasks and fetches that day. Calendar.add rolls over
     * month and year ends, so the last day of a month moves to the first of the next.
     */
    @OnClick(R.id.btn_next)
    void onNextWeekClick() {
        try {
            workloadDataAdapter.clear();
            scheduledDataAdapter.clear();
            if (demandSeries != null)
                demandChart.removeSeries(demandSeries);
            if (scheduledSeries != null)
                scheduledChart.removeSeries(scheduledSeries);
            demandChart.redrawChart();
            selectedDate = startDate;
            Calendar cal = Calendar.getInstance();
            cal.setTime(selectedDate);
            cal.add(Calendar.DATE, 1);
            selectedDate = cal.getTime();
            startDate = selectedDate;
            // endDate becomes the end of the week that contains the new day, so the chart days
            // span from that week's start up to it.
            endDate = RSMGlobalMethods.getWkEndDate(selectedDate);
            weekStartDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(RSMGlobalMethods.getWkStartDate(startDate));
            RSMGlobalData.getInstance().setString("SELECTED_DATE", weekStartDate);
            weekEndDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(endDate);
            btn_cal_year.setText((new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault())).format(selectedDate));
            applicableTasks.clear();
            applicableTasks = RSMGlobalData.getInstance().get(new ApplicableTaskTypeTokenB(this).getType(), "APPLICABLE_TASK_LIST");
            dataLL.setVisibility(View.GONE);
            showProgressBar(getActivity());
            // dataLL is made visible again as soon as fetchWorkloadData returns; the grid is
            // refilled later with the new day's data.
            fetchWorkloadData();
            dataLL.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Moves startDate back by one calendar day and refetches, in the same order of steps as
     * onNextWeekClick. Unlike that method, it removes the series without checking them for null.
     */
    @OnClick(R.id.btn_prev)
    void onPreviousWeekClick() {
        try {
            workloadDataAdapter.clear();
            scheduledDataAdapter.clear();
            demandChart.removeSeries(demandSeries);
            scheduledChart.removeSeries(scheduledSeries);
            demandChart.redrawChart();
            selectedDate = startDate;
            Calendar cal = Calendar.getInstance();
            cal.setTime(selectedDate);
            cal.add(Calendar.DATE, -1);
            selectedDate = cal.getTime();
            startDate = selectedDate;
            endDate = RSMGlobalMethods.getWkEndDate(selectedDate);
            weekStartDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(RSMGlobalMethods.getWkStartDate(startDate));
            weekEndDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(endDate);
            btn_cal_year.setText((new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault())).format(selectedDate));
            RSMGlobalData.getInstance().setString("SELECTED_DATE", weekStartDate);
            applicableTasks = RSMGlobalData.getInstance().get(new ApplicableTaskTypeTokenC(this).getType(), "APPLICABLE_TASK_LIST");
            dataLL.setVisibility(View.GONE);
            showProgressBar(getActivity());
            fetchWorkloadData();
            dataLL.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Clearing the flag here allows a graph button to open the summary again once the user comes
     * back.
     */
    @Override
    public void onResume() {
        super.onResume();
        graphLaunched = false;
    }

    /**
     * Opens the summary graphs on the staff group view (position 1).
     */
    @OnClick(R.id.staffGroupButton)
    void onStaffGroupGraphClick() {
        graphPosition = 1;
        if (!graphLaunched) {
            openSummaryStats();
        }
    }

    /**
     * Opens the summary graphs on the task view (position 0).
     */
    @OnClick(R.id.taskGraphButton)
    void onTaskGraphClick() {
        graphPosition = 0;
        if (!graphLaunched) {
            openSummaryStats();
        }
    }

    /**
     * Builds rowItems, sets up both adapters, fills the totals row and the header labels, and
     * rebuilds the group maps. It has two branches: a plain one over taskList when there are no
     * selections and no flags, and a grouped, filtered one over sortedTasks. If no rows result,
     * the filter error text is shown in place of the grid.
     */
    public void populateDailyAdapterData(List<String> depIds, List<String> taskNames, List<String> staffGroupIds) {
        try {
            rowItems = new ArrayList<>();

            // Plain branch: one row per task in taskList, with no header rows and no filtering by
            // department, staff group or task.
            if ((RSMUtility.isEmpty(depIds) && RSMUtility.isEmpty(taskNames) && RSMUtility.isEmpty(staffGroupIds)) && !filterApplied && !anyFilterApplied) {
                for (int k = 0; k < taskList.size(); k++) {
                    Map<String, Object> dataMap = new HashMap<>();
                    RSMWorkLoadHelper rObj = new RSMWorkLoadHelper();
                    rObj.setName(taskList.get(k).getName());
                    rObj.setTaskId(taskList.get(k).getTaskId());
                    rObj.setStaffGroupId(taskList.get(k).getStaffGroupId());
                    rObj.setDepartmentId(taskList.get(k).getDepartmentId());
                    rObj.setTaskGroup(taskList.get(k).getTaskGroup());
                    rObj.setDescription(taskList.get(k).getDescription());
                    if (!isHourly) {
                        if (parentTaskData.containsKey(String.valueOf(taskList.get(k).getTaskId()))) {
                            rObj.setWeeklyDataList(parentTaskData.get(String.valueOf(taskList.get(k).getTaskId())));
                        } else {
                            // A task with no parent data gets a list of zeros of the same shape:
                            // 96 slots plus the total, or 24 hours plus the total in the hourly
                            // branch.
                            ArrayList<Double> values = new ArrayList<>();
                            if (!isHourly) {
                                for (int i = 0; i < 97; i++) {
                                    values.add(i, 0.0);
                                }
                            }
                            rObj.setWeeklyDataList(values);
                        }

                        // The totals row is rebuilt from the whole map on each pass. The last pass
                        // sets the result that is shown, which is the same as every other pass.
                        populateTotalRow(parentTaskData);
                    } else {
                        if (hourlyTaskData.containsKey(String.valueOf(taskList.get(k).getTaskId()))) {
                            rObj.setWeeklyDataList(hourlyTaskData.get(String.valueOf(taskList.get(k).getTaskId())));
                        } else {
                            ArrayList<Double> values = new ArrayList<>();
                            for (int i = 0; i < 25; i++) {
                                values.add(i, 0.0);
                            }
                            rObj.setWeeklyDataList(values);
                        }

                        // When child tasks are enabled and the task has children, the row starts
                        // expanded. Each child's name comes from taskMap, so every child id must
                        // be a key there.
                        if (childTasksApplicable && childTaskData.containsKey(String.valueOf(taskList.get(k).getTaskId()))) {
                            rObj.setExpanded(true);
                            Map<String, List<Double>> childTaskMap = childTaskData.get(String.valueOf(taskList.get(k).getTaskId()));
                            List<RSMWorkLoadHelper> childTaskList = new ArrayList<>();
                            for (Map.Entry<String, List<Double>> entry : childTaskMap.entrySet()) {
                                RSMWorkLoadHelper tempHelper = new RSMWorkLoadHelper();
                                tempHelper.setName(taskMap.get(entry.getKey()).getName());
                                tempHelper.setWeeklyDataList(entry.getValue());
                                childTaskList.add(tempHelper);
                            }
                            rObj.setChildTaskList(childTaskList);
                        }
                        populateTotalRow(hourlyTaskData);
                    }
                    dataMap.put("isHeader", false);
                    dataMap.put("dataMap", rObj);
                    // When local tasks are shown, only tasks found in localTaskMap get a row.
                    if (localTasksApplicable && !RSMUtility.isEmpty(localTaskMap)) {
                        if (localTaskMap.containsKey(String.valueOf(rObj.getTaskId()))) {
                            rowItems.add(dataMap);
                        }
                    } else if (localTasksApplicable && RSMUtility.isEmpty(localTaskMap)) {
                        rowItems.add(null);
                    } else {
                        rowItems.add(dataMap);
                    }
                }
                populateHeaderLabels();

            } else {

                // Grouped branch: applies the selections and, for department and staff group
                // sorting, inserts a header row whenever the group key changes between rows that
                // are kept.
                String prevHeader = "", currHeader = "";
                // The seed only has to differ from the empty prevHeader so that the first kept row
                // opens a group. The header block below then resets currHeader from that row.
                // Without anyFilterApplied, currHeader stays empty and no header rows are added.
                if (anyFilterApplied) {
                    switch (sortGroupBy) {
                        case "Department":
                            currHeader = sortedTasks.get(0).getDepartmentId();
                            break;
                        case "StaffGroup":
                            currHeader = sortedTasks.get(0).getStaffGroupId();
                            break;
                        case "Task":
                            currHeader = sortedTasks.get(0).getName();
                            break;
                    }
                    sortTasks();
                }
                boolean flag = false;
                HashMap<String, List<Double>> temp = new HashMap<>();
                rowItems.clear();
                for (int k = 0; k < sortedTasks.size(); k++) {
                    flag = true;
                    // A task must match every selection that is not empty. For example, with
                    // departments {D1} and no staff group or task selections, only tasks in D1 are
                    // kept.
                    if (depIds.size() > 0) {
                        flag = depIds.contains(sortedTasks.get(k).getDepartmentId());
                    }
                    if (flag && staffGroupIds.size() > 0) {
                        flag = staffGroupIds.contains(sortedTasks.get(k).getStaffGroupId());
                    }
                    if (flag && taskNames.size() > 0) {
                        flag = taskNames.contains(sortedTasks.get(k).getName());
                    }
                    // Before the first header row exists, currHeader keeps its seed. After that,
                    // it follows the current task's group key.
                    if (prevHeader.length() > 0) {
                        switch (sortGroupBy) {
                            case "Department":
                                currHeader = sortedTasks.get(k).getDepartmentId();
                                break;
                            case "StaffGroup":
                                currHeader = sortedTasks.get(k).getStaffGroupId();
                                break;
                            case "Task":
                                currHeader = sortedTasks.get(k).getName();
                                break;
                        }
                    }

                    // Only a kept row can open a group, so a group whose tasks are all filtered
                    // out gets no header. Sorting by "Task" updates the tracking only and adds no
                    // header row.
                    if (!(currHeader.equals(prevHeader)) && flag) {
                        Map<String, Object> map = new HashMap<>();
                        switch (sortGroupBy) {
                            case "Department":
                                map.put("isHeader", true);
                                currHeader = sortedTasks.get(k).getDepartmentId();
                                map.put("headerText", RSMScheduleContextCommons.getDepartmentName(sortedTasks.get(k).getDepartmentId()));
                                prevHeader = currHeader;
                                rowItems.add(map);
                                break;
                            case "StaffGroup":
                                map.put("isHeader", true);
                                currHeader = sortedTasks.get(k).getStaffGroupId();
                                map.put("headerText", staffGroupNames.get(sortedTasks.get(k).getStaffGroupId()));
                                prevHeader = currHeader;
                                rowItems.add(map);
                                break;
                            case "Task":
                                map.put("isHeader", false);
                                currHeader = sortedTasks.get(k).getName();
                                prevHeader = currHeader;
                                break;
                        }
                    }

                    if (flag) {
                        Map<String, Object> dataMap = new HashMap<>();
                        RSMWorkLoadHelper rObj = new RSMWorkLoadHelper();
                        rObj.setName(sortedTasks.get(k).getName());
                        rObj.setTaskId(sortedTasks.get(k).getTaskId());
                        rObj.setStaffGroupId(sortedTasks.get(k).getStaffGroupId());
                        rObj.setDepartmentId(sortedTasks.get(k).getDepartmentId());
                        rObj.setTaskGroup(sortedTasks.get(k).getTaskGroup());
                        rObj.setDescription(sortedTasks.get(k).getDescription());
                        if (!isHourly) {
                            if (parentTaskData.containsKey(String.valueOf(sortedTasks.get(k).getTaskId()))) {
                                // temp collects the values of kept tasks only, so the totals row
                                // sums just the filtered rows.
                                temp.put(String.valueOf(sortedTasks.get(k).getTaskId()), parentTaskData.get(String.valueOf(sortedTasks.get(k).getTaskId())));
                                rObj.setWeeklyDataList(parentTaskData.get(String.valueOf(sortedTasks.get(k).getTaskId())));
                            } else {
                                ArrayList<Double> values = new ArrayList<>();
                                for (int i = 0; i < 97; i++) {
                                    values.add(i, 0.0);
                                }
                                rObj.setWeeklyDataList(values);
                            }
                        } else {
                            if (hourlyTaskData.containsKey(String.valueOf(sortedTasks.get(k).getTaskId()))) {
                                temp.put(String.valueOf(sortedTasks.get(k).getTaskId()), hourlyTaskData.get(String.valueOf(sortedTasks.get(k).getTaskId())));
                                rObj.setWeeklyDataList(hourlyTaskData.get(String.valueOf(sortedTasks.get(k).getTaskId())));
                            } else {
                                ArrayList<Double> values = new ArrayList<>();
                                for (int i = 0; i < 25; i++) {
                                    values.add(i, 0.0);
                                }
                                rObj.setWeeklyDataList(values);
                            }
                            if (childTasksApplicable && childTaskData.containsKey(String.valueOf(taskList.get(k).getTaskId()))) {
                                rObj.setExpanded(true);
                                Map<String, List<Double>> childTaskMap = childTaskData.get(String.valueOf(sortedTasks.get(k).getTaskId()));
                                List<RSMWorkLoadHelper> childTaskList = new ArrayList<>();
                                for (Map.Entry<String, List<Double>> entry : childTaskMap.entrySet()) {
                                    RSMWorkLoadHelper tempHelper = new RSMWorkLoadHelper();
                                    tempHelper.setName(taskMap.get(entry.getKey()).getName());
                                    tempHelper.setWeeklyDataList(entry.getValue());
                                    childTaskList.add(tempHelper);
                                }
                                rObj.setChildTaskList(childTaskList);
                            }
                        }
                        // Totals and header labels are rebuilt for each kept row. The last call
                        // reflects every kept task.
                        populateTotalRow(temp);
                        populateHeaderLabels();
                        dataMap.put("isHeader", false);
                        dataMap.put("dataMap", rObj);
                        if (localTasksApplicable) {
                            if (!RSMUtility.isEmpty(localTaskMap)) {
                                if (localTaskMap.containsKey(String.valueOf(rObj.getTaskId()))) {
                                    rowItems.add(dataMap);
                                }
                            } else {
                                dataLL.setVisibility(View.GONE);
                                filter_error_textView.setVisibility(View.VISIBLE);
                                stopProgressBar();
                            }
                        } else {
                            rowItems.add(dataMap);
                        }

                    }
                }
            }

            // Both adapters receive the same rowItems object, which is why onArrowButtonClick
            // notifies both. The group maps are built from the rows that are actually shown.
            if (!RSMUtility.isEmpty(rowItems)) {
                workLoadDetailsLL.setVisibility(View.VISIBLE);
                dataLL.setVisibility(View.VISIBLE);
                filter_error_textView.setVisibility(View.GONE);
                fixedAdapter = new RSMWorkLoadDailyDataFixedAdapter(getActivity(),
                        rowItems, arrowClickListener);
                fixed_task_list.setAdapter(fixedAdapter);
                scrollAdapter = new RSMWorkLoadDailyDataScrollAdapter(getActivity(),
                        rowItems);
                scrollable_task_list.setAdapter(scrollAdapter);
                buildDailyGroupData();
                totalListLL.setVisibility(View.VISIBLE);
                totalLL.setVisibility(View.VISIBLE);
                stopProgressBar();
            } else {
                dataLL.setVisibility(View.GONE);
                filter_error_textView.setVisibility(View.VISIBLE);
                stopProgressBar();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Opens the week date picker with startDate as both dates. The picker gets btn_cal_year and
     * this fragment as its callback.
     */
    @OnClick(R.id.btn_cal_year)
    void selectCalDate() {
        String startDateKey = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(startDate);
        RSMWeekDatePickerFragment rsmWeekDatePickerFragment = new RSMWeekDatePickerFragment(btn_cal_year,
                startDateKey, startDateKey, true, "FROM_WORKLOAD", this);
        rsmWeekDatePickerFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void datePickerCallBack(String startAsOfDate, String endDate) {
    }


    @OnClick(R.id.quickNavigation)
    void onClickQuickNavigation() {
        // Opens the quick-navigation drop-down with the current week range.
        setDropDownList();
    }

    /**
     * Opens the sort dialog with the current grouping, and only once data is visible. Its result
     * returns through onActivityResult with FILTER_RESULT_CODE.
     */
    @OnClick(R.id.btn_sort_pref)
    void onClickSortPreference() {
        if (workLoadDetailsLL.getVisibility() == View.VISIBLE) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            RSMWorkLoadSortPrefFragment prefFragment = RSMWorkLoadSortPrefFragment.newInstance(sortGroupBy, "day");
            prefFragment.setTargetFragment(this, FILTER_RESULT_CODE);
            prefFragment.show(ft, "dialog");
        }
    }

    /**
     * Opens the display dialog with the current hourly, child task and local task settings, so it
     * opens with the current choices already set.
     */
    @OnClick(R.id.btn_display_pref)
    void onClickDisplayPreference() {
        if (workLoadDetailsLL.getVisibility() == View.VISIBLE) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            RSMWorkLoadDisplayPreferenceFragment preferenceFragment = RSMWorkLoadDisplayPreferenceFragment.newInstance(false, isHourly, childTasksApplicable, localTasksApplicable);
            preferenceFragment.setTargetFragment(this, FILTER_RESULT_CODE);
            preferenceFragment.show(ft, "dialog");
        }
    }

    /**
     * Passes the drop-down the week start and endDate as yyyyMMdd, with request code 1234.
     * onActivityResult here acts only on FILTER_RESULT_CODE, so a result with 1234 goes only to
     * the super call.
     */
    public void setDropDownList() {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        RSMDropDownList dropDown = new RSMDropDownList(quickNavigation, weekStartDate,
                (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(endDate));
        dropDown.setTargetFragment(this, 1234);
        dropDown.show(ft, "dialog");
    }

    /**
     * Fills the metrics bar from one day's stats and then refreshes the charts. Costs are shown
     * with the app's currency symbol in front of a number format that follows the locale's
     * currency grouping.
     */
    @SuppressLint("SetTextI18n")
    public void setMetricsBarData(RSMWeekStatsData statsObj) {
        try {

            DecimalFormat currencyFormat = (DecimalFormat) NumberFormat.getCurrencyInstance();
            String currencyPattern = currencyFormat.toPattern();
            String replace = currencyPattern.replace("\u00a4", "").trim();
            NumberFormat formatter = new DecimalFormat(replace);
            System.out.println();
            double efficiency = statsObj.getScheduleEfficiency();
            double scheduledValue = statsObj.getScheduled();
            // Budget cost minus schedule cost. For example, 1000 - 1200 gives -200, which is shown
            // in red below; 0 or more is shown in green.
            double deltaCost = statsObj.getBudgetCost() - statsObj.getScheduleCost();
            mDemoBudgetTv.setText((int) statsObj.getBudget() + " " + getResources().getString(R.string.R_1000000000032));
            mBudgetCost.setText(RSMGlobalVariables.currencySymbol + String.valueOf(RSMUtility.roundUpValue(statsObj.getBudgetCost(), 2)));
            // Efficiency colours: under 50 is red, strictly between 50 and 75 is orange, and
            // everything else is green. An efficiency of exactly 50 falls through to green.
            if (statsObj.getScheduleEfficiency() < 50.00) {
                mEfficiencyTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
            } else if (statsObj.getScheduleEfficiency() > 50.00 && statsObj.getScheduleEfficiency() < 75.00) {
                mEfficiencyTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
            } else {
                mEfficiencyTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
            }
            if (deltaCost < 0.00) {
                mScheduleCost.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
            } else {
                mScheduleCost.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
            }
            mScheduleCost.setText(RSMGlobalVariables.currencySymbol + formatter.format(RSMUtility.roundUpValue(deltaCost, 2)));
            // Demand and scheduled values are divided by 4.0 before formatting. setWeekSummary
            // scales workload by the same factor for the charts.
            mDemandTv.setText(RSMUtility.getRoundUpTimeForMetricsBar(statsObj.getWorkload() / 4.0) + " " + getResources().getString(R.string.R_1000000000032));
            mScheduled.setText(RSMUtility.getRoundUpTimeForMetricsBar(scheduledValue / 4.0) + " " + getResources().getString(R.string.R_1000000000032));
            // "##.##" keeps at most two decimals, so 87.456 is shown as "87.46 %".
            mEfficiencyTv.setText(new DecimalFormat("##.##").format(efficiency) + " %");
            mDemoScheduledCost.setText(RSMGlobalVariables.currencySymbol + formatter.format(RSMUtility.roundUpValue(statsObj.getScheduleCost(), 2)));
            updateChartSeries();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @OnClick(R.id.totalWorkLoadGraphButton)
    void totalWorkLoadGraphButtonClicked() {
        graphPosition = 3;
        if (!graphLaunched) {
            openSummaryStats();
        }
    }

    /**
     * Caches the model under WORKLOAD_WHOLE_DAILY_DATA, which onCreateView reads on restore, and
     * then takes the task and data maps from it. Week stats are applied before getTaskData, so the
     * metrics and charts are ready before the grid is built. A null model is still cached, but
     * nothing else changes.
     */
    void handleWorkloadModel(RSMWorkloadDataMainModel mainModel) throws Exception {
        globalData.put(new WorkloadDataTypeToken2(this).getType(), "WORKLOAD_WHOLE_DAILY_DATA", mainModel);
        if (mainModel != null) {
            taskMap = mainModel.getTasks();
            localTaskMap = mainModel.getLocalTasks();
            parentTaskData = mainModel.getParentTasks();
            childTaskData = mainModel.getChildTasks();
            setWeekSummary(mainModel.getKeyStats());
            getTaskData();
        }
    }

    /**
     * Fills the chart lists from the store's per-day stats for each day from the week start of
     * startDate to endDate, and shows the metrics for selectedDate's day. With no stats, the
     * metric texts are blanked and the value lists are left empty.
     */
    private void setWeekSummary(RSMSummaryForWeekData rsmWeekStatsData) {
        workloadValues = new ArrayList<>();
        scheduledValues = new ArrayList<>();
        workloadByDate = new HashMap<>();
        scheduledByDate = new HashMap<>();

        if (rsmWeekStatsData != null) {
            days = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods
                    .getWkStartDate(startDate), endDate);
            if (!RSMUtility.isEmpty(rsmWeekStatsData.getmDayStats().get("STORE"))) {
                Map<String, RSMWeekStatsData> daysMap = rsmWeekStatsData.getmDayStats().get("STORE");

                for (int i = 0; i < days.size(); i++) {
                    // Each day in the range must have an entry in the STORE day map; a missing day
                    // gives a null curObj and the loop fails.
                    RSMWeekStatsData curObj = daysMap.get(days.get(i));
                    workloadByDate.put(days.get(i), curObj.getWorkload() / 4.0);
                    workloadValues.add(curObj.getWorkload() / 4.0);
                    scheduledValues.add(curObj.getScheduled());
                    scheduledByDate.put(days.get(i), curObj.getScheduled());
                }
            }

            if (rsmWeekStatsData.getmWeekStatsData().get("STORE") != null) {
                scheduleNotesCount = rsmWeekStatsData.getmWeekStatsData().get("STORE").getScheduleNotesCount();
            }

            if (!RSMUtility.isEmpty(rsmWeekStatsData.getmDayStats().get("STORE"))) {
                // selectedDate, in yyyyMMdd form, picks the day whose stats are shown. The week's
                // schedule notes count is copied onto it first.
                RSMWeekStatsData obj = rsmWeekStatsData.getmDayStats().get("STORE").get((new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(selectedDate));

                obj.setScheduleNotesCount(scheduleNotesCount);
                setMetricsBarData(obj);
            }
        } else {
            mDemoBudgetTv.setText("");
            mBudgetCost.setText("");
            mEfficiencyTv.setText("");
            mScheduled.setText("");
            mDemandTv.setText("");
            workloadByDate = null;
            scheduledByDate = null;
            workloadValues = new ArrayList<>();
            scheduledValues = new ArrayList<>();
        }
    }

    /**
     * Sums the given task lists slot by slot into the totals row. The last sum, the total, goes
     * into tv_total and the rest become one cell per column. Only keys that match a task in
     * taskList are counted; every list counted needs at least 97 entries in quarter-hour mode, or
     * 25 in hourly mode.
     */
    @SuppressLint("DefaultLocale")
    private void populateTotalRow(Map<String, List<Double>> tasks) {
        Map<Object, RSMTaskListData> map = new HashMap<>();

        for (RSMTaskListData item : taskList) {
            map.put(item.getTaskId(), item);
        }

        totalIntervalLL.removeAllViews();

        List<Double> finalArrayList = new ArrayList<>();
        List<List<Double>> full_set = new ArrayList<>();
        for (Map.Entry<String, List<Double>> temp : tasks.entrySet()) {
            // Keys are task ids as text, while the map holds boxed ids. Integer.valueOf bridges
            // the two, and a key that is not numeric throws.
            if (map.containsKey(Integer.valueOf(temp.getKey()))) {
                full_set.add(temp.getValue());
            }
        }

        // 96 quarter-hour slots or 24 hours, each followed by the day total
        if (!isHourly) {
            // For example, with two tasks in hourly mode whose slot 3 values are 1.5 and 2.25, the
            // slot-3 cell shows 3.75.
            for (int k = 0; k < 97; k++) {
                double total_slot = 0.0;
                for (int i = 0; i < full_set.size(); i++) {
                    total_slot += full_set.get(i).get(k);
                }
                finalArrayList.add(total_slot);
            }
        } else {
            for (int k = 0; k < 25; k++) {
                double total_slot = 0.0;
                for (int i = 0; i < full_set.size(); i++) {
                    total_slot += full_set.get(i).get(k);
                }
                finalArrayList.add(total_slot);
            }
        }

        // The total is shown with two decimals in the default locale. It is removed before the
        // cells are built, so 96 or 24 cells remain, matching the header labels.
        tv_total.setText(String.format("%.2f", finalArrayList.get(finalArrayList.size() - 1)));
        finalArrayList.remove(finalArrayList.size() - 1);

        for (int k = 0; k < finalArrayList.size(); k++) {
            TextView tv = new TextView(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            tv.setTextSize(16);
            tv.setWidth(70);
            tv.setHeight(30);
            tv.setPadding(5, 5, 5, 5);
            tv.setText(String.format("%.2f", finalArrayList.get(k)));
            tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_Black));
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(lp);
            totalIntervalLL.addView(tv);
        }
    }
}
