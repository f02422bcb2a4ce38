/*
 * Screen for creating a new open shift or editing an existing one as an ordered list of
 * back-to-back tasks. onCreate reads staff groups, the selected date and, for an edit call, the
 * chosen open shift from RSMGlobalData, fills the header fields and builds the task adapter. Child
 * screens for staff group (request 111) and task (request 222) report back through
 * onActivityResult. Saving runs through onSavePressed, optionally a break-rule action sheet and
 * onClick, then saveShift, which validates with validateShift and either posts a new shift or
 * updates the existing one through RSMOpenShiftDataServices. editMode, set only by loadEditShift,
 * picks the path and locks the date.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMTutorialHandler;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.openshifts.model.RSMAddOpenShiftPostData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftTaskPostData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftAddAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMEditShiftPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMTaskPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RSMOpenShiftAddActivityPhone extends RSMSuperActivity implements RSMOpenShiftAddAdapter.RSMAddTaskInterface, RSMActionSheet.ActionButtonClickListener {
    final static String TAG = "$" + RSMOpenShiftAddActivityPhone.class.getSimpleName() + "$";

    @Bind(R.id.btn_Cancel)
    TextView btnCancel;
    @Bind(R.id.btn_save_shift)
    TextView btnSaveShift;
    @Bind(R.id.et_cal_date)
    EditText etCalDate;
    @Bind(R.id.et_select_staff)
    EditText etSelectStaff;
    @Bind(R.id.et_shift_time)
    EditText etShiftTime;
    @Bind(R.id.iv_dropDown)
    ImageView ivDropDown;
    @Bind(R.id.main_container)
    CoordinatorLayout mainContainer;
    @Bind(R.id.main_linear_layout)
    LinearLayout mainLinearLayout;
    @Bind(R.id.rl_contain_StaffGroup)
    RelativeLayout rlContainStaffGroup;
    @Bind(R.id.rv_add_task)
    RecyclerView rvTaskTist;
    @Bind(R.id.taskActionBar)
    LinearLayout taskActionBar;

    /**
     * Break-rule sheet created by showBreakRuleSheet and cleared in onClick once a choice is made.
     */
    private RSMActionSheet actionSheet;
    /**
     * True only after loadEditShift runs; switches saving to the update path and turns off the
     * date picker.
     */
    private boolean editMode = false;
    /*
    ** start Action sheet Views and variables
     */
    List<String> breakRuleOptions;
    /*
    ** end Action sheet Views and variables
     */
    private RSMOpenShiftAddAdapter adapter;
    /**
     * Read in onCreate and used by submitNewShift to resolve the selected staff group name to an
     * id.
     */
    private String loginContextData;
    private RSMOpenShiftsData openShift;
    private List<String> staffGroupNames;
    /**
     * Staff group id to display name, with above-store group ids removed in onCreate.
     */
    private Map<String, String> staffGroupMap;
    private String selectedStaffGroup;
    /**
     * Set from the picker result or from the edited shift; sent with edits and passed to the task
     * screen, while new shifts resolve the id from the name instead.
     */
    private String selectedStaffGroupId;
    /**
     * The list given to the adapter; onActivityResult writes task choices into it by position, so
     * it must be the same list the adapter shows.
     */
    private List<RSMAddShiftData> shiftTasks;
    /**
     * yyyyMMdd bounds of the week holding the selected date, set in onCreate and used for date
     * validation and as the picker's upper limit.
     */
    private String weekStartDate;
    String selectedDate;
    private String weekEndDate;

    @Bind(R.id.tv_title_addShift)
    TextView tvTitleAddShift;
    /**
     * Earliest pickable date as a yyyyMMdd integer: the week start for a future selected date,
     * otherwise today; it stays 0 until onCreate sets it.
     */
    public int lastAllowedDate = 0;

    /**
     * Starts a new shift with one blank task so the list is never empty; validation and both
     * submit methods read index 0 for the shift start time.
     */
    private void initTaskAdapter() {
        shiftTasks = new ArrayList<>();
        RSMAddShiftData shiftTask = new RSMAddShiftData();
        shiftTasks.add(shiftTask);
        adapter = new RSMOpenShiftAddAdapter(this, shiftTasks, this, rvTaskTist, taskActionBar);
        rvTaskTist.setAdapter(adapter);
    }

    /**
     * Builds the options in display order: the Y and N break-rule labels when the
     * SHOW_BREAK_RULE_OPTIONS string contains those letters, the lunch-tolerance label when that
     * flag is set, and the default label last. onClick maps a tapped position back into this list,
     * so the list is rebuilt each time the sheet is shown.
     */
    private void showBreakRuleSheet() {
        breakRuleOptions = new ArrayList<>();
        String showBreakRuleOptions = RSMGlobalData.getInstance().getString("SHOW_BREAK_RULE_OPTIONS");
        if (!RSMUtility.isStringNullOrEmpty(showBreakRuleOptions) && showBreakRuleOptions.contains("Y")) {
            breakRuleOptions.add(getString(R.string.R_1000000001256));
        }
        if (!RSMUtility.isStringNullOrEmpty(showBreakRuleOptions) && showBreakRuleOptions.contains("N")) {
            breakRuleOptions.add(getString(R.string.R_1000000001257));
        }
        if (RSMGlobalData.getInstance().getBoolean("SHOW_LUNCH_TOLERANCE")) {
            breakRuleOptions.add(getString(R.string.R_1000000001296));
        }
        breakRuleOptions.add(getString(R.string.R_1000000000056));
        actionSheet = new StaffListActionSheet(this, this, this);
    }

    /**
     * Returns 0 when the shift can be saved, otherwise a code that saveShift and validateEditShift
     * turn into an alert. The checks run in a fixed order and the first failure wins: empty date
     * 2, date before today 4, date outside the week 5, no staff group 3, gap or overlap between
     * tasks 6, a task with equal start and end 7, a task without a name 8.
     */
    private int validateShift() {
        // An empty date field also gets an inline error on top of the returned code.
        if (RSMUtility.isStringNullOrEmpty(etCalDate.getText().toString())) {
            etCalDate.setError("Select a date");
            return 2;
        } else
            try {
                // Today at midnight, so a date equal to today is not before it and passes.
                Date currentDate = RSMUtility.getZeroTimeDate(new Date());
                // The field holds text in the dailyschCalHdr display format, not yyyyMMdd, so it
                // is parsed with that pattern.
                Date dateToValidate = new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).parse(etCalDate.getText().toString());
                Date startDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate));
                Date endDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekEndDate));

                if (dateToValidate.before(currentDate)) {
                    return 4;
                }

                if (dateToValidate.before(startDate) || dateToValidate.after(endDate)) {
                    return 5;
                }
            } catch (ParseException pe) {
                // A parse failure skips the remaining date checks, and validation goes on with the
                // staff group check.
                ValmezaLogger.error(TAG, pe);
            }

        if (RSMUtility.isStringNullOrEmpty(etSelectStaff.getText().toString()))
            return 3;
        /*
            Each task must start where the previous one ends
         */

        for (int ival = 1; ival < adapter.getTaskList().size(); ival++) {
            // Example: a task ending at 600 followed by one starting at 600 passes, while a next
            // start of 610 or 590 returns 6.
            if (!(adapter.getTaskList().get(ival).getStartTime() == (adapter.getTaskList().get(ival - 1).getEndTime()))) {
                return 6;

            }
        }
        // Validation for same start time and end time, and for an empty task
        for (int ival = 0; ival < adapter.getTaskList().size(); ival++) {
            // errorPosition is a static on the adapter that marks the row to show as wrong; it is
            // reset to -1 and the row refreshed as each check passes, so after the loop only the
            // failing row, if any, stays marked.
            if (adapter.getTaskList().get(ival).getStartTime() == adapter.getTaskList().get(ival).getEndTime()) {
                RSMOpenShiftAddAdapter.errorPosition = ival;
                adapter.notifyItemChanged(ival);
                return 7;
            }
            RSMOpenShiftAddAdapter.errorPosition = -1;
            adapter.notifyItemChanged(ival);
            // For a new row this means no task has been picked from the task screen yet.
            if (adapter.getTaskList().get(ival).getTaskName() == null || adapter.getTaskList().get(ival).getTaskName().isEmpty()) {
                RSMOpenShiftAddAdapter.errorPosition = ival;
                adapter.notifyItemChanged(ival);
                return 8;
            }
            RSMOpenShiftAddAdapter.errorPosition = -1;
            adapter.notifyItemChanged(ival);
        }
        return 0;

    }

    /**
     * Posts the new shift for HOME_UNIT_ID and GEN_SHIFT_ID from global data; the call is
     * asynchronous and its result goes to ShiftCreateCallback. If building or enqueuing the call
     * fails, the progress bar shown by saveShift is stopped and a failed RSMUpdateSchedule event
     * is posted instead.
     */
    public void addOpenShift(RSMAddOpenShiftPostData addOpenShiftPostData) throws Exception {
        try {
            String unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");

            RSMOpenShiftDataServices openShiftDataServices = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(this), this);
            openShiftDataServices.addOpenShift(unitId, RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), addOpenShiftPostData)
                    .enqueue(new ShiftCreateCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
            EventBus.getDefault().post(new RSMUpdateSchedule(false, getString(R.string.R_1000000000148), false));
        }
    }

    /**
     * Receives results from the task screen (request 222) and the staff group screen (request
     * 111); a result without data or without the expected key changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null) {
                Bundle bundle = data.getExtras();

                if (requestCode == 222) {

                    if (bundle != null && bundle.containsKey("SHIFT_TASK")) {
                        // POSITION is the row index sent by onTaskItemClick, so the chosen task
                        // lands in the row that was tapped.
                        int position = bundle.getInt("POSITION");
                        RSMTaskListData dailySchTask;
                        dailySchTask = (RSMTaskListData) bundle.getSerializable("SHIFT_TASK");
                        shiftTasks.get(position).setTaskName(dailySchTask.getName());
                        shiftTasks.get(position).setTaskId(dailySchTask.getTaskId());
                        // An empty activity type defaults to T, the same value tempShiftList
                        // treats as a regular task looked up in TASK_MAP.
                        String intialAcitvityType = RSMUtility.isStringNullOrEmpty(dailySchTask.getActivityType()) ? "T" : dailySchTask.getActivityType();
                        shiftTasks.get(position).setActivityType(intialAcitvityType);
                        adapter.notifyDataSetChanged();
                    }
                } else if (requestCode == 111) {

                    if (bundle != null && bundle.containsKey("STAFF_GRP")) {
                        selectedStaffGroup = bundle.getString("STAFF_GRP");
                        etSelectStaff.setText(selectedStaffGroup);
                        // Reverse lookup from the chosen name to its id; if no entry matches, the
                        // previous id stays, and if several ids share the name, the last one
                        // iterated is kept.
                        for (Map.Entry<String, String> entry : staffGroupMap.entrySet()) {
                            if (staffGroupMap.get(entry.getKey()).equals(etSelectStaff.getText().toString()))
                                selectedStaffGroupId = entry.getKey();

                        }
                    }
                }

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mainLinearLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_Cancel)
    void onCancelPressed() {
        finish();
    }

    /**
     * Called with the tapped position in breakRuleOptions. The default label saves with break
     * rules off and DEFAULT; any other label is passed through as the custom break-rule text.
     */
    @Override
    public void onClick(int position) {
        try {
            if (breakRuleOptions.get(position).equals(getString(R.string.R_1000000000056))) {
                saveShift(false, "DEFAULT");
            } else {
                saveShift(true, breakRuleOptions.get(position));
            }

            // The sheet is dismissed and dropped after saving starts, so the next save builds a
            // fresh one.
            if (actionSheet != null) {
                actionSheet.dismiss();
                actionSheet = null;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.activity_rsmopen_shift_add_activty_phone, null, false);
            // The inflated layout is wrapped by initialiseZoomView before it becomes the content,
            // and ButterKnife binds against that content, so binding has to come after
            // setContentView.
            setContentView((ZoomView) initialiseZoomView(view));

            ButterKnife.bind(this);
            // Title and date arrow are set for create mode here; loadEditShift changes both for an
            // edit.
            tvTitleAddShift.setText(getString(R.string.R_1000000000113));
            etCalDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            Calendar cal = Calendar.getInstance();

            mainLinearLayout.setVisibility(View.VISIBLE);
            loginContextData = RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            staffGroupMap = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            List<String> aboveStoreStfGrpIds = RSMGlobalData.getInstance().get(new StringListTypeToken(this).getType(), "ABOVE_STORE_STAFF_GRP_IDS");
            // Above-store staff groups are taken out of the choices. Matching entries are first
            // copied to a separate map and then removed, because removing from staffGroupMap while
            // iterating its entry set would throw ConcurrentModificationException.
            if (!RSMUtility.isEmpty(aboveStoreStfGrpIds)) {
                Map<String, String> aboveStoreStafGrpIdMap = new HashMap<>();
                //Collect the staff groups whose ids are above-store ids
                for (Map.Entry<String, String> entry : staffGroupMap.entrySet()) {
                    String stfGrpId = entry.getKey();
                    if (aboveStoreStfGrpIds.contains(stfGrpId)) {
                        aboveStoreStafGrpIdMap.put(stfGrpId, entry.getValue());
                    }
                }
                //Remove Just the Staff Group ids from the global list
                if (!RSMUtility.isEmpty(aboveStoreStafGrpIdMap)) {
                    for (Map.Entry<String, String> entry : aboveStoreStafGrpIdMap.entrySet()) {
                        staffGroupMap.remove(entry.getKey());
                    }
                }
            }
            // Sorted display names for the picker, kept as an ArrayList because onStaffGroupSelect
            // casts the list to one for the bundle.
            staffGroupNames = new ArrayList<>(staffGroupMap.values());
            Collections.sort(staffGroupNames);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvTaskTist.setLayoutManager(new ControllableScrollLinearLayoutManager(this));
            Intent intent = getIntent();
            Date currentDate = new Date();
            String calDateData = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            // SELECTED_DATE is stored as yyyyMMdd; a missing or malformed value throws here, and
            // the catch skips the rest of the setup.
            Date calDateDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(calDateData);

            // If the selected date is a future date then display the selected date
            if (calDateDate.after(currentDate)) {
                // currentDate includes the time of day while the parsed date is midnight, so today
                // is not after it and goes to the else branch; only later dates take this one.
                etCalDate.setText(new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).format(calDateDate));
                selectedDate = calDateData;
                RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedDate);

                Date startDate = RSMGlobalMethods.getWkStartDate(calDateDate);
                Date endDate = RSMGlobalMethods.getWkEndDate(startDate);
                weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(startDate);
                weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(endDate);
                // The week start becomes the earliest pickable date, as the integer form of its
                // yyyyMMdd string.
                lastAllowedDate = Integer.parseInt(weekStartDate);
            } else { // Show current date if seletced date is passed date
                // For today or a past selected date, today becomes the earliest pickable date and
                // SELECTED_DATE is overwritten with today.
                lastAllowedDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(cal.getTime()));

                etCalDate.setText(new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).format(currentDate));
                selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(currentDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedDate);

                Date startDate = RSMGlobalMethods.getWkStartDate(new Date());
                Date endDate = RSMGlobalMethods.getWkEndDate(startDate);
                weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(startDate);
                weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(endDate);
            }

            // For an edit call, the sequence number of SELECTED_OPEN_SHIFT keys into
            // OPEN_SHIFT_MAP. loadEditShift sets editMode, so it must run before the check below,
            // or a blank task adapter would replace the loaded tasks.
            if (intent.getBooleanExtra("EDIT_SHIFT_CALL", false)) {
                int shiftKey = ((RSMOpenShiftsData) RSMGlobalData.getInstance().get(new OpenShiftDataTypeToken(this).getType(), "SELECTED_OPEN_SHIFT")).getShiftSeqNo();
                openShift = ((Map<Integer, RSMOpenShiftsData>) RSMGlobalData.getInstance().get(new ShiftMapTypeToken(this).getType(), "OPEN_SHIFT_MAP")).get(shiftKey);
                loadEditShift();
            }
            if (!editMode) {
                initTaskAdapter();
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        // Runs outside the try, so the tutorial starts even when the setup above failed.
        RSMTutorialHandler.tutorialInstructionInterface = new TutorialStartInstruction(this);
        RSMTutorialHandler.call(this);
    }

    /**
     * The date is fixed while editing. Otherwise the picker is limited to lastAllowedDate through
     * the week's last day, both as yyyyMMdd integers, and is given etCalDate and the display
     * format.
     */
    @OnClick(R.id.et_cal_date)
    void onDateSelect() {
        try {
            if (!editMode) {
                new RSMDatePickerPhoneFragment(this, etCalDate, RSMGlobalVariables.dailyschCalHdr, true, lastAllowedDate, Integer.valueOf(weekEndDate), new OpenShiftDatePickerCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Both time callbacks recompute the whole shift span instead of using the tapped row: from the
     * first task's start to the last task's start plus duration. Example: starts of 540 and 600
     * with a last duration of 60 give a span from 540 to 660, each shown through getConvertedTime.
     */
    @Override
    public void onEndTimeClick(RSMAddShiftData shiftTask, int position) {
        etShiftTime.setText(RSMUtility.getConvertedTime(shiftTasks.get(0).getStartTime(), this).concat(" - ").concat(RSMUtility.getConvertedTime(shiftTasks.get(shiftTasks.size() - 1).getStartTime() + shiftTasks.get(shiftTasks.size() - 1).getDuration(), this)));
    }

    /**
     * Any non-empty SHOW_BREAK_RULE_OPTIONS value routes the save through the break-rule sheet,
     * where onClick later calls saveShift; otherwise the shift is saved at once with default
     * rules.
     */
    @OnClick(R.id.btn_save_shift)
    void onSavePressed() {
        /*
               Ask for a break rule option during shift save when options are configured
             */
        try {
            if (!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SHOW_BREAK_RULE_OPTIONS"))) {
                showBreakRuleSheet();
            } else {
                saveShift(false, "DEFAULT");
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar("");
        }
    }

    /**
     * Opens the staff group list with request code 111 and passes the sorted names and the current
     * choice; the pick comes back in onActivityResult.
     */
    @OnClick({R.id.et_select_staff, R.id.rl_contain_StaffGroup})
    void onStaffGroupSelect() {
        try {
            //show screen
            Intent intent = new Intent(this, RSMOpenShiftStaffGroupActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("STAFF_GRP_LIST", (ArrayList<String>) staffGroupNames);
            bundle.putString("SELECTED_STFGRP", selectedStaffGroup);
            intent.putExtras(bundle);
            intent.putExtras(intent);
            startActivityForResult(intent, 111);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same span calculation as onEndTimeClick, so the header matches the tasks whichever end of a
     * task was changed.
     */
    @Override
    public void onStartTimeClick(RSMAddShiftData shiftTask, int position) {
        etShiftTime.setText(RSMUtility.getConvertedTime(shiftTasks.get(0).getStartTime(), this).concat(" - ").concat(RSMUtility.getConvertedTime(shiftTasks.get(shiftTasks.size() - 1).getStartTime() + shiftTasks.get(shiftTasks.size() - 1).getDuration(), this)));
    }

    /**
     * Opens the task list for one row with request code 222. The row position travels in the
     * bundle and comes back with the chosen task so onActivityResult can update that row. The
     * staff group id passed along is null until a group is chosen.
     */
    @Override
    public void onTaskItemClick(RSMAddShiftData shiftTask, int position) {
        Intent intent = new Intent(this, RSMOpenShiftTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putString("SHIFT_TASK", shiftTask.getTaskName());
        bundle.putString("SELECTED_STAFF_GRP_ID", selectedStaffGroupId);
        intent.putExtras(bundle);
        startActivityForResult(intent, 222);
    }

    /**
     * Replaces the adapter with one over the given list; tempShiftList passes the same list it
     * stores in shiftTasks, so later row updates reach the adapter.
     */
    public void setEditShiftDetails(List<RSMAddShiftData> shiftTasks) {
        try {
            adapter = new RSMOpenShiftAddAdapter(this, shiftTasks, this, rvTaskTist, taskActionBar);
            rvTaskTist.setAdapter(adapter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
    /**
     * Turns each scheduled task of openShift into an editable row. The end time is derived as
     * start plus duration, for example 540 plus 90 gives 630, and validateShift later checks it
     * against the next row's start.
     */
    public void tempShiftList() {
        try {
            Map<String, String> taskMap = RSMGlobalData.getInstance().get(new StringMapAltTypeToken(this).getType(), "TASK_MAP");
            Map<String, String> secondaryTaskMap = RSMGlobalData.getInstance().get(new StringMapPutTypeToken(this).getType(), "SECONDARY_TASK_MAP");
            shiftTasks = new ArrayList<>();
            for (int i = 0; i < openShift.getmSchTaskData().size(); i++) {
                RSMAddShiftData shiftTask = new RSMAddShiftData();
                shiftTask.setTaskId(openShift.getmSchTaskData().get(i).getTaskId());
                shiftTask.setActivityType(openShift.getmSchTaskData().get(i).getActivityType());
                shiftTask.setStartTime(openShift.getmSchTaskData().get(i).getStartTime());
                shiftTask.setDuration(openShift.getmSchTaskData().get(i).getDuration());
                shiftTask.setEndTime(openShift.getmSchTaskData().get(i).getStartTime() + openShift.getmSchTaskData().get(i).getDuration());
                shiftTask.setStaffGroupId(openShift.getmSchTaskData().get(i).getStaffGroupId());
                shiftTask.setRolePreference(openShift.getmSchTaskData().get(i).getRolePreference());

                shiftTask.setTaskSkey(openShift.getmSchTaskData().get(i).getTaskSkey());
                shiftTask.setProjectSkey(openShift.getmSchTaskData().get(i).getProjectSkey());
                shiftTask.setUnitSkey(openShift.getmSchTaskData().get(i).getUnitSkey());
                shiftTask.setGenShiftId(openShift.getmSchTaskData().get(i).getGenShiftId());
                shiftTask.setShiftSeqNo(openShift.getmSchTaskData().get(i).getShiftSeqNo());
                shiftTask.setWeekInd(openShift.getmSchTaskData().get(i).getWeekInd());
                shiftTask.setIterationType(openShift.getmSchTaskData().get(i).getIterationType());
                shiftTask.setUnitId(openShift.getUnitId());
                // Regular tasks (activity type T) take their name from TASK_MAP by task id; other
                // activity types take it from SECONDARY_TASK_MAP keyed by the type itself.
                String taskName = "T".equals(openShift.getmSchTaskData().get(i).getActivityType()) ? taskMap.get(String.valueOf(openShift.getmSchTaskData().get(i).getTaskId())) : secondaryTaskMap.get(openShift.getmSchTaskData().get(i).getActivityType());
                shiftTask.setTaskName(taskName);

                shiftTasks.add(shiftTask);
            }
            setEditShiftDetails(shiftTasks);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Sends the edited shift for the unit derived from openShift, identified by GEN_SHIFT_ID and
     * the shift's sequence number. The asynchronous result goes to ShiftUpdateCallback, and a
     * setup failure posts a failed RSMUpdateSchedule event.
     */
    public void updateOpenShift(RSMEditShiftPostData editShiftPostData) {
        try {

            String unitId = RSMScheduleContextCommons.getUnitId(openShift);

            RSMOpenShiftDataServices openShiftDataServices = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(this), this);
            openShiftDataServices.updateOpenShift(unitId,
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),

                    openShift.getShiftSeqNo(), editShiftPostData).enqueue(new ShiftUpdateCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            EventBus.getDefault().post(new RSMUpdateSchedule(false, getString(R.string.R_1000000000148), false));
        }

    }

    /**
     * Fills the header from openShift: the staff group name and id, the start date converted from
     * yyyyMMdd to the display format, and the time span from the first task's start to the last
     * task's end. It hides the staff group arrow and the date arrow, turns on editMode, then
     * builds the task rows.
     */
    private void loadEditShift() {
        try {
            ivDropDown.setVisibility(View.GONE);
            etSelectStaff.setText(staffGroupMap.get(openShift.getStaffGroupId()));
            selectedStaffGroupId = openShift.getStaffGroupId();
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(openShift.getStartDate()));
            String dateStr = new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).format(date);
            etCalDate.setText(dateStr);
            etShiftTime.setText(RSMUtility.getConvertedTime(openShift.getmSchTaskData().get(0).getStartTime(), this).concat(" - ").concat(RSMUtility.getConvertedTime(openShift.getmSchTaskData().get(openShift.getmSchTaskData().size() - 1).getStartTime() + openShift.getmSchTaskData().get(openShift.getmSchTaskData().size() - 1).getDuration(), this)));
            // editMode is set before the rows are built, so a failure in tempShiftList still
            // leaves the screen in edit mode without the blank-task adapter.
            editMode = true;
            tvTitleAddShift.setText(getString(R.string.R_1000000001122));
            etCalDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tempShiftList();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the update body. Assignment, start date and its skey come from openShift, the staff
     * group from selectedStaffGroupId, and the shift start from the first row. Each row becomes a
     * task with role preference 1 and zero skeys, and the shift duration is the sum of the row
     * durations, so rows of 60 and 90 give 150.
     */
    private void submitEditShift(String applyBreakRuleValue) {
        try {

            List<RSMTaskPostData> wTasks = new ArrayList<>();
            RSMEditShiftPostData editShiftPostData = new RSMEditShiftPostData();
            editShiftPostData.setApplyBreakRules(applyBreakRuleValue);
            editShiftPostData.setAssignedTo(openShift.getAssignedTo());
            editShiftPostData.setDedicated(false);
            editShiftPostData.setShiftLock("");

            // Edits are sent with shift source V, while new shifts use M.
            editShiftPostData.setShiftSource("V");

            editShiftPostData.setStaffGroupId(selectedStaffGroupId);
            editShiftPostData.setStartDate(openShift.getStartDate());
            editShiftPostData.setStartDateSkey(openShift.getStartDateSkey());
            editShiftPostData.setStartTime(adapter.getTaskList().get(0).getStartTime());
            int duration = 0;
            for (int i = 0; i < adapter.getTaskList().size(); i++) {
                RSMTaskPostData wTask = new RSMTaskPostData();
                wTask.setActivityType(adapter.getTaskList().get(i).getActivityType());
                wTask.setDuration(adapter.getTaskList().get(i).getDuration());
                wTask.setProjectSkey(0);
                wTask.setRolePreference(1);
                wTask.setStaffGroupId(adapter.getTaskList().get(i).getStaffGroupId());
                wTask.setStartTime(adapter.getTaskList().get(i).getStartTime());
                wTask.setTaskId(adapter.getTaskList().get(i).getTaskId());
                wTask.setTaskSkey(0);
                wTasks.add(wTask);
                duration = duration + adapter.getTaskList().get(i).getDuration();
            }

            editShiftPostData.setDuration(duration);
            editShiftPostData.setwTasks(wTasks);

            updateOpenShift(editShiftPostData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Maps validateShift codes to the same alerts as the create path in saveShift. The progress
     * bar is shown, and the break-rule value computed, only when validation returns 0.
     */
    private void validateEditShift(boolean isCustom, String customString) {
        try {
            switch (validateShift()) {
                case 0:
                    showProgressBar();
                    submitEditShift(RSMUtility.getApplyBreakRuleValue(isCustom, customString, this));
                    break;
                case 1:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000679));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000540));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000575));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000852));
                    break;
                case 5:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000853));
                    break;
                case 6:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000526));
                    break;
                case 7:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001131));
                    break;
                case 8:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001132));
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Single entry for both the direct save and a break-rule choice. editMode picks update or
     * create, and each path validates first, so nothing is sent when validateShift returns a
     * nonzero code.
     */
    private void saveShift(boolean isCustom, String customString) {
        if (editMode) {
            validateEditShift(isCustom, customString);
        } else {
            switch (validateShift()) {
                case 0:
                    try {
                        // The progress bar is shown before the request; addOpenShift stops it if
                        // the call cannot be started.
                        showProgressBar();
                        submitNewShift(isCustom, customString);
                    } catch (Exception e) {
                        ValmezaLogger.error(TAG, e);
                    }
                    break;
                case 1:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000679));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000540));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000575));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000852));
                    break;
                case 5:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000853));
                    break;
                case 6:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000526));
                    break;
                case 7:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001131));
                    break;
                case 8:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001132));
                    break;
            }
        }
    }

    /**
     * Builds the create body: unassigned (0), source M, the staff group id resolved from the login
     * context by the selected name, the start date from selectedDate as a yyyyMMdd integer, the
     * start time from the first row, and the total duration summed across rows.
     */
    private void submitNewShift(boolean isCustom, String customString) {
        try {

            List<RSMOpenShiftTaskPostData> wTasks = new ArrayList<>();
            RSMAddOpenShiftPostData addShiftPostData = new RSMAddOpenShiftPostData();
            addShiftPostData.setApplyBreakRules(RSMUtility.getApplyBreakRuleValue(isCustom, customString, this));

            addShiftPostData.setAssignedTo(0);

            addShiftPostData.setShiftSource("M");
            addShiftPostData.setStaffGroupId(RSMScheduleContextCommons.getStaffGroupId(loginContextData, selectedStaffGroup));
            addShiftPostData.setStartDate(Integer.parseInt(selectedDate));
            addShiftPostData.setStartTime(adapter.getTaskList().get(0).getStartTime());

            int duration = 0;
            for (int i = 0; i < adapter.getTaskList().size(); i++) {
                RSMOpenShiftTaskPostData wTask = new RSMOpenShiftTaskPostData();
                wTask.setActivityType(adapter.getTaskList().get(i).getActivityType());
                wTask.setDuration(adapter.getTaskList().get(i).getDuration());
                wTask.setProjectSkey(0);
                wTask.setStartTime(adapter.getTaskList().get(i).getStartTime());
                int taskId = adapter.getTaskList().get(i).getTaskId();
                // Above-store login without a task id: look the task up by its description
                if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN") && taskId == 0) {
                    // The task list map is read only for a row with task id 0 under an above-store
                    // login. The first local task whose description equals the row's activity type
                    // supplies the id, and if none matches, 0 is sent.
                    Map<String, List<RSMTaskListData>> taskListDataListMap = RSMGlobalData.getInstance().get(new TaskListMapTypeToken(this).getType(), "ALL_LOCAL_TASK_LIST_DM");
                    if (!RSMUtility.isEmpty(taskListDataListMap)) {
                        List<RSMTaskListData> localTaskListObjectList = taskListDataListMap.get("");
                        if (!RSMUtility.isEmpty(localTaskListObjectList)) {
                            for (RSMTaskListData localStaffTaskObj : localTaskListObjectList) {
                                if (localStaffTaskObj.getDescription().equals(adapter.getTaskList().get(i).getActivityType())) {
                                    taskId = localStaffTaskObj.getTaskId();
                                    break;
                                }
                            }
                        }
                    }
                }
                wTask.setTaskId(taskId);
                wTask.setTaskSkey(0);
                wTasks.add(wTask);
                duration = duration + adapter.getTaskList().get(i).getDuration();
            }
            addShiftPostData.setDuration(duration);
            addShiftPostData.setwTasks(wTasks);
            // Rows are sent in list order, which validateShift has already checked to be
            // back-to-back.
            addOpenShift(addShiftPostData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

}
