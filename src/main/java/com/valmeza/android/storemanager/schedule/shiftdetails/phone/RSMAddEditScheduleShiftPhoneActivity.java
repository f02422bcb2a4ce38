/*
 * Adds a shift for one associate or edits an existing scheduled shift, and onCreate picks the mode
 * by whether a schedule shift arrives in the intent extras. The task rows live in shifts and are
 * shown through taskAdapter. A task picked in another screen comes back through onActivityResult
 * with request code 222 and updates its row and the time-range label. Saving runs through
 * onSavePressed, then optionally an action sheet of break-rule choices, then validation, and
 * builds the request body into the shared postData field. When the predictability-pay gate is on,
 * predictPayCheck runs first with request code 2 or 3, and those codes in onActivityResult later
 * send the same postData with the returned reason; otherwise the shift is sent straight away with
 * an empty reason.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.openshifts.phone.activities.RSMOpenShiftTaskActivity;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftAddAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMEditShiftPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMTaskPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the task adapter's callback for task, start-time and end-time clicks, and as the
 * break-rule action sheet's listener through onClick.
 */
public class RSMAddEditScheduleShiftPhoneActivity extends RSMSuperActivity implements RSMOpenShiftAddAdapter.RSMAddTaskInterface, RSMActionSheet.ActionButtonClickListener{

    static final String TAG = "$"+ RSMAddEditScheduleShiftPhoneActivity.class.getSimpleName()+"$";
    /**
     * Intent extra keys: onCreate reads the schedule shift and profile extras, and onTaskItemClick
     * and onActivityResult use POSITION to carry a row index out and back.
     */
    public static final String ARG_PARAM_SCH_SHIFT_DATA = "SCH_SHIFT_DATA";
    public static final String ARG_PARAM_PROFILE_DETAILS = "PROFILE_DETAILS";
    public static final String ARG_PARAM_SEL_POS = "SEL_POS";
    public static final String ARG_PARAM_DETAILS_EDITABLE = "IS_DETAILS_EDITABLE";
    public static final String ARG_PARAM_POSITION = "POSITION";

    @Bind(R.id.et_cal_date)
    EditText et_cal_date;
    @Bind(R.id.main_container)
    CoordinatorLayout main_container;
    @Bind(R.id.et_shift_time)
    EditText et_shift_time;
    @Bind(R.id.btn_save_shift)
    TextView btn_save_shift;
    @Bind(R.id.btn_cancel)
    TextView btn_cancel;
    @Bind(R.id.rv_add_task)
    RecyclerView rv_task_list;
    @Bind(R.id.ll_contain_StaffGroup)
    LinearLayout ll_contain_StaffGroup;
    @Bind(R.id.associate_profile_pic_iv)
    ImageView profileImage;
    @Bind(R.id.associate_et)
    EditText associateSelectorET;
    @Bind(R.id.btn_findWork)
    Button btn_findWork;
    @Bind(R.id.main_linear_layout)
    LinearLayout main_linear_layout;

