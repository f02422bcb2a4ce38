/*
 * Lets a manager add a manual shift for one associate on one date. onCreateView binds the views,
 * reads the date from the arguments and pulls the staff group map, any existing shift and the
 * associate from RSMGlobalData. It then calls inflateDetails, which fills the header, time-off
 * text and existing-shift list, and createAddShiftRecord, which seeds the editable rows. Save and
 * apply-break-rule both check the rows with findShiftError. The break-rule popup calls back into
 * submitShift, which turns the rows read through RSMAddShiftAdapter.getTaskList into an
 * RSMEditShiftPostData. That request is sent by addShift, either directly or after a
 * predictability-pay check whose reason code comes back through onReasonCodeSelected.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMUnitDropDownList;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.RSMApplyBreakRulePopup;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMAddShiftAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMEditShiftPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMTaskPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements three callback interfaces so that the unit picker, the predictability reason dialog
 * and the break-rule popup can all report back to this fragment.
 */
public class RSMShiftDetailsAddFragment extends PagerFragment implements RSMUnitDropDownList.RSMEmpCallbackInterface,
        RSMPredictabilityFragment.ReasonCodeListener, RSMApplyBreakRulePopup.RSMApplyBreakRuleCallbackInterface {
    static final String LOG_TAG = "$" + RSMShiftDetailsAddFragment.class.getSimpleName() + "$";
    @Bind(R.id.tv_alert_emp_name)
    TextView mAlertEmpNameTV;
    @Bind(R.id.alert_shift_list)
    RecyclerView mAlertShiftList;
    @Bind(R.id.tv_alert_staff_grp)
    TextView mAlertStaffGrpTV;
    @Bind(R.id.tv_alert_date)
    TextView mAlertDate;
    @Bind(R.id.timeOffDetails)
    TextView mTimeOffDetailsTV;
    @Bind(R.id.add_shift_recycler)
    RecyclerView mAddShiftRecyclerView;
    @Bind(R.id.btn_add_shift_save)
    Button mAddShiftSaveBtn;
    @Bind(R.id.btn_add_shift_cancel)
    Button mAddShiftCancelBtn;
    @Bind(R.id.btn_apply_break_rule)
    ImageButton mApplyBreakRuleBtn;
    @Bind(R.id.btn_findWork)
    Button mFindWorkBtn;
    @Bind(R.id.aboveStoreShiftLL)
    LinearLayout mAboveStoreShiftLL;
    @Bind(R.id.tvAboveStoreShiftDate)
    TextView mAboveStoreShiftDateTV;
    @Bind(R.id.edtAboveStoreUnit)
    EditText mAboveStoreUnitEdt;
    @Bind(R.id.tvUnitHeader)
    TextView mUnitHeaderTV;
    @Bind(R.id.tvStaffGrpName)
    TextView mStaffGrpName;
    /**
     * Store list that onSelectUnitClick hands to the unit picker. No method here assigns it.
     */
    List<RSMSelectStoreModel> storeList;
    /**
     * The associate being scheduled, read from ASSOCIATE_DATA. Almost every method dereferences
     * it, so it must be present before inflateDetails runs.
     */
    RSMSchActiveUsersData activeUsersData;
    /**
     * The associate's existing shift, if there is one. When it is null, inflateDetails skips the
     * existing-shift list.
     */
    private RSMScheduleShiftsData scheduleShiftsData;
    /**
     * Staff group names keyed by the group id written as a string.
     */
    private Map<String, String> staffGroupMap;
    /**
     * Copied from the POSITION argument. No method here reads it.
     */
    int position3;
    /**
     * Date as year, month and day digits with no separators. Both the parse calls and
     * Integer.parseInt depend on that form.
     */
    private String selectedDate;
    /**
     * Task choices offered to the editable rows, rebuilt by each call to inflateDetails.
     */
    private List<RSMTaskListData> taskList;
    /**
     * Set when the popup opens, and dismissed and cleared by submitShift once the request is
     * built.
     */
    private RSMApplyBreakRulePopup breakRulePopup;
    /**
     * Last request built by submitShift or submitAutoFillShift. It is kept so onReasonCodeSelected
     * can add the reason code and send the same object.
     */
    private RSMEditShiftPostData editShiftPostData;
    /**
     * Empty until the unit picker reports a choice. addShift sends it only for a floater in an
     * above-store login.
     */
    private String selectedUnitId = "";

    /**
     * Returns the first problem found, as a code from 0 to 5, where 0 means no problem. The switch
     * statements in onApplyBreakRuleClick and onSaveBtnClick map each code to an alert, so a new
     * code needs a case in both. For a floater in an above-store login, a blank unit field is code 1 and wins over any row
     * error. Rows are checked in order, and the first failing row decides the result. An empty row
     * list returns 0.
     */
    private int findShiftError() {
        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN") && activeUsersData.isFloater() && RSMUtility.isStringNullOrEmpty(mAboveStoreUnitEdt.getText().toString())) {
            return 1;
        }
        // Rows are re-read from the adapter's static list on every access, so edits made in the
        // list before the tap are included.
        for (int i = 0; i < RSMAddShiftAdapter.getTaskList().size(); i++) {
            // The order of checks matters. A row with start 0, duration 0 and end 0 would also
            // match code 3, but it reports code 2. A row with start 540, end 540 and duration 30
            // reports code 3.
            if (RSMAddShiftAdapter.getTaskList().get(i).getStartTime() == 0 && RSMAddShiftAdapter.getTaskList().get(i).getDuration() == 0) {
                return 2;
            } else if (RSMAddShiftAdapter.getTaskList().get(i).getStartTime() == RSMAddShiftAdapter.getTaskList().get(i).getEndTime()) {
                return 3;
            } else if (RSMAddShiftAdapter.getTaskList().get(i).getDuration() == 0) {
                return 4;
            } else if (RSMUtility.isStringNullOrEmpty(RSMAddShiftAdapter.getTaskList().get(i).getActivityType())) {
                return 5;
            }
        }
        return 0;

    }

    /**
     * The two arguments are read back in onCreateView under the same keys. The title is stored
     * through setTitle.
     */
    public static RSMShiftDetailsAddFragment newInstance(String title, String selectedDate, int position) {
        RSMShiftDetailsAddFragment addFragment = new RSMShiftDetailsAddFragment();
        addFragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString("SELECTED_DATE", selectedDate);
        bundle.putInt("POSITION", position);
        addFragment.setArguments(bundle);
        return addFragment;
    }

    /**
     * Reached from the break-rule popup after a valid check, so the submit applies break rules
     * using the popup's message.
     */
    @Override
    public void ApplyBreakRuleCallBack(String message) {
        submitShift(true, message);
    }

    /**
     * Chooses the unit for the add request. A floater in an above-store login uses selectedUnitId,
     * any other associate in that login uses their home unit, and a store login uses the global
     * HOME_UNIT_ID.
     */
    public void addShift(RSMEditShiftPostData postData) {
        try {
            String unitId = "";
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                if (activeUsersData.isFloater()) {
                    unitId = selectedUnitId;
                } else {
                    unitId = activeUsersData.getHomeUnitId();
                }

            } else {
                unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            }


            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            ShiftDetailsAddCreateCallback addShiftCallback = new ShiftDetailsAddCreateCallback(this);
            // The call is queued, so this returns at once. ShiftDetailsAddCreateCallback handles
            // the response.
            dataServices.addShift(unitId, RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), postData).enqueue(addShiftCallback);

        } catch (Exception e) {
            // Callers show the progress bar before this runs, so a failure here has to stop it.
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Seeds the adapter with one blank row of zeros and empty strings, so the screen opens with
     * one row to fill. Each row draws its choices from taskList, which is why onCreateView calls
     * inflateDetails first.
     */
    public void createAddShiftRecord() throws Exception {
        List<RSMAddShiftData> taskShiftList = new ArrayList<>();
        taskShiftList.add(new RSMAddShiftData(0, "", 0, 0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, "", ""));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mAddShiftRecyclerView.setLayoutManager(layoutManager);
        RSMAddShiftAdapter adapter = new RSMAddShiftAdapter(getActivity(), taskShiftList, taskList);
        mAddShiftRecyclerView.setAdapter(adapter);
    }

    public void inflateDetails() {
        try {
            // Starting from a new list keeps repeated calls from adding the same choices twice.
            taskList = new ArrayList<>();
            List<RSMTaskListData> allTaskList = (List<RSMTaskListData>) RSMGlobalData.getInstance().get(new TypeToken<List<RSMTaskListData>>() {
            }.getType(), "ALL_TASK_LIST");
            List<RSMTaskListData> standardTaskList = (List<RSMTaskListData>) RSMGlobalData.getInstance().get(new TypeToken<List<RSMTaskListData>>() {
            }.getType(), "STANDARD_TASK_LIST");
            // Only a store login outside the weekly view replaces the argument date with the
            // global SELECTED_DATE.
            if (!RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN") && !RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            }
            // Picks the base choices. In an above-store login, an associate whose home unit
            // matches the login's home unit gets all tasks if a floater and only standard tasks
            // otherwise. Any other associate, and every store login, gets all tasks.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                if (activeUsersData.getHomeUnitId().equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))) {
                    if (activeUsersData.isFloater()) {
                        // The global lists must be present, because addAll on a null list throws
                        // and the catch then skips the rest of the header.
                        taskList.addAll(allTaskList);
                    } else {
                        taskList.addAll(standardTaskList);
                    }
                } else {
                    taskList.addAll(allTaskList);
                }
            } else {
                taskList.addAll(allTaskList);
            }

            // Local tasks come from a map keyed by the associate's home unit in an above-store
            // login, and from a flat list in a store login.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                Map<String, List<RSMTaskListData>> allLocalTaskListDmMap = (Map<String, List<RSMTaskListData>>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, List<RSMTaskListData>>>() {
                }.getType(), "ALL_LOCAL_TASK_LIST_DM");
                if (!RSMUtility.isEmpty(allLocalTaskListDmMap) && allLocalTaskListDmMap.get(activeUsersData.getHomeUnitId()) != null) {
                    taskList.addAll(allLocalTaskListDmMap.get(activeUsersData.getHomeUnitId()));
                }
            } else {
                List<RSMTaskListData> tasksList = (List<RSMTaskListData>) RSMGlobalData.getInstance().get(new TypeToken<List<RSMTaskListData>>() {
                }.getType(), "ALL_LOCAL_TASK_LIST");
                if (!RSMUtility.isEmpty(tasksList)) {
                    taskList.addAll(tasksList);
                }

                Map<Integer, List<RSMTaskListData>> preAssignmentTaskListMap = (Map<Integer, List<RSMTaskListData>>) RSMGlobalData.getInstance().get(new TypeToken<Map<Integer, List<RSMTaskListData>>>() {
                }.getType(), "PRE_ASSIGNMENT_TASK");
                // Pre-assigned tasks are keyed by the date as an integer, so selectedDate must
                // hold digits only.
                if (!RSMUtility.isEmpty(preAssignmentTaskListMap) && preAssignmentTaskListMap.get(Integer.parseInt(selectedDate)) != null) {
                    List<RSMTaskListData> preAssignmentTaskList = new ArrayList<>();

                    for (RSMTaskListData taskListData : preAssignmentTaskListMap.get(Integer.parseInt(selectedDate))) {
                        // Keeps only tasks whose person list contains this associate.
                        if (taskListData.getPersonIds().contains(activeUsersData.getPersonId())) {
                            preAssignmentTaskList.add(taskListData);
                        }
                    }
                    taskList.addAll(preAssignmentTaskList);
                }
            }
            List<RSMShiftData> mshiftData = new ArrayList<>();
            mAlertEmpNameTV.setText(activeUsersData.getDisplayName());
            mAlertStaffGrpTV.setText(staffGroupMap.get(String.valueOf(activeUsersData.getPrimaryStaffGroupId())));
            // The stored date is parsed from digits and shown again in the shiftDetailsSDF
            // pattern.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate);
            mAlertDate.setText(new SimpleDateFormat(RSMGlobalVariables.shiftDetailsSDF, Locale.getDefault()).format(date));
            Map<String, RSMDayInfoData> dayInfoData = activeUsersData.getContextinfo().getDayInfoData();
            // Only the entry whose key equals selectedDate is used.
            for (String key : dayInfoData.keySet()) {

                if (key.equals(selectedDate)) {
                    RSMDayInfoData data = dayInfoData.get(key);
                    if (getString(R.string.TIMEOFF).equals(data.getAvailabilityStatus())) {
                        // Each time-off detail overwrites the text, so with several details only
                        // the last one shows. A detail with start 480 and duration 240 passes 480
                        // and 720 to getConvertedTime.
                        for (int p = 0; p < data.getTimeoffDetails().size(); p++) {
                            mTimeOffDetailsTV.setText(getString(R.string.R_1000000000050) + " " + RSMUtility.getConvertedTime(data.getTimeoffDetails().get(p).getStartTime(), getActivity()) + " - " + RSMUtility.getConvertedTime((data.getTimeoffDetails().get(p).getStartTime() + data.getTimeoffDetails().get(p).getDuration()), getActivity()));
                        }
                    }
                }
            }
            // The first row of the list is the shift itself. After it come only the tasks with
            // activity type M, each copied field by field into its own row.
            if (scheduleShiftsData != null) {
                RSMShiftData data = new RSMShiftData();
                data.setShiftStartTime(scheduleShiftsData.getStartTime());
                data.setShiftDuration(scheduleShiftsData.getDuration());
                mshiftData.add(data);
                for (int i = 0; i < scheduleShiftsData.getmSchTaskData().size(); i++) {
                    if ("M".equals(scheduleShiftsData.getmSchTaskData().get(i).getActivityType())) {
                        RSMShiftData taskData = new RSMShiftData();
                        taskData.setTaskId(scheduleShiftsData.getmSchTaskData().get(i).getTaskId());
                        taskData.setActivityType(scheduleShiftsData.getmSchTaskData().get(i).getActivityType());
                        taskData.setStartTime(scheduleShiftsData.getmSchTaskData().get(i).getStartTime());
                        taskData.setDuration(scheduleShiftsData.getmSchTaskData().get(i).getDuration());
                        taskData.setStaffGroupId(scheduleShiftsData.getmSchTaskData().get(i).getStaffGroupId());
                        taskData.setRolePreference(scheduleShiftsData.getmSchTaskData().get(i).getRolePreference());
                        taskData.setTaskSkey(scheduleShiftsData.getmSchTaskData().get(i).getTaskSkey());
                        taskData.setProjectSkey(scheduleShiftsData.getmSchTaskData().get(i).getProjectSkey());
                        taskData.setUnitSkey(scheduleShiftsData.getmSchTaskData().get(i).getUnitSkey());
                        taskData.setGenShiftId(scheduleShiftsData.getmSchTaskData().get(i).getGenShiftId());
                        taskData.setShiftSeqNo(scheduleShiftsData.getmSchTaskData().get(i).getShiftSeqNo());
                        taskData.setWeekInd(scheduleShiftsData.getmSchTaskData().get(i).getWeekInd());
                        taskData.setIterationType(scheduleShiftsData.getmSchTaskData().get(i).getIterationType());

                        mshiftData.add(taskData);
                    }
                }

                // The list gets a layout manager and an adapter only when an existing shift was
                // found.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                mAlertShiftList.setLayoutManager(layoutManager);
                // 1 = vertical divider orientation
                mAlertShiftList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                RSMShiftDetailsAdapter adapter = new RSMShiftDetailsAdapter(getActivity(), mshiftData);
                mAlertShiftList.setAdapter(adapter);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }


    @OnClick(R.id.btn_apply_break_rule)
    void onApplyBreakRuleClick() {
        try {
            int shiftError = findShiftError();
            switch (shiftError) {
                case 0:
                    breakRulePopup = new RSMApplyBreakRulePopup(getActivity(), mApplyBreakRuleBtn, this);
                    break;
                case 1:
                    alert(getString(R.string.R_1000000000678), getString(R.string.R_1000000000679));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000541));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000194));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000571));
                    break;
                case 5:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000814));
                    break;
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.btn_add_shift_cancel)
    void onCancelBtnClick() {
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addshifts_fragment, container, false);
        View v = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        // The arguments are read before inflateDetails so that selectedDate is set for its parse
        // calls.
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedDate = bundle.getString("SELECTED_DATE");
            position3 = bundle.getInt("POSITION");
        }

        staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<LinkedHashMap<String, String>>() {
        }.getType(), "STAFF_GROUP_MAP");
        scheduleShiftsData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleShiftsData>() {
        }.getType(), "SHIFT_DATA");
        activeUsersData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new TypeToken<RSMSchActiveUsersData>() {
        }.getType(), "ASSOCIATE_DATA");

        try {
            inflateDetails();
            createAddShiftRecord();

            Map<String, String> authorizationResults = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, String>>() {
            }.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            // The find-work button shows only when the authorization map holds Y for the autofill
            // function.
            if ("Y".equals(authorizationResults.get(getString(R.string.ALLOW_SHIFT_AUTOFILL_SHIFTS_WITH_TASKS)))) {
                mFindWorkBtn.setVisibility(View.VISIBLE);
            } else {
                mFindWorkBtn.setVisibility(View.GONE);
            }

            // The break-rule button shows when SHOW_BREAK_RULE_OPTIONS holds any non-empty text.
            if (!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SHOW_BREAK_RULE_OPTIONS"))) {
                mApplyBreakRuleBtn.setVisibility(View.VISIBLE);
            } else {
                mApplyBreakRuleBtn.setVisibility(View.GONE);
            }
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                mAboveStoreShiftLL.setVisibility(View.VISIBLE);

                // A floater picks a unit, and the store list is requested for that purpose. Any
                // other associate sees their staff group name as fixed text.
                if (activeUsersData.isFloater()) {
                    mStaffGrpName.setVisibility(View.GONE);
                    mAboveStoreUnitEdt.setVisibility(View.VISIBLE);
                    mUnitHeaderTV.setText(getString(R.string.R_1000000000473));
                    loadSelectStoreList();
                } else {
                    mAboveStoreUnitEdt.setVisibility(View.GONE);
                    mStaffGrpName.setVisibility(View.VISIBLE);
                    mUnitHeaderTV.setText(getString(R.string.R_1000000000075));
                    mStaffGrpName.setText(staffGroupMap.get(String.valueOf(activeUsersData.getPrimaryStaffGroupId())));
                }
                // The date is shown here in the schCalHdr pattern, unlike the header's
                // shiftDetailsSDF pattern.
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate);
                mAboveStoreShiftDateTV.setText(new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(date));
            } else {
                mAboveStoreShiftLL.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }

        return v;
    }

    @Override
    public void onEmpCallback(RSMSelectStoreModel model) {
        mAboveStoreUnitEdt.setText(model.getUnitName());
        selectedUnitId = model.getUnitId();
    }

    @OnClick(R.id.btn_findWork)
    void onFindWorkClick() {
        try {
            if (validateTasks()) {
                submitAutoFillShift();
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onReasonCodeSelected(String code, String reasonCodeText) {
        showProgressBar();
        editShiftPostData.setReasonCd(code);
        addShift(editShiftPostData);
    }

    @OnClick(R.id.btn_add_shift_save)
    void onSaveBtnClick() {
        try {
            int shiftError = findShiftError();
            switch (shiftError) {
                case 0:
                    AlertDialog.Builder aDialog = new AlertDialog.Builder(getActivity());
                    AlertDialog alertDialog = aDialog.create();
                    alertDialog.setTitle(getString(R.string.R_1000000000139));
                    alertDialog.setMessage(getString(R.string.R_1000000000141));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new AddDialogClickListener(this));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new ShiftAddFragmentDialogListener(this));
                    alertDialog.show();
                    break;
                case 1:
                    alert(getString(R.string.R_1000000000678), getString(R.string.R_1000000000679));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000541));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000194));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000571));
                    break;
                case 5:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000814));
                    break;
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.edtAboveStoreUnit)
    void onSelectUnitClick() {
        new RSMUnitDropDownList(getActivity(), mAboveStoreUnitEdt, storeList, this);
    }

    /**
     * Sends a shift with default break rules and no tasks, using only the first row's start and
     * duration, so at least one row must exist. It skips the predictability check.
     */
    private void submitAutoFillShift() {
        try {
            String shiftDate;
            showProgressBar();
            // This local list shadows the taskList field and is sent empty.
            List<RSMTaskPostData> taskList = new ArrayList<>();
            editShiftPostData = new RSMEditShiftPostData();
            editShiftPostData.setApplyBreakRules("DEFAULT");
            editShiftPostData.setAssignedTo(activeUsersData.getPersonId());
            editShiftPostData.setDedicated(false);
            editShiftPostData.setShiftSource("M");
            editShiftPostData.setStaffGroupId(activeUsersData.getPrimaryStaffGroupId());
            Date date;
            // The weekly view uses selectedDate, and the other views use the global SELECTED_DATE.
            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate);
            } else {
                date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            }
            // Parsing and formatting the date again gives the digits that are sent as both the
            // start date and its key.
            shiftDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
            editShiftPostData.setStartDate(Integer.parseInt(shiftDate));
            editShiftPostData.setStartDateSkey(Integer.parseInt(shiftDate));
            editShiftPostData.setStartTime(RSMAddShiftAdapter.getTaskList().get(0).getStartTime());
            editShiftPostData.setDuration(RSMAddShiftAdapter.getTaskList().get(0).getDuration());
            editShiftPostData.setwTasks(taskList);
            addShift(editShiftPostData);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Asks the server for the stores of the login's home unit. ShiftAddStoreMapCallback handles
     * the response.
     */
    private void loadSelectStoreList() {
        try {
            RSMScheduleDataServices dataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            ShiftAddStoreMapCallback selectStoreCallback = new ShiftAddStoreMapCallback(this);
            dataServices.getSelectStoreList(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID")).enqueue(selectStoreCallback);
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Checks the same rules as codes 1, 2, 3 and 5 of findShiftError in the same order, but shows
     * the alert itself. It returns false at the first failing rule.
     */
    private boolean validateTasks() throws Exception {
        // The same blank-unit rule as code 1 of findShiftError.
        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN") && activeUsersData.isFloater() && RSMUtility.isStringNullOrEmpty(mAboveStoreUnitEdt.getText().toString())) {
            alert(getString(R.string.R_1000000000678), getString(R.string.R_1000000000679));
            return false;
        }
        for (int i = 0; i < RSMAddShiftAdapter.getTaskList().size(); i++) {
            if (RSMAddShiftAdapter.getTaskList().get(i).getStartTime() == 0 && RSMAddShiftAdapter.getTaskList().get(i).getDuration() == 0) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000541));
                return false;
            } else if (RSMAddShiftAdapter.getTaskList().get(i).getStartTime() == RSMAddShiftAdapter.getTaskList().get(i).getEndTime()) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000194));
                return false;
            } else if (RSMUtility.isStringNullOrEmpty(RSMAddShiftAdapter.getTaskList().get(i).getActivityType())) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000814));
                return false;
            }
        }
        return true;
    }

    void submitShift(boolean isApplyBreakRule, String breakRuleMessage) {
        try {
            String shiftDate;
            // The parsed object is not kept. Data that is not valid JSON throws here, and the
            // catch ends the submit before the progress bar is shown.
            new JSONObject((String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA"));

            showProgressBar();
            List<RSMTaskPostData> taskList = new ArrayList<>();
            editShiftPostData = new RSMEditShiftPostData();
            editShiftPostData.setApplyBreakRules(RSMUtility.getApplyBreakRuleValue(isApplyBreakRule, breakRuleMessage, getActivity()));
            editShiftPostData.setAssignedTo(activeUsersData.getPersonId());
            editShiftPostData.setDedicated(false);
            editShiftPostData.setShiftSource("M");
            editShiftPostData.setStaffGroupId(activeUsersData.getPrimaryStaffGroupId());
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate);
            shiftDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
            editShiftPostData.setStartDate(Integer.parseInt(shiftDate));
            editShiftPostData.setStartDateSkey(Integer.parseInt(shiftDate));
            // The shift starts at the first row's start, and its duration is the sum of all row
            // durations: rows of 30 and 45 give 75.
            editShiftPostData.setStartTime(RSMAddShiftAdapter.getTaskList().get(0).getStartTime());
            int duration = 0;
            for (int i = 0; i < RSMAddShiftAdapter.getTaskList().size(); i++) {
                RSMTaskPostData taskPostData = new RSMTaskPostData();
                taskPostData.setActivityType(RSMAddShiftAdapter.getTaskList().get(i).getActivityType());
                taskPostData.setDuration(RSMAddShiftAdapter.getTaskList().get(i).getDuration());
                // Every task is sent with project key 0, role preference 1, task key 0 and the
                // associate's primary staff group.
                taskPostData.setProjectSkey(0);
                taskPostData.setRolePreference(1);
                taskPostData.setStaffGroupId(activeUsersData.getPrimaryStaffGroupId());
                taskPostData.setStartTime(RSMAddShiftAdapter.getTaskList().get(i).getStartTime());
                int taskId = RSMAddShiftAdapter.getTaskList().get(i).getTaskId();
                if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                    // In an above-store login, a row with task id 0 gets its id from the first
                    // local task of the associate's home unit whose description equals the row's
                    // task name. With no match, the id stays 0.
                    if (taskId == 0) {
                        Map<String, List<RSMTaskListData>> allLocalTaskListDmMap = (Map<String, List<RSMTaskListData>>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, List<RSMTaskListData>>>() {
                        }.getType(), "ALL_LOCAL_TASK_LIST_DM");
                        if (!RSMUtility.isEmpty(allLocalTaskListDmMap)) {
                            List<RSMTaskListData> tasksList = allLocalTaskListDmMap.get(activeUsersData.getHomeUnitId());
                            if (!RSMUtility.isListNullOrEmpty(tasksList)) {
                                for (RSMTaskListData datum : tasksList) {
                                    if (datum.getDescription().equals(RSMAddShiftAdapter.getTaskList().get(i).getTaskName())) {
                                        taskId = datum.getTaskId();
                                        break;
                                    }
                                }
                            }
                        }

                    }
                }
                taskPostData.setTaskId(taskId);
                taskPostData.setTaskSkey(0);
                taskList.add(taskPostData);
                duration += RSMAddShiftAdapter.getTaskList().get(i).getDuration();
            }
            editShiftPostData.setDuration(duration);
            editShiftPostData.setwTasks(taskList);

            // The popup closes only after the request is fully built.
            if (breakRulePopup != null) {
                breakRulePopup.dismiss();
                breakRulePopup = null;
            }

            List<RSMDropDownModel> dropDownModelList = (List<RSMDropDownModel>) RSMGlobalData.getInstance().get(new TypeToken<List<RSMDropDownModel>>() {
            }.getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
            // The predictability check runs only when both flags are set and drop-down models
            // exist. Otherwise the shift is added at once.
            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(dropDownModelList)) {
                checkPredictabilityPay(editShiftPostData, dropDownModelList);
            } else {
                addShift(editShiftPostData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * In an above-store login, the unit is always the associate's home unit, even for a floater.
     * addShift uses selectedUnitId for a floater.
     */
    private void checkPredictabilityPay(RSMEditShiftPostData postData, List<RSMDropDownModel> dropDownModelList) {
        try {
            String unitId = "";
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                unitId = activeUsersData.getHomeUnitId();
            } else {
                unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            }

            // The callback receives this fragment twice. The fragment implements the reason-code
            // listener whose onReasonCodeSelected finishes the add.
            ShiftAddPredictabilityCallback callback = new ShiftAddPredictabilityCallback(this, dropDownModelList, this, postData);
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context).getEligibilityOfPredictabilityPayForAddOrEdit(unitId, RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), postData.getAssignedTo(), selectedDate, postData).enqueue(callback);
        } catch (Exception e) {
            // submitShift has already shown the progress bar, so a failure here has to stop it.
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
}
