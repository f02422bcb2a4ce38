/*
 * Builds a per-task, quarter-hour timeline of one day's schedule and shows it in a RecyclerView,
 * or a no-data label. A background task reads shifts, unallocated slot counts, applicable tasks,
 * filters and sort preferences, then chains three steps: filterShiftsForDate picks the selected
 * day's shifts plus the previous day's after-midnight tails, buildSegmentsFromShifts turns
 * assigned tasks and unallocated demand into segments grouped by task id, and buildActivityModels
 * packs each task's segments into 96-slot rows and may add group headers. applicableTaskMap,
 * assignToNames and preferences are fields set during that run and read by later steps, the
 * comparators and the adapter.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RSMActivityBasedViewFragment extends RSMSuperFragment {
    private static final String TAG = "$" + RSMActivityBasedViewFragment.class.getSimpleName() + "$";

    /**
     * Set by the ViewBinder's bind; made visible only when the background run returns a non-empty
     * model list, otherwise tvNoData is shown instead.
     */
    @Bind(R.id.activity_based_list)
    RecyclerView mActivityBasedList;

    @Bind(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Full shift list read in doInBackground; filterShiftsForDate works on a copy of it.
     */
    private List<RSMScheduleShiftsData> shiftDataList;
    /**
     * Applicable tasks keyed by task id, where a later entry with the same id replaces an earlier
     * one. Filled in doInBackground before any segment is built, and read by
     * buildSegmentsFromShifts, buildActivityModels and TaskNameComparator for staff group,
     * department and name.
     */
    SparseArray<RSMApplicableTaskData> applicableTaskMap;

    /**
     * Display name for each assigned user id found in the day's shifts, rebuilt on every
     * buildSegmentsFromShifts call and handed to the adapter.
     */
    SparseArray<String> assignToNames;

    /**
     * Per task id, given as a string, a flat array of unallocated slot counts that doInBackground
     * splits into per-day lists matched by position to dateList.
     */
    private Map<String, Double[]> unallocatedTaskMap;

    /**
     * Task id to (day key to per-slot unallocated counts). buildSegmentsFromShifts decrements
     * these lists in place while peeling off segments, so after one run the selected day's counts
     * are all at or below zero. As a TreeMap, it iterates task ids in string order.
     */
    private Map<String, Map<String, List<Double>>> taskHoursByDate = new TreeMap<>();
    /**
     * Days of the selected date's week from RSMGlobalMethods, used to key the per-day chunks; the
     * selected day's chunk is later looked up by the SELECTED_DATE string, so the two must share a
     * format.
     */
    private List<String> dateList;

    /**
     * Filter preferences; buildActivityModels reads its grouping flags, so doInBackground sets
     * this before that call.
     */
    private SharedPreferences preferences;

    /**
     * Creates the fragment with an empty argument bundle; its data is read later from
     * RSMGlobalData in the background task.
     */
    public static RSMActivityBasedViewFragment newInstance() {
        RSMActivityBasedViewFragment fragment = new RSMActivityBasedViewFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * ANDROID SUPER
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds the views, shows progress and starts the background run, whose
     * result arrives in onPostExecute. An exception while binding or starting is logged and the
     * inflated view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_based_view_fragment, container, false);

        try {
            ButterKnife.bind(this, view);

            showProgressBar();

            new ViewDataGatherAsyncTask().execute();

        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads APPLICABLE_TASK_LIST from RSMGlobalData and indexes it by task id, so later lookups
     * from a segment's task id are direct.
     */
    private SparseArray<RSMApplicableTaskData> loadApplicableTasks() {
        List<RSMApplicableTaskData> applicableTaskList = (List<RSMApplicableTaskData>) RSMGlobalData.getInstance().get(new FragmentApplicableTaskListToken(this).getType(), "APPLICABLE_TASK_LIST");
        SparseArray<RSMApplicableTaskData> applicableTaskMap = new SparseArray<>();
        for (RSMApplicableTaskData taskData : applicableTaskList) {
            applicableTaskMap.put(taskData.getTaskId(), taskData);
        }
        return applicableTaskMap;
    }

    /**
     * True when no value is above zero, including for an empty list; negative values, which
     * decrementing a fractional count such as 0.5 leaves behind, count as zero here.
     */
    private boolean isAllZero(List<Double> taskHours) {
        boolean zero = true;
        for (Double dVal : taskHours) {
            if (dVal > 0) {
                zero = false;
            }
        }
        return zero;
    }

    /**
     * Parses SELECTED_DATE as yyyyMMdd, steps back one day with Calendar, which carries across
     * month and year ends, and returns that day in the same yyyyMMdd form as an int so it compares
     * directly with a shift's integer start date key.
     */
    private int getPreviousDateKey() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date previousDate = null;
        try {
            Date selectedDate = sdf.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            previousDate = calendar.getTime();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
        return Integer.parseInt(sdf.format(previousDate));
    }

    /**
     * For each task, packs its segments into rows of 96 quarter-hour slots, each slot holding the
     * assigned user id or -1 for unallocated demand, and sums assigned and total minutes. It then
     * sorts by task name and, according to the preferences, regroups by staff group or department
     * and inserts header models carrying each group's totals.
     */
    private List<RSMActivityBasedModel> buildActivityModels(Map<Integer, List<RSMTimeSegmentData>> segmentGroup) throws Exception {
        List<RSMActivityBasedModel> activityBasedModels = new ArrayList<>();

        for (int taskId : segmentGroup.keySet()) {
            List<RSMTimeSegmentData> segmentList = new ArrayList<>(segmentGroup.get(taskId));
            // Segments starting at or after midnight have no slot in this day's rows.
            ListIterator<RSMTimeSegmentData> segmentIterator = segmentList.listIterator();
            while (segmentIterator.hasNext()) {
                if (segmentIterator.next().getStartTime() >= 1440) {
                    segmentIterator.remove();
                }
            }

            // One 96-slot row per pass of the loop below; segments that overlap spill into later
            // rows.
            List<int[]> segmentListArray = new ArrayList<>();

            RSMActivityBasedModel activityModel = new RSMActivityBasedModel(taskId);

            // Minutes from assigned segments and from unallocated (-1) segments, counted as 15 per
            // filled slot.
            int taskDuration = 0;
            int shortageDuration = 0;

            // Each pass scans slots left to right and places segments that do not overlap into one
            // row, removing each placed segment; one whose start slot was jumped over stays for
            // the next pass. Example: A from 0 to 60 fills slots 0 to 3; B from 30 to 90 starts at
            // slot 2, already passed, so a second row gets B at slots 2 to 5.
            do {
                if (!RSMUtility.isEmpty(segmentList)) {
                    // 96 slots of 15 minutes cover the 1440 minutes of one day.
                    int[] segmentArray = new int[96];
                    for (int i = 0; i < segmentArray.length; i++) {
                        for (int j = 0; j < segmentList.size(); j++) {
                            RSMTimeSegmentData segmentData = segmentList.get(j);
                            // Clamps the end to midnight on the segment object itself, so filling
                            // stops at slot 95; the list copied above shares these objects with
                            // segmentGroup.
                            if (segmentData.getEndTime() > 1440) {
                                segmentData.setEndTime(1440);
                            }
                            // A segment is placed only when the scan reaches its start slot
                            // exactly; integer division floors a start of 20 minutes to slot 1.
                            if (i == (segmentData.getStartTime() / 15)) {
                                // Fills up to but not including the end slot, adding 15 minutes
                                // per slot to assigned or shortage time depending on whether the
                                // id is -1.
                                while (i < (segmentData.getEndTime() / 15)) {
                                    segmentArray[i] = segmentData.getAssignedTo();
                                    if (segmentData.getAssignedTo() != -1) {
                                        taskDuration = taskDuration + 15;
                                    } else {
                                        shortageDuration = shortageDuration + 15;
                                    }
                                    i++;
                                }
                                // Removing the placed segment keeps it out of later rows; the
                                // do-while stops once every segment has been placed.
                                segmentList.remove(j);
                                // Steps back one so the outer loop's increment resumes at the end
                                // slot, where a segment starting exactly as this one ends can
                                // still be placed in the same row.
                                i = i - 1;
                            }
                        }
                    }
                    segmentListArray.add(segmentArray);
                } else {
                    break;
                }
            } while (!RSMUtility.isEmpty(segmentList));

            activityModel.setTotalTaskDuration(taskDuration);
            // The stored total is assigned plus unallocated minutes, not the shortage alone.
            activityModel.setTotalShortsDuration(taskDuration + shortageDuration);
            activityModel.setVerSegmentListOfArray(segmentListArray);
            // The task id has to be present in applicableTaskMap; the same lookup supplies the
            // staff group and department that the grouping below relies on.
            activityModel.setStaffGroupId(applicableTaskMap.get(taskId).getStaffGroupId());
            activityModel.setDepartmentId(applicableTaskMap.get(taskId).getDepartmentId());
            activityBasedModels.add(activityModel);
        }

        Map<String, String> displayNames = new HashMap<>();

        // Name order is set first; the group sorts that follow use Collections.sort, which is
        // stable, so tasks stay in name order inside each group.
        Collections.sort(activityBasedModels, new TaskNameComparator());

        int compareWith = 0;

        String key = "";
        boolean isHeaderAdded = false;

        // Flags are checked in this order, so staff group wins if several are set. With isSortNone
        // the name-sorted list returns without headers; with no flag set, compareWith stays 0 and
        // displayNames stays the empty map.
        if (preferences.getBoolean("isGroupByStaffGrp", false)) {
            Collections.sort(activityBasedModels, new StaffGroupComparator());
            displayNames = (Map<String, String>) RSMGlobalData.getInstance().get(
                    new FragmentStringMapToken(this).getType(), "STAFF_GROUP_MAP");
            compareWith = 0;
        } else if (preferences.getBoolean("isGroupByDept", false)) {
            Collections.sort(activityBasedModels, new DepartmentIdComparator());
            displayNames = (Map<String, String>) RSMGlobalData.getInstance().get(
                    new FragmentSecondStringMapToken(this).getType(), "DEPT_MAP");
            compareWith = 1;
        } else if (preferences.getBoolean("isSortNone", false)) {
            return activityBasedModels;
        }

        // Totals accumulate per group; when a model's key differs from the current one, a header
        // for the finished group is inserted at headerInsertionIndex. That insert shifts the
        // current model to i + 1, so the next iteration visits it again and counts it toward the
        // new group, after its durations were backed out and the totals reset.
        if(!RSMUtility.isEmpty(activityBasedModels)) {
            switch (compareWith) {
                case 0:
                    key = activityBasedModels.get(0).getStaffGroupId();
                    break;
                case 1:
                    key = activityBasedModels.get(0).getDepartmentId();
                    break;
            }

            int totalTaskDuration = 0;
            int totalShortsDuration = 0;
            int headerInsertionIndex = 0;

            // size() is read on every pass because headers grow the list. Example with keys A, A,
            // B: at B a header for A goes in at 0, giving H_A A1 A2 B1; B1 is revisited at index
            // 3, the last, so a header for B goes in at 3, giving H_A A1 A2 H_B B1; the revisit at
            // 4 adds nothing since isHeaderAdded is set.
            for (int i = 0; i < activityBasedModels.size(); i++) {
                RSMActivityBasedModel model = activityBasedModels.get(i);

                totalTaskDuration = totalTaskDuration + model.getTotalTaskDuration();
                totalShortsDuration = totalShortsDuration + model.getTotalShortsDuration();

                switch (compareWith) {
                    case 0:
                        if (!key.equals(model.getStaffGroupId())) {
                            totalTaskDuration = totalTaskDuration - model.getTotalTaskDuration();
                            totalShortsDuration = totalShortsDuration - model.getTotalShortsDuration();

                            RSMActivityBasedModel headerModel = new RSMActivityBasedModel(true,
                                    displayNames.get(key),
                                    totalTaskDuration, totalShortsDuration);

                            activityBasedModels.add(headerInsertionIndex, headerModel);
                            // Now the current model's new position, where the next group's header
                            // will be inserted.
                            headerInsertionIndex = i + 1;
                            key = model.getStaffGroupId();
                            totalTaskDuration = 0;
                            totalShortsDuration = 0;

                        }

                        // The last group has no later key change, so its header is added when the
                        // last index is reached; isHeaderAdded stops the revisit caused by that
                        // insert from adding a second one.
                        if (i == activityBasedModels.size() - 1 && !isHeaderAdded) {
                            RSMActivityBasedModel headerModel = new RSMActivityBasedModel(true,
                                    displayNames.get(key),
                                    totalTaskDuration, totalShortsDuration);
                            activityBasedModels.add(headerInsertionIndex, headerModel);
                            isHeaderAdded = true;
                        }
                        break;
                    case 1:
                        // Same walk as case 0, keyed by department id.
                        if (!key.equals(model.getDepartmentId())) {
                            totalTaskDuration = totalTaskDuration - model.getTotalTaskDuration();
                            totalShortsDuration = totalShortsDuration - model.getTotalShortsDuration();
                            RSMActivityBasedModel headerModel = new RSMActivityBasedModel(true,
                                    displayNames.get(key),totalTaskDuration, totalShortsDuration);
                            activityBasedModels.add(headerInsertionIndex, headerModel);
                            key = model.getDepartmentId();
                            headerInsertionIndex = i + 1;
                            totalTaskDuration = 0;
                            totalShortsDuration = 0;

                        }

                        if (i == activityBasedModels.size() - 1 && !isHeaderAdded) {
                            RSMActivityBasedModel headerModel = new RSMActivityBasedModel(true,
                                    displayNames.get(key),
                                    totalTaskDuration, totalShortsDuration);
                            activityBasedModels.add(headerInsertionIndex, headerModel);
                            isHeaderAdded = true;
                        }
                        break;
                }
            }
        }
        return activityBasedModels;
    }

    /**
     * Keeps shifts whose start date key matches SELECTED_DATE. Shifts from the day before that run
     * past midnight are copied with only those tasks that also cross midnight, each rebased to
     * start at minute 0 with the remainder as duration: a task at 1380 for 120 minutes becomes 0
     * for 60. A previous-day shift ending at or before midnight is dropped.
     */
    private List<RSMScheduleShiftsData> filterShiftsForDate(List<RSMScheduleShiftsData> shiftDataList) {
        List<RSMScheduleShiftsData> shiftDataListForDay = new ArrayList<>();
        List<RSMScheduleShiftsData> shiftDataListForDays = new ArrayList<>(shiftDataList);
        if (!RSMUtility.isEmpty(shiftDataListForDays)) {
            String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            for (RSMScheduleShiftsData shiftsData : shiftDataListForDays) {
                // Compares the string key with the decimal text of the integer key, so both must
                // carry the same yyyyMMdd digits.
                if (selectedDate.compareTo(String.valueOf(shiftsData.getStartDateSkey())) == 0) {
                    shiftDataListForDay.add(shiftsData);
                } else if (getPreviousDateKey() == shiftsData.getStartDateSkey()) {
                    if (shiftsData.getStartTime() + shiftsData.getDuration() > 1440) {
                        RSMScheduleShiftsData shiftData = new RSMScheduleShiftsData(shiftsData);
                        ArrayList<RSMScheduleTaskData> taskDataList = new ArrayList<>();
                        for (int i = 0; i < shiftsData.getmSchTaskData().size(); i++) {
                            RSMScheduleTaskData taskData = shiftsData.getmSchTaskData().get(i);
                            if (taskData.getStartTime() + taskData.getDuration() > 1440) {
                                RSMScheduleTaskData copyTaskData = new RSMScheduleTaskData(taskData);
                                copyTaskData.setDuration(taskData.getStartTime() + taskData.getDuration() - 1440);
                                copyTaskData.setStartTime(0);
                                taskDataList.add(copyTaskData);
                            }
                        }
                        shiftData.setmSchTaskData(taskDataList);
                        shiftDataListForDay.add(shiftData);
                    }
                }
            }
        }
        return shiftDataListForDay;
    }

    /**
     * Buckets segments by task id, keeping each task's segments in input order, so assigned
     * segments come before unallocated ones. HashMap key order carries no meaning here;
     * buildActivityModels sorts by name afterwards.
     */
    private Map<Integer, List<RSMTimeSegmentData>> groupSegmentsByTask(List<RSMTimeSegmentData> taskSegments) {
        Map<Integer, List<RSMTimeSegmentData>> taskSegmentMap = new HashMap<>();

        for (RSMTimeSegmentData taskSegment : taskSegments) {
            if (!taskSegmentMap.containsKey(taskSegment.getTaskId())) {
                List<RSMTimeSegmentData> segmentDataList = new ArrayList<>();
                segmentDataList.add(taskSegment);
                taskSegmentMap.put(taskSegment.getTaskId(), segmentDataList);
            } else {
                taskSegmentMap.get(taskSegment.getTaskId()).add(taskSegment);
            }
        }
        return taskSegmentMap;
    }

    /**
     * Builds segments from two sources: each shift's tasks, assigned to the shift's user, and the
     * selected day's unallocated counts, assigned to -1; both go through the same optional filter.
     * On any exception it logs and returns null, after which buildActivityModels throws,
     * doInBackground returns null and the no-data label is shown.
     */
    private Map<Integer, List<RSMTimeSegmentData>> buildSegmentsFromShifts(List<RSMScheduleShiftsData> shiftDataList) {
        try {
            boolean isFilterApplied = RSMGlobalData.getInstance().getBoolean("IS_FILTER_APPLIED", false);
            Map<String, Boolean> selectedDepartmentIDMap = null;
            Map<String, Boolean> selectedStaffGroupIDMap = null;
            Map<Integer, Boolean> selectedTaskIDMap = null;
            // Rebuilt on each call, so only users from the shifts passed in are named.
            assignToNames = new SparseArray<>();
            if (isFilterApplied) {
                selectedDepartmentIDMap = (Map<String, Boolean>) RSMGlobalData.getInstance().get(new FragmentFlagMapToken(this).getType(), "SELECTED_DEPT_ID_MAP");
                selectedStaffGroupIDMap = (Map<String, Boolean>) RSMGlobalData.getInstance().get(new FragmentStatusMapToken(this).getType(), "SELECTED_STAFF_ID_MAP");
                selectedTaskIDMap = (Map<Integer, Boolean>) RSMGlobalData.getInstance().get(new FragmentIntegerFlagMapToken(this).getType(), "SELECTED_TASK_ID_MAP");
            }
            // Each shift's assignedTo needs an entry in ASSOCIATE_MAP for the display-name lookup
            // below.
            Map<Integer, RSMSchActiveUsersData> applicableUserMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new FragmentActiveUsersMapToken(this).getType(), "ASSOCIATE_MAP");
            List<RSMTimeSegmentData> segmentData = new ArrayList<>();
            Map<String, String> taskDataMap = (Map<String, String>) RSMGlobalData.getInstance().get(new FragmentLabelMapToken(this).getType(), "TASK_DATA_MAP");

            if (!RSMUtility.isEmpty(shiftDataList)) {
                for (RSMScheduleShiftsData shiftsData : shiftDataList) {
                    List<RSMScheduleTaskData> taskDataList = shiftsData.getmSchTaskData();
                    String assignToShortName = applicableUserMap.get(shiftsData.getAssignedTo()).getDisplayName();

                    assignToNames.put(shiftsData.getAssignedTo(), assignToShortName);

                    for (RSMScheduleTaskData taskData : taskDataList) {
                        // Tasks with id 0, and ids absent from TASK_DATA_MAP, whose keys are task
                        // ids as strings, yield no segment.
                        if (taskData.getTaskId() != 0) {
                            if (taskDataMap.containsKey(String.valueOf(taskData.getTaskId()))) {
                                RSMTimeSegmentData timeSegmentData = new RSMTimeSegmentData();
                                timeSegmentData.setTaskId(taskData.getTaskId());
                                timeSegmentData.setStaffGroupId(applicableTaskMap.get(taskData.getTaskId()).getStaffGroupId());
                                timeSegmentData.setDepartmentId(applicableTaskMap.get(taskData.getTaskId()).getDepartmentId());
                                timeSegmentData.setAssignedTo(shiftsData.getAssignedTo());
                                timeSegmentData.setStartTime(taskData.getStartTime());
                                timeSegmentData.setDuration(taskData.getDuration());
                                // Start and end are minutes from midnight; ends past 1440 are
                                // clamped later in buildActivityModels.
                                timeSegmentData.setEndTime(taskData.getStartTime() + taskData.getDuration());
                                timeSegmentData.setAssignToShortName(assignToShortName);

                                if (isFilterApplied) {
                                    // the last non-empty filter decides
                                    boolean isInFilter = false;

                                    if (!RSMUtility.isEmpty(selectedDepartmentIDMap)) {
                                        isInFilter = selectedDepartmentIDMap.containsKey(applicableTaskMap.get(taskData.getTaskId()).getDepartmentId());
                                    }

                                    if (!RSMUtility.isEmpty(selectedStaffGroupIDMap)) {
                                        isInFilter = selectedStaffGroupIDMap.containsKey(applicableTaskMap.get(taskData.getTaskId()).getStaffGroupId());
                                    }

                                    if (!RSMUtility.isEmpty(selectedTaskIDMap)) {
                                        isInFilter = selectedTaskIDMap.containsKey(taskData.getTaskId());
                                    }

                                    if (isInFilter) {
                                        segmentData.add(timeSegmentData);
                                    }
                                } else {
                                    segmentData.add(timeSegmentData);
                                }
                            }
                        }
                    }
                }
            }

            String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");

            // Unallocated demand: for each task, the list for SELECTED_DATE holds one count per
            // 15-minute slot.
            for (String taskId:taskHoursByDate.keySet()) {
                int startTime = 0;
                int duration = 0;

                List<Double> taskHours = taskHoursByDate.get(taskId).get(selectedDate);
                boolean isAdded = false;
                boolean isAllZero = false;

                // Each pass turns every maximal run of positive slots into one segment and lowers
                // each positive slot by one, repeating until none is positive, so a slot with
                // count n ends up in n segments and 1.5 takes two passes. Example: 0, 2, 1, 0
                // gives a segment at 15 for 30 minutes and leaves 0, 1, 0, 0; the second pass
                // gives 15 for 15 and stops.
                do {
                    startTime = 0;
                    duration = 0;
                    ListIterator<Double> listIterator = taskHours.listIterator();
                    int index = 0;
                    while (listIterator.hasNext()) {
                        double value = listIterator.next();
                        if (value > 0) {
                            // The run's start is fixed at its first positive slot, at index times
                            // 15 minutes.
                            startTime = duration == 0 ? (index * 15) : startTime;
                            duration = duration + 15;
                            // Writes back into the list stored in taskHoursByDate, so the counts
                            // are consumed by this loop.
                            listIterator.set(value - 1);
                            isAllZero = false;
                        } else {
                            // A slot at or below zero closes the open run, if any, and emits it as
                            // an unassigned segment.
                            if (duration > 0) {
                                RSMTimeSegmentData timeSegmentData = new RSMTimeSegmentData();
                                timeSegmentData.setTaskId(Integer.parseInt(taskId));
                                timeSegmentData.setStaffGroupId(applicableTaskMap.get(Integer.parseInt(taskId)).getStaffGroupId());
                                timeSegmentData.setDepartmentId(applicableTaskMap.get(Integer.parseInt(taskId)).getDepartmentId());
                                // -1 marks unallocated time; buildActivityModels writes it into
                                // the slot rows and counts it as shortage.
                                timeSegmentData.setAssignedTo(-1);
                                timeSegmentData.setStartTime(startTime);
                                timeSegmentData.setDuration(duration);
                                timeSegmentData.setEndTime(timeSegmentData.getStartTime() + timeSegmentData.getDuration());
                                if (isFilterApplied) {
                                    // the last non-empty filter decides
                                    boolean isInFilter = false;

                                    if (!RSMUtility.isEmpty(selectedDepartmentIDMap)) {
                                        isInFilter = selectedDepartmentIDMap.containsKey(applicableTaskMap.get(Integer.parseInt(taskId)).getDepartmentId());
                                    }

                                    if (!RSMUtility.isEmpty(selectedStaffGroupIDMap)) {
                                        isInFilter = selectedStaffGroupIDMap.containsKey(applicableTaskMap.get(Integer.parseInt(taskId)).getStaffGroupId());
                                    }

                                    if (!RSMUtility.isEmpty(selectedTaskIDMap)) {
                                        isInFilter = selectedTaskIDMap.containsKey(Integer.parseInt(taskId));
                                    }

                                    if (isInFilter) {
                                        segmentData.add(timeSegmentData);
                                    }
                                } else {
                                    segmentData.add(timeSegmentData);
                                }
                                isAdded = true;
                            }
                            startTime = 0;
                            duration = 0;
                            isAllZero = true;
                        }
                        index++;
                    }
                    // Emits a run that is still open when the list ends.
                    if (duration > 0) {
                        RSMTimeSegmentData timeSegmentData = new RSMTimeSegmentData();
                        timeSegmentData.setTaskId(Integer.parseInt(taskId));
                        timeSegmentData.setStaffGroupId(applicableTaskMap.get(Integer.parseInt(taskId)).getStaffGroupId());
                        timeSegmentData.setDepartmentId(applicableTaskMap.get(Integer.parseInt(taskId)).getDepartmentId());
                        timeSegmentData.setAssignedTo(-1);
                        timeSegmentData.setStartTime(startTime);
                        timeSegmentData.setDuration(duration);
                        timeSegmentData.setEndTime(timeSegmentData.getStartTime() + timeSegmentData.getDuration());
                        if (isFilterApplied) {
                            // the last non-empty filter decides
                            boolean isInFilter = false;

                            if (!RSMUtility.isEmpty(selectedDepartmentIDMap)) {
                                isInFilter = selectedDepartmentIDMap.containsKey(applicableTaskMap.get(Integer.parseInt(taskId)).getDepartmentId());
                            }

                            if (!RSMUtility.isEmpty(selectedStaffGroupIDMap)) {
                                isInFilter = selectedStaffGroupIDMap.containsKey(applicableTaskMap.get(Integer.parseInt(taskId)).getStaffGroupId());
                            }

                            if (!RSMUtility.isEmpty(selectedTaskIDMap)) {
                                isInFilter = selectedTaskIDMap.containsKey(Integer.parseInt(taskId));
                            }

                            if (isInFilter) {
                                segmentData.add(timeSegmentData);
                            }
                        } else {
                            segmentData.add(timeSegmentData);
                        }
                    }
                } while(!isAllZero(taskHours));
            }
            ValmezaLogger.debug("Shift List", "Shift List : " + segmentData);
            // Grouped by task id, the form buildActivityModels takes.
            return groupSegmentsByTask(segmentData);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
            return null;
        }
    }

    public class CustomComparator implements Comparator<RSMScheduleShiftsData> {
        @Override
        public int compare(RSMScheduleShiftsData model1, RSMScheduleShiftsData model2) {
            return String.valueOf(model1.getDuration()).compareTo(String.valueOf(model2.getDuration()));
        }
    }

    /**
     * Orders by department id string, so equal ids become adjacent before headers are inserted.
     */
    public class DepartmentIdComparator implements Comparator<RSMActivityBasedModel> {
        @Override
        public int compare(RSMActivityBasedModel model1, RSMActivityBasedModel model2) {
            return (model1.getDepartmentId()).compareTo(model2.getDepartmentId());
        }
    }

    /**
     * Orders by staff group id string, so equal ids become adjacent before headers are inserted.
     */
    public class StaffGroupComparator implements Comparator<RSMActivityBasedModel> {
        @Override
        public int compare(RSMActivityBasedModel model1, RSMActivityBasedModel model2) {
            return (model1.getStaffGroupId()).compareTo(model2.getStaffGroupId());
        }
    }

    /**
     * Orders by task name from applicableTaskMap, so both task ids must be present there; as an
     * inner class it reads that field of the fragment.
     */
    public class TaskNameComparator implements Comparator<RSMActivityBasedModel> {
        @Override
        public int compare(RSMActivityBasedModel model1, RSMActivityBasedModel model2) {
            return (applicableTaskMap.get(model1.getTaskId()).getName()).compareTo(
                    applicableTaskMap.get(model2.getTaskId()).getName());
        }
    }

    /**
     * Per AsyncTask, doInBackground runs off the main thread while onPreExecute and onPostExecute
     * run on it; fields written in the background, such as assignToNames, are read in
     * onPostExecute.
     */
    public class ViewDataGatherAsyncTask extends AsyncTask<Void, Void, List<RSMActivityBasedModel>> {

        /**
         * Loads the inputs, splits unallocated counts into per-day lists, then runs the three
         * build steps in order; any exception gives null, which is shown as no data.
         */
        @Override
        protected List<RSMActivityBasedModel> doInBackground(Void... voids) {
            try {
                // getActivity() is used here, so the fragment has to be attached when the task
                // runs.
                preferences = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
                shiftDataList = (List<RSMScheduleShiftsData>) RSMGlobalData.getInstance().get(new TaskGatherShiftsListToken(this).getType(), "SHIFT_DATA_LIST");
                unallocatedTaskMap = (Map<String, Double[]>) RSMGlobalData.getInstance().get(new TaskGatherDoubleArrayMapToken(this).getType(), "UNALLOCATED_TASK_MAP");

                Date wkStartDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
                Date wkEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
                dateList = RSMGlobalMethods.getDaysBetweenDates(wkStartDate , wkEndDate);
                // Each task's flat array is split into chunks and chunk i becomes the slot list
                // for dateList's day i; these entries replace any earlier run's lists for the same
                // task id because taskHoursByDate is a field.
                if(!RSMUtility.isEmpty(unallocatedTaskMap)){
                    for(String taskId : unallocatedTaskMap.keySet()) {
                        Map<String, List<Double>> taskHours = new TreeMap<>();
                        List<Double[]> taskCount = RfxCollectionUtils.splitListInEqualParts(unallocatedTaskMap.get(String.valueOf(taskId)), 96);
                        ValmezaLogger.debug("", "" + taskCount);
                        for (int i = 0; i < taskCount.size(); i++) {
                            List<Double> taskSlotHour = new LinkedList<>();
                            Collections.addAll(taskSlotHour, taskCount.get(i));
                            taskHours.put(dateList.get(i), taskSlotHour);
                        }
                        taskHoursByDate.put(taskId, taskHours);
                    }
                }

                // Has to come before the build steps and the name sort, which all look tasks up
                // here.
                applicableTaskMap = loadApplicableTasks();

                List<RSMScheduleShiftsData> shiftData = filterShiftsForDate(shiftDataList);
                Map<Integer, List<RSMTimeSegmentData>> segmentGroups = buildSegmentsFromShifts(shiftData);
                return buildActivityModels(segmentGroups);

            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
            return null;
        }

        /**
         * Logs the start time and shows the progress bar on the main thread before the background
         * work begins.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                ValmezaLogger.debug("TIMER_TASK", "Starting Async Task :: " + new Date().toString());
                showProgressBar();
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            }
        }

        /**
         * With models present, sets up the list with a vertical layout, divider and adapter and
         * hides tvNoData; otherwise shows tvNoData. The finally block stops the progress bar in
         * both cases, and also when setup throws.
         */
        @Override
        protected void onPostExecute(List<RSMActivityBasedModel> activityBasedModels) {
            super.onPostExecute(activityBasedModels);
            try {
                if (!RSMUtility.isEmpty(activityBasedModels)) {
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    mActivityBasedList.setLayoutManager(manager);
                    mActivityBasedList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                    mActivityBasedList.setNestedScrollingEnabled(false);
                    mActivityBasedList.setDrawingCacheEnabled(true);
                    mActivityBasedList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    // The adapter receives the models with headers already inserted and the user
                    // names gathered while segments were built.
                    RSMActivityBasedTaskAdapter adapter = new RSMActivityBasedTaskAdapter(context, activityBasedModels, assignToNames);

                    mActivityBasedList.setAdapter(adapter);

                    tvNoData.setVisibility(View.GONE);
                    mActivityBasedList.setVisibility(View.VISIBLE);

                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    mActivityBasedList.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            } finally {
                stopProgressBar();
                ValmezaLogger.debug("TIMER_TASK", "Finished Async Task :: " + new Date().toString());
            }
        }
    }
}