    /**
     * Chosen date as a yyyyMMdd string; it is parsed with Integer.parseInt when a new shift is
     * built and passed as text to the predictability-pay check.
     */
    String selectedDate;
    private RSMOpenShiftAddAdapter taskAdapter;
    /**
     * Task rows on screen: one default row for a new shift, or rows built from the scheduled
     * shift's tasks when editing.
     */
    private List<RSMAddShiftData>shifts;
    private RSMScheduleShiftsData scheduleShift;
    /**
     * Last request body built by findWork, saveNewShift or saveEditedShift; it is kept so that
     * onActivityResult can send it after the predictability-pay step returns.
     */
    private RSMEditShiftPostData postData;
    /**
     * Set only by startEditMode, and decides whether saveShift edits or adds.
     */
    private boolean isEditMode = false;
    RSMSchActiveUsersData profileDetails;
    /**
     * Option labels in the order showBreakRuleOptions built them; onClick indexes into this list.
     */
    List<String> breakRuleOptions;
    private RSMActionSheet actionSheet;
    /**
     * Today's date as a yyyyMMdd number, handed to the date picker.
     */
    public int lastAllowedDate = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The inflated layout is wrapped by initialiseZoomView and the result is set as
            // content, so ButterKnife.bind on the next line finds the views inside it; every field
            // use below depends on that bind.
            RSMAddEditScheduleShiftPhoneActivity.this.setContentView((ZoomView) RSMAddEditScheduleShiftPhoneActivity.this.initialiseZoomView(inflater.inflate(R.layout.rsm_add_edit_shift_phone_activity, null, false)));
            ButterKnife.bind(this);
            ll_contain_StaffGroup.setVisibility(View.VISIBLE);
           Calendar myDate=Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // Formatting as yyyyMMdd and parsing to int gives an eight-digit number whose order
            // follows calendar order.
            lastAllowedDate = Integer.valueOf(sdf.format(myDate.getTime()));
            selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            main_linear_layout.setVisibility(View.VISIBLE);
            Map<String, String> staffGroupMap = RSMGlobalData.getInstance().get(new ActivityStringMapToken(this).getType(), "STAFF_GROUP_MAP");
            List<String> staffGroupNames = new ArrayList<>(staffGroupMap.values());
            Collections.sort(staffGroupNames);
            ControllableScrollLinearLayoutManager controllableScrollLinearLayoutManager = new ControllableScrollLinearLayoutManager(this);
            rv_task_list.setLayoutManager(controllableScrollLinearLayoutManager);
            // The date comes from the scheduled shift's start date when editing, otherwise from
            // the SELECTED_DATE extra; when there are no extras at all, the globally stored
            // SELECTED_DATE is used.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                scheduleShift = (RSMScheduleShiftsData) bundle.getSerializable(ARG_PARAM_SCH_SHIFT_DATA);
                profileDetails = (RSMSchActiveUsersData) bundle.getSerializable(ARG_PARAM_PROFILE_DETAILS);
                if (scheduleShift!=null){
                    selectedDate =String.valueOf(scheduleShift.getStartDate());
                    }
                else {
                    selectedDate = bundle.getString("SELECTED_DATE");
                }
            }
            else {
                selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            }

            et_cal_date.setText(RSMUtility.getFormattedDate(selectedDate, "yyyyMMdd", RSMGlobalVariables.schDetailsPhoneSDF, this));
            // Falls back to the globally stored associate when no profile extra came in;
            // profileDetails is dereferenced right after, so one of the two sources must supply
            // it.
            if (profileDetails == null) {
                profileDetails = RSMGlobalData.getInstance().get(new ActivityActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA");
            }


            associateSelectorET.setText(profileDetails.getDisplayName());

            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (profileDetails.getProfileImageURL() != null) {
                    // Only the first slash is removed, wherever it sits; for example
                    // "/images/p1.png" becomes "images/p1.png".
                    String imageURL = profileDetails.getProfileImageURL().replaceFirst("\\/", "");
                    GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), imageURL);
                    // With no disk cache, a skipped memory cache and a signature taken from the
                    // current time, each opening of the screen fetches the picture again instead
                    // of showing a cached copy.
                    Glide.with(this)
                            .load(glideUrl)
                            .asBitmap()
                            .centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                            .into((new ProfileImageTarget(this, profileImage)));
                }
                else {
                    // Any gender other than exactly FEMALE, null included, gets the male default
                    // picture.
                    if (profileDetails.getGender() != null && profileDetails.getGender().equals("FEMALE")) {
                        profileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rsm_default_profile_pic_female));
                    } else {
                        profileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rsm_default_profile_pic_male));
                    }
                }
            }
            else {
                profileImage.setVisibility(View.GONE);
            }

            // A schedule shift means edit mode, so its tasks are loaded and Find Work is hidden;
            // without one, the list starts with a single default row.
            if (scheduleShift != null){
                btn_findWork.setVisibility(View.GONE);
                startEditMode();
            }
            else {
                btn_findWork.setVisibility(View.VISIBLE);
                initNewTaskList();
            }

        }
        catch (Exception e) {
            // Any failure during setup is only logged, so the screen can be left partly filled.
            ValmezaLogger.error(TAG,e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        main_linear_layout.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.et_cal_date)
    void onDateSelect(){
        try {
            // lastAllowedDate holds today's value computed in onCreate; ScheduleDatePickerCallback
            // receives the chosen date.
            new RSMDatePickerPhoneFragment(this, et_cal_date, RSMGlobalVariables.addReqDateHdrSDF, true, lastAllowedDate, 0, new ScheduleDatePickerCallback(this));
        }
        catch (Exception e) {
            ValmezaLogger.error(TAG,e);
        }
    }

    @OnClick(R.id.btn_findWork)
    void onFindWorkClick(){
        try {
           // Find Work applies the same row checks as saving a new shift.
           if(validateTasks()){
               findWork();
           }
        } catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Builds a request from the associate, the selected date, and only the first row's start time
     * and duration, with break rules set to DEFAULT and an empty task list. The request is stored
     * in postData, then either the predictability-pay check runs with request code 2 or the shift
     * is added with an empty reason.
     */
    private void findWork() {
        try {
            this.showProgressBar();

            ArrayList<RSMTaskPostData> taskList = new ArrayList<>();
            postData = new RSMEditShiftPostData();
            postData.setApplyBreakRules("DEFAULT");
            postData.setAssignedTo(profileDetails.getPersonId());
            postData.setDedicated(false);
            postData.setShiftSource("M");
            postData.setStaffGroupId(profileDetails.getPrimaryStaffGroupId());
            // Throws NumberFormatException if selectedDate is null or not a plain number, and the
            // catch below only logs it.
            postData.setStartDate(Integer.parseInt(selectedDate));
            postData.setStartDateSkey(Integer.parseInt(selectedDate));
            postData.setStartTime(taskAdapter.getTaskList().get(0).getStartTime());
            postData.setDuration(taskAdapter.getTaskList().get(0).getDuration());
            postData.setwTasks(taskList);
            Map<String, String> map = RSMGlobalData.getInstance().get(new AuditSourceMapType(this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
            List<?> predictPayDropList =  RSMGlobalData.getInstance().get(new EligibilityCallback(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
            // The pay check runs only when the feature map has both RTA_INTEGRATION and the
            // ALLOW_PREDICTABILITY_PAY key set to "Y" and the pay drop-down list is non-empty; a
            // missing key counts as off.
            if (map.containsKey("RTA_INTEGRATION") &&
                    "Y".equals(map.get("RTA_INTEGRATION")) &&
                    map.containsKey(getString(R.string.ALLOW_PREDICTABILITY_PAY)) &&
                    "Y".equals(map.get(getString(R.string.ALLOW_PREDICTABILITY_PAY))) && !(RSMUtility.isEmpty(predictPayDropList))) {

                predictPayCheck(postData,2);
            }
            else {
                addShift(postData, "");
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Checks rows in order and alerts on the first failure: start time and duration both zero,
     * start equal to end, or an empty activity type or task name. A row with start 0 and duration
     * 30 passes the first check, and one with start 60 and end 60 fails the second; an empty list
     * returns true.
     */
    private boolean validateTasks() throws Exception {

            for (int i = 0; i < taskAdapter.getTaskList().size(); i++) {
                if((taskAdapter.getTaskList().get(i).getStartTime()==0)&& taskAdapter.getTaskList().get(i).getDuration()==0){
                    alert(getString(R.string.R_1000000000574),getString(R.string.R_1000000000541));
                    return false;
                }
                if (taskAdapter.getTaskList().get(i).getStartTime()==taskAdapter.getTaskList().get(i).getEndTime()) {
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000194));
                    return false;
                }
                if (RSMUtility.isStringNullOrEmpty(taskAdapter.getTaskList().get(i).getActivityType()) || RSMUtility.isStringNullOrEmpty(taskAdapter.getTaskList().get(i).getTaskName())) {
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000814));
                    return false;
                }
            }

        return true;
    }

    /**
     * Builds the add request with one task entry per row, using the first row's start as the shift
     * start and the sum of row durations as the shift duration, so rows of 60 and 30 give 90. It
     * then applies the same pay gate as findWork.
     */
    private void saveNewShift(boolean isOverride, String reason) {
        try {
            List<RSMTaskPostData> taskList = new ArrayList<>();
            postData = new RSMEditShiftPostData();
            postData.setApplyBreakRules(RSMUtility.getApplyBreakRuleValue(isOverride,reason,this));
            postData.setAssignedTo(profileDetails.getPersonId());
            postData.setShiftSource("M");
            postData.setStaffGroupId(profileDetails.getPrimaryStaffGroupId());
            postData.setStartDate(Integer.parseInt(selectedDate));
            postData.setStartTime(taskAdapter.getTaskList().get(0).getStartTime());
            int shiftDuration = 0;
            for (int i = 0; i < taskAdapter.getTaskList().size(); i++) {
                RSMTaskPostData task = new RSMTaskPostData();
                task.setActivityType(taskAdapter.getTaskList().get(i).getActivityType());
                task.setDuration(taskAdapter.getTaskList().get(i).getDuration());
                task.setProjectSkey(0);
                task.setStartTime(taskAdapter.getTaskList().get(i).getStartTime());
                int taskIdGetter = taskAdapter.getTaskList().get(i).getTaskId();
                // For above-store logins, a row without a task id gets one by matching its
                // activity type against task descriptions in a list from the
                // ALL_LOCAL_TASK_LIST_DM map; the first match wins, and no match leaves 0.
                if(RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN") && taskIdGetter == 0){
                    Map<String, List<RSMTaskListData>> taskAllMap = RSMGlobalData.getInstance().get(new TaskListMapType(this).getType(), "ALL_LOCAL_TASK_LIST_DM");
                    if (!RSMUtility.isEmpty(taskAllMap)) {
                        List<RSMTaskListData> taskList1 = taskAllMap.get("");
                        if (!RSMUtility.isEmpty(taskList1)) {
                        for (RSMTaskListData taskListData : taskList1) {
                            if (taskListData.getDescription().equals(taskAdapter.getTaskList().get(i).getActivityType())) {
                                taskIdGetter = taskListData.getTaskId();
                                break;
                            }
                        }
                        }
                    }
                }
                task.setTaskId(taskIdGetter);
                task.setTaskSkey(0);
                shiftDuration = shiftDuration + taskAdapter.getTaskList().get(i).getDuration();
                taskList.add(task);
            }
            postData.setDuration(shiftDuration);
            postData.setwTasks(taskList);
            Map<String, String> map = RSMGlobalData.getInstance().get(new DeptMapType(this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
            List<?> predictPayDropList =  RSMGlobalData.getInstance().get(new AuditTypeMapType(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
            if (map.containsKey("RTA_INTEGRATION") &&
                    "Y".equals(map.get("RTA_INTEGRATION")) &&
                    map.containsKey(getString(R.string.ALLOW_PREDICTABILITY_PAY)) &&
                    "Y".equals(map.get(getString(R.string.ALLOW_PREDICTABILITY_PAY))) && !(RSMUtility.isEmpty(predictPayDropList))) {
                    predictPayCheck(postData,2);
            }
            else{
                addShift(postData, "");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG,e);
        }
    }


    @Override
    public void onEndTimeClick(RSMAddShiftData taskItem, int position) {
        // Rebuilds the range label from the first row's start to the last row's start plus its
        // duration, each converted by getConvertedTime; starts of 540 and 720 with a last duration
        // of 120 give 540 to 840 before conversion.
        et_shift_time.setText(RSMUtility.getConvertedTime(shifts.get(0).getStartTime(),this).concat(" - ").concat(RSMUtility.getConvertedTime(shifts.get(shifts.size() - 1).getStartTime() + shifts.get(shifts.size() - 1).getDuration(),this)));
    }

    @Override
    public void onStartTimeClick(RSMAddShiftData taskItem, int position) {
        // Same label as onEndTimeClick, recomputed from the whole list rather than from the
        // clicked row.
        et_shift_time.setText(RSMUtility.getConvertedTime(shifts.get(0).getStartTime(),this).concat(" - ").concat(RSMUtility.getConvertedTime(shifts.get(shifts.size() - 1).getStartTime() + shifts.get(shifts.size() - 1).getDuration(),this)));
    }

    /**
     * A non-empty SHOW_BREAK_RULE_OPTIONS setting leaves the saving to the action sheet's onClick;
     * otherwise the shift is saved with no override and reason DEFAULT.
     */
    @OnClick(R.id.btn_save_shift)
    void onSavePressed() {
        try {


            if(!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SHOW_BREAK_RULE_OPTIONS")))
                showBreakRuleOptions();
            else
                saveShift(false, "DEFAULT");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            // Clears any progress indicator that was started before the failure.
            stopProgressBar("");
        }

    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick(){
        // Returns to the caller with RESULT_CANCELED and no data.
        setResult(RESULT_CANCELED);
        finish();

    }

    /**
     * Opens the task picker with the row position and the current task name; request code 222 lets
     * onActivityResult route the chosen task back to that row.
     */
    @Override
    public void onTaskItemClick(RSMAddShiftData taskItem, int position) {
        Intent intent = new Intent(RSMAddEditScheduleShiftPhoneActivity.this, RSMOpenShiftTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM_POSITION,position);
        bundle.putString("SHIFT_TASK",taskItem.getTaskName());
            intent.putExtras(bundle);
        startActivityForResult(intent,222);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // On a task-picker result, the row at the returned position takes the picked task's
            // name and id, and an empty activity type becomes "T", the type that tempShiftList
            // looks up in TASK_MAP. Any non-null 222 result returns here, whether or not a task
            // was picked.
            if (222 == requestCode) {
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null && bundle.containsKey("SHIFT_TASK")) {
                        int taskPosition = bundle.getInt(ARG_PARAM_POSITION);
                        RSMTaskListData taskData = (RSMTaskListData) bundle.getSerializable("SHIFT_TASK");
                        shifts.get(taskPosition).setTaskName(taskData.getName());
                        shifts.get(taskPosition).setTaskId(taskData.getTaskId());
                        String activityType = RSMUtility.isStringNullOrEmpty(taskData.getActivityType()) ? "T" : taskData.getActivityType();
                        shifts.get(taskPosition).setActivityType(activityType);
                        et_shift_time.setText(RSMUtility.getConvertedTime(shifts.get(0).getStartTime(),this).concat(" - ").concat(RSMUtility.getConvertedTime(shifts.get(shifts.size() - 1).getStartTime() + shifts.get(shifts.size() - 1).getDuration(),this)));
                        taskAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
            // Codes 2 and 3 are the ones predictPayCheck was given for adding and editing; on
            // RESULT_OK the held postData is sent with the returned reason source.
            if(intent!=null) {
                if (resultCode == RESULT_OK) {
                    Bundle bundle = intent.getExtras();
                    showProgressBar();
                    String selectedRule = bundle.getString("SELECTED_PREDICT_PAY_REASON_SOURCE");
                    switch (requestCode) {
                        case 2: {
                            addShift(postData,selectedRule);
                            break;
                        }
                        case 3: {
                            updateShift(postData,selectedRule);
                            break;
                        }
                    }

                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * which indexes breakRuleOptions; the last option that showBreakRuleOptions built saves with
     * DEFAULT and no override, and any other option saves with an override whose reason is that
     * option's label text.
     */
    @Override
    public void onClick(int which) {
        try {
            if(breakRuleOptions.get(which).equals(this.getString(R.string.R_1000000000056)))
                saveShift(false, "DEFAULT");
            else
                saveShift(true, breakRuleOptions.get(which));

            // Dropped after use, since showBreakRuleOptions creates a new sheet on each save.
            if (actionSheet != null) {
                actionSheet.dismiss();
                actionSheet = null;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Edit mode only checks that the rows run back to back, while add mode runs validateTasks and
     * starts the progress bar before building the request.
     */
    private void saveShift(boolean isOverride, String reason) throws Exception {
        if (isEditMode) {
            validateAndSaveEdit(isOverride,reason);
        } else {
            if (validateTasks()) {
                showProgressBar();
                try {
                    saveNewShift(isOverride, reason);
                }
                catch(Exception e){
                    ValmezaLogger.error(TAG, e);
                }
            }
        }
    }


    private void validateAndSaveEdit(boolean ovrd, String reason) {
        try {
            //Validate Task
            if(isTaskSequenceValid())
                saveEditedShift(ovrd, reason);
            else {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000526));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * A new shift starts with a single default row, handed to the adapter together with the list
     * view.
     */
    private void initNewTaskList() throws Exception {
        shifts=new ArrayList<>();
        RSMAddShiftData task1=new RSMAddShiftData();
        shifts.add(task1);
        taskAdapter=new RSMOpenShiftAddAdapter(this,shifts,this,rv_task_list);
        rv_task_list.setAdapter(taskAdapter);
        }

    /**
     * Builds the labels from the setting string: one if it contains "Y", one if it contains "N",
     * one more when SHOW_LUNCH_TOLERANCE is set, and always a final default label, so "YN" without
     * lunch tolerance gives three. The sheet is then created with this activity as its listener.
     */
    private void showBreakRuleOptions() {
        breakRuleOptions = new ArrayList<>();
        String brOptions = RSMGlobalData.getInstance().getString("SHOW_BREAK_RULE_OPTIONS");
        if(!RSMUtility.isStringNullOrEmpty(brOptions) && brOptions.contains("Y"))
            breakRuleOptions.add(this.getString(R.string.R_1000000001256));
        if(!RSMUtility.isStringNullOrEmpty(brOptions) && brOptions.contains("N"))
            breakRuleOptions.add(this.getString(R.string.R_1000000001257));
            if(RSMGlobalData.getInstance().getBoolean("SHOW_LUNCH_TOLERANCE"))
                breakRuleOptions.add(this.getString(R.string.R_1000000001296));
            breakRuleOptions.add(this.getString(R.string.R_1000000000056));

        actionSheet = new ShiftActionSheet(this, this, this);
    }

    /**
     * Each row after the first must start exactly at the previous row's end, so 540–600 then
     * 600–660 passes, while 540–600 then 610–660 fails; a list of one row or none passes.
     */
    private boolean isTaskSequenceValid() {
        if(taskAdapter.getTaskList().size() == 1)
            return true;
        else if(taskAdapter.getTaskList().size() > 1){
            for(int i =1; i<taskAdapter.getTaskList().size();i++){
                if( taskAdapter.getTaskList().get(i).getStartTime()!=  taskAdapter.getTaskList().get(i-1).getEndTime() ){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Attaches the reason code to the request and posts it with the unit id derived from
     * scheduleShift and the GEN_SHIFT_ID setting; AddShiftCallback handles the reply, and a
     * failure while sending stops the progress bar.
     */
    public void addShift(RSMEditShiftPostData postData,String reason) {
        try {
            String unitId = RSMScheduleContextCommons.getUnitId(scheduleShift);
            postData.setReasonCd(reason);
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(this), this).addShift(unitId, RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), postData).enqueue(new AddShiftCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG,e);
        }

    }

    /**
     * Shows the given rows in a new adapter; the time label is computed from shifts, which
     * tempShiftList sets to this same list before calling.
     */
    public void setEditShiftDetails(List<RSMAddShiftData> list) {
        try {
        taskAdapter=new RSMOpenShiftAddAdapter(this,list,this,rv_task_list);
        rv_task_list.setAdapter(taskAdapter);
            et_shift_time.setText(RSMUtility.getConvertedTime(shifts.get(0).getStartTime(),this).concat(" - ").concat(RSMUtility.getConvertedTime(shifts.get(shifts.size() - 1).getStartTime() + shifts.get(shifts.size() - 1).getDuration(),this)));

        }
        catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }

    }

    /**
     * Turns each task of the scheduled shift into a row whose end time is start plus duration, so
     * start 480 with duration 60 gives end 540. Rows of type "T" take their name from TASK_MAP
     * keyed by the task id as text, and other types from SECONDARY_TASK_MAP keyed by the activity
     * type.
     */
    public void tempShiftList() {
        try {
        Map<String, String> taskNamesMap = RSMGlobalData.getInstance().get(new EditShiftStringMapToken(this).getType(), "TASK_MAP");
        Map<String, String> secTaskNames = RSMGlobalData.getInstance().get(new ScheduleShiftMapTypeToken(this).getType(), "SECONDARY_TASK_MAP");
            shifts = new ArrayList<>();
         for(int i=0;i< scheduleShift.getmSchTaskData().size();i++) {
            RSMAddShiftData rsmScheduleShiftsData=new RSMAddShiftData();
            rsmScheduleShiftsData.setTaskId(scheduleShift.getmSchTaskData().get(i).getTaskId());
            rsmScheduleShiftsData.setActivityType(scheduleShift.getmSchTaskData().get(i).getActivityType());
            rsmScheduleShiftsData.setStartTime(scheduleShift.getmSchTaskData().get(i).getStartTime());
            rsmScheduleShiftsData.setDuration(scheduleShift.getmSchTaskData().get(i).getDuration());
            rsmScheduleShiftsData.setEndTime(scheduleShift.getmSchTaskData().get(i).getStartTime()+scheduleShift.getmSchTaskData().get(i).getDuration());
            rsmScheduleShiftsData.setStaffGroupId(scheduleShift.getmSchTaskData().get(i).getStaffGroupId());
                rsmScheduleShiftsData.setRolePreference(scheduleShift.getmSchTaskData().get(i).getRolePreference());
                rsmScheduleShiftsData.setTaskSkey(scheduleShift.getmSchTaskData().get(i).getTaskSkey());
                rsmScheduleShiftsData.setProjectSkey(scheduleShift.getmSchTaskData().get(i).getProjectSkey());
                rsmScheduleShiftsData.setUnitSkey(scheduleShift.getmSchTaskData().get(i).getUnitSkey());
                rsmScheduleShiftsData.setGenShiftId(scheduleShift.getmSchTaskData().get(i).getGenShiftId());
                rsmScheduleShiftsData.setShiftSeqNo(scheduleShift.getmSchTaskData().get(i).getShiftSeqNo());
                rsmScheduleShiftsData.setWeekInd(scheduleShift.getmSchTaskData().get(i).getWeekInd());
                rsmScheduleShiftsData.setIterationType(scheduleShift.getmSchTaskData().get(i).getIterationType());
                rsmScheduleShiftsData.setUnitId(scheduleShift.getUnitId());
            if ("T".equals(scheduleShift.getmSchTaskData().get(i).getActivityType())) {
                rsmScheduleShiftsData.setTaskName(taskNamesMap.get(String.valueOf(scheduleShift.getmSchTaskData().get(i).getTaskId())));
                }

                else
                {
                    rsmScheduleShiftsData.setTaskName(secTaskNames.get(scheduleShift.getmSchTaskData().get(i).getActivityType()));
                    }
                shifts.add(rsmScheduleShiftsData);
                }

            setEditShiftDetails(shifts);
        }
        catch(Exception e)
        {
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Works like addShift but for an existing shift, and also sends the shift's sequence number as
     * text; the reply goes to AddEditShiftPhoneUpdateCallback, and a failure here is only logged.
     */
    public void updateShift(RSMEditShiftPostData postData,String reason) {
        try {
            String unitId = RSMScheduleContextCommons.getUnitId(scheduleShift);
            postData.setReasonCd(reason);
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(this), this).updateShift(unitId, RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), String.valueOf(scheduleShift.getShiftSeqNo()), postData).enqueue(new AddEditShiftPhoneUpdateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG,e);
        }
    }

    private void startEditMode() {
            isEditMode = true;
            tempShiftList();
    }

    /**
     * Sends the assignee, the date and the request body for the predictability-pay eligibility
     * check; reqCode, 2 for add and 3 for edit, goes to PredictPayCallback with postData, and
     * these are the codes onActivityResult resumes from.
     */
    private void predictPayCheck(RSMEditShiftPostData postData , int reqCode){
        RSMShiftDetailsDataServices service = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(this), this);
       service.getEligibilityOfPredictabilityPayForAddOrEdit(RSMScheduleContextCommons.getUnitId(scheduleShift),RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),postData.getAssignedTo(),selectedDate,postData).enqueue(new PredictPayCallback(this, this, reqCode,postData));
    }

    /**
     * Builds the edit request from the stored shift for assignee, staff group and dates, with
     * source V, and from the rows for tasks; each task gets role preference 1, and the total
     * duration is the sum of the row durations. Here the pay gate reads RTA_INTEGRATION and
     * ALLOW_PREDICTABILITY_PAY as global booleans rather than from the feature map, and uses
     * request code 3.
     */
    private void saveEditedShift(boolean isOverride, String reason) {
        try {
            this.showProgressBar(this);
            List<RSMTaskPostData> taskList = new ArrayList<>();
            postData = new RSMEditShiftPostData();
            postData.setApplyBreakRules(RSMUtility.getApplyBreakRuleValue(isOverride,reason,this));
            postData.setAssignedTo(scheduleShift.getAssignedTo());
            postData.setDedicated(false);
            postData.setShiftLock("");
            postData.setShiftSource("V");
            postData.setStaffGroupId(scheduleShift.getStaffGroupId());
            postData.setStartDate(scheduleShift.getStartDate());
            postData.setStartDateSkey(scheduleShift.getStartDateSkey());
            postData.setStartTime(taskAdapter.getTaskList().get(0).getStartTime());
            int shiftDuration = 0;
            for (int i = 0; i < taskAdapter.getTaskList().size(); i++) {
                RSMTaskPostData task = new RSMTaskPostData();
                task.setActivityType(taskAdapter.getTaskList().get(i).getActivityType());
                task.setDuration(taskAdapter.getTaskList().get(i).getDuration());
                task.setProjectSkey(0);
                task.setRolePreference(1);
                task.setStaffGroupId(taskAdapter.getTaskList().get(i).getStaffGroupId());
                task.setStartTime(taskAdapter.getTaskList().get(i).getStartTime());
                task.setTaskId(taskAdapter.getTaskList().get(i).getTaskId());
                task.setTaskSkey(0);
                shiftDuration = shiftDuration + taskAdapter.getTaskList().get(i).getDuration();
                taskList.add(task);
            }
            postData.setDuration(shiftDuration);
            postData.setwTasks(taskList);
            List<?> predictPayDropList =  RSMGlobalData.getInstance().get(new DropDownListTypeToken2(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !(RSMUtility.isEmpty(predictPayDropList))) {
                predictPayCheck(postData,3);
            }
            else{
                updateShift(postData,"");
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG,e);
        }

    }
}
