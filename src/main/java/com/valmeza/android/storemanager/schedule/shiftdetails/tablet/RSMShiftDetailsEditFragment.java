/*
 * Shows and edits the tasks of one scheduled shift on tablets and sends the edited shift to the
 * server. onCreateView reads the editable flag from the arguments, pulls the shift and associate
 * from the shared RSMGlobalData store, turns the shift's task records into rows with resolved
 * names in tempShiftList, and hands those rows plus the catalogue of selectable tasks to
 * RSMEditShiftAdapter. Save and apply-break-rule both first check that the adapter's tasks run
 * back to back. submitShift builds an RSMEditShiftPostData from the adapter's list and either
 * sends it at once or first asks the server about predictability pay, after which
 * onReasonCodeSelected adds a reason code and sends it. Requests run asynchronously and report
 * back through callback objects that receive this fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.RSMApplyBreakRulePopup;
import com.valmeza.android.storemanager.schedule.model.RSMPreassignmentData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMEditShiftAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMEditShiftPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMTaskPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements ReasonCodeListener so the predictability-pay flow can hand back the chosen reason
 * code for the pending update.
 */
public class RSMShiftDetailsEditFragment extends PagerFragment implements RSMPredictabilityFragment.ReasonCodeListener {
    static final String TAG = "$" + RSMShiftDetailsEditFragment.class.getSimpleName() + "$";
    @Bind(R.id.btn_cancel_shift)
    Button mCancelShiftBtn;
    @Bind(R.id.btn_save_shift)
    Button mSaveShiftBtn;
    @Bind(R.id.edit_shift_recycler)
    RecyclerView mEditShiftRecycler;
    RSMSchActiveUsersData associateData;
    @Bind(R.id.btn_apply_break_rule)
    ImageButton mApplyBreakRuleBtn;
    /**
     * Held so submitShift can dismiss the open break-rule popup before sending; null when none is
     * open.
     */
    PopupWindow breakRulePopup;
    /**
     * The POSITION argument as read in onCreateView.
     */
    int position4;
    private RSMScheduleShiftsData shiftData;
    /**
     * Decides button visibility in onCreateView and is passed to the adapter so rows can be edited
     * or only shown.
     */
    private boolean detailsEditable;
    /**
     * The last payload built by submitShift, kept so onReasonCodeSelected can add a reason code
     * and resend the same data.
     */
    private RSMEditShiftPostData shiftPostData;
    /**
     * Rows built from the shift's own tasks by tempShiftList; they seed the adapter.
     */
    private List<RSMAddShiftData> taskList;

    public RSMShiftDetailsEditFragment() {
    }

    /**
     * Get instance of fragment
     *
     * @return Instance
     */
    public static RSMShiftDetailsEditFragment newInstance(
        String title, boolean areDetailsEditable, int position) {
        RSMShiftDetailsEditFragment fragment = new RSMShiftDetailsEditFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        // These keys must match the ones onCreateView reads back.
        args.putBoolean("IS_DETAILS_EDITABLE", areDetailsEditable);
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.btn_apply_break_rule)
    void onApplyBreakRuleClick() {
        try {
            // Opens the popup only when the tasks have no gaps or overlaps; otherwise the same
            // alert as a failed save is shown.
            if (areTasksContiguous()) {
                // The popup is anchored to the button, and its reference is kept so submitShift
                // can dismiss it.
                breakRulePopup = new RSMApplyBreakRulePopup(context,
                    mApplyBreakRuleBtn, new ShiftEditBreakRuleCallback(this));
            } else {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000526));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_cancel_shift)
    void onCancelBtnClick() {
        // Leaves without saving by closing the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(
            R.layout.sch_details_edit_fragment,
            container,
            false);

        // The view returned at the end is the one from initialiseZoomView, not rootView.
        View zoomView = initialiseZoomView(rootView);

        try {
            // Binding must come first, because the visibility changes below act on the bound
            // buttons.
            ButterKnife.bind(this, rootView);
            Bundle args = getArguments();
            // Without arguments the buttons keep the visibility set in the layout and
            // detailsEditable stays false.
            if (args != null) {
                position4 = args.getInt("POSITION");
                detailsEditable = args.getBoolean("IS_DETAILS_EDITABLE");
                if (detailsEditable) {
                    mSaveShiftBtn.setVisibility(View.VISIBLE);
                    mCancelShiftBtn.setVisibility(View.VISIBLE);
                    // The break-rule button appears only in edit mode and only when the global
                    // SHOW_BREAK_RULE_OPTIONS value is a non-empty string.
                    if (!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString(
                        "SHOW_BREAK_RULE_OPTIONS"))) {
                        mApplyBreakRuleBtn.setVisibility(View.VISIBLE);
                    } else {
                        mApplyBreakRuleBtn.setVisibility(View.GONE);
                    }
                } else {
                    mSaveShiftBtn.setVisibility(View.GONE);
                    mCancelShiftBtn.setVisibility(View.GONE);
                    mApplyBreakRuleBtn.setVisibility(View.GONE);
                }
            }

            // Both the shift and the associate must be loaded before the two calls below, which
            // read them.
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(
                new EditScheduleShiftsTypeToken(this).getType(), "SHIFT_DATA");
            associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(
                new EditActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA");

            // Order matters: tempShiftList fills taskList, which setEditShiftDetails then passes
            // to the adapter.
            tempShiftList();

            setEditShiftDetails();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Edit]");
    }

    @Override
    public void onReasonCodeSelected(String selectedReasonCode, String selectedCommentRequired) {
        showProgressBar();
        // Set the selected reason code and update the shift.
        shiftPostData.setReasonCd(selectedReasonCode);
        updateShift(shiftPostData);
    }

    @OnClick(R.id.btn_save_shift)
    void onSaveShiftClick() {
        try {
            // The confirmation dialog is offered only for contiguous tasks; what the confirm and
            // cancel buttons do is left to the two listener objects.
            if (areTasksContiguous()) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .create();
                alertDialog.setTitle(getString(R.string.R_1000000000139));
                alertDialog.setMessage(getString(R.string.R_1000000000142));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.R_1000000000521),
                    new ShiftEditDialogConfirmListener(this)
                );
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.R_1000000000718),
                    new ShiftEditDialogCancelListener(this));
                alertDialog.show();
            } else {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000526));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void setEditShiftDetails() {
        try {
            // A fresh list is used so that adding local and preassigned tasks leaves the
            // ALL_TASK_LIST entry in the store unchanged; if that entry is missing, addAll throws
            // and the adapter is never set.
            List taskAllList = new ArrayList();
            taskAllList.addAll((List) RSMGlobalData.getInstance().get(
                new EditTaskListAltTypeToken(this).getType(), "ALL_TASK_LIST"));
            // Above-store logins take extra tasks from a map keyed by the shift's unit id; store
            // logins use the plain local list plus preassignments.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                Map taskLocalMaps = (Map) RSMGlobalData.getInstance()
                    .get(new EditTaskListMapAltTypeToken(this).getType(), "ALL_LOCAL_TASK_LIST_DM");
                if (!RSMUtility.isEmpty(taskLocalMaps)) {
                    List unitTaskList = (List) taskLocalMaps.get(shiftData.getUnitId());
                    if (!RSMUtility.isEmpty(unitTaskList)) {
                        taskAllList.addAll(unitTaskList);
                    }
                }
            } else {
                List taskLocalList = (List) RSMGlobalData.getInstance()
                    .get(new ShiftEditTaskListTypeToken(this).getType(), "ALL_LOCAL_TASK_LIST");
                if (!RSMUtility.isEmpty(taskLocalList)) {
                    taskAllList.addAll(taskLocalList);
                }
                Map preAssignMapTask = (Map) RSMGlobalData.getInstance()
                    .get(new ShiftEditTaskMapTypeToken(this).getType(), "PRE_ASSIGNMENT_TASK");
                if (!RSMUtility.isEmpty(preAssignMapTask)) {
                    List preAssignTaskList = new ArrayList();
                    // Preassignments are keyed by the shift's start-date skey, and only those
                    // whose person ids include this associate are offered.
                    List preAssignList = (List) preAssignMapTask.get(shiftData.getStartDateSkey());
                    if (!RSMUtility.isEmpty(preAssignList)) {
                        for (RSMTaskListData taskListModel : (List<RSMTaskListData>) preAssignList) {
                            if (taskListModel.getPersonIds().contains(associateData.getPersonId())) {
                                preAssignTaskList.add(taskListModel);
                            }
                        }
                        taskAllList.addAll(preAssignTaskList);
                    }
                }
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mEditShiftRecycler.setLayoutManager(layoutManager);
            // The adapter gets the shift's current rows, the full list of selectable tasks and the
            // editable flag.
            RSMEditShiftAdapter adapter = new RSMEditShiftAdapter(getActivity(),
                taskList, taskAllList, detailsEditable);
            mEditShiftRecycler.setAdapter(adapter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void tempShiftList() {
        try {
            Map taskMap = (Map) RSMGlobalData.getInstance()
                .get(new EditShiftParamsTypeToken(this).getType(), "TASK_MAP");
            Map secondaryTaskMap = (Map) RSMGlobalData.getInstance()
                .get(new EditShiftParamsTypeToken(this).getType(), "SECONDARY_TASK_MAP");
            taskList = new ArrayList<>();
            // Copies each scheduled task into an RSMAddShiftData row, deriving the end time; for
            // example a start of 540 with a duration of 120 gives an end of 660.
            for (int i = 0; i < shiftData.getmSchTaskData().size(); i++) {
                RSMAddShiftData taskListModel = new RSMAddShiftData();
                taskListModel.setTaskId(shiftData.getmSchTaskData().get(i).getTaskId());
                taskListModel.setActivityType(shiftData.getmSchTaskData().get(i).getActivityType());
                taskListModel.setStartTime(shiftData.getmSchTaskData().get(i).getStartTime());
                taskListModel.setDuration(shiftData.getmSchTaskData().get(i).getDuration());
                taskListModel.setEndTime(shiftData.getmSchTaskData().get(i).getStartTime() +
                    shiftData.getmSchTaskData().get(i).getDuration());
                taskListModel.setStaffGroupId(shiftData.getmSchTaskData().get(i).getStaffGroupId());
                taskListModel.setRolePreference(shiftData.getmSchTaskData().get(i).getRolePreference());
                taskListModel.setTaskSkey(shiftData.getmSchTaskData().get(i).getTaskSkey());
                taskListModel.setProjectSkey(shiftData.getmSchTaskData().get(i).getProjectSkey());
                taskListModel.setUnitSkey(shiftData.getmSchTaskData().get(i).getUnitSkey());
                taskListModel.setGenShiftId(shiftData.getmSchTaskData().get(i).getGenShiftId());
                taskListModel.setShiftSeqNo(shiftData.getmSchTaskData().get(i).getShiftSeqNo());
                taskListModel.setWeekInd(shiftData.getmSchTaskData().get(i).getWeekInd());
                taskListModel.setIterationType(shiftData.getmSchTaskData().get(i).getIterationType());
                taskListModel.setUnitId(shiftData.getUnitId());
                String taskName;
                // Activity type "T" names a task looked up by its id as a string in TASK_MAP; any
                // other activity type is looked up by the type itself in SECONDARY_TASK_MAP.
                if ("T".equals(shiftData.getmSchTaskData().get(i).getActivityType())) {
                    taskName = (String) taskMap
                        .get(String.valueOf(shiftData.getmSchTaskData().get(i).getTaskId()));
                } else {
                    taskName = (String) secondaryTaskMap
                        .get(shiftData.getmSchTaskData().get(i).getActivityType());
                }
                // Fallback lookups run only when the main maps give no name.
                if (RSMUtility.isStringNullOrEmpty(taskName)) {
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        Map localTaskMap = (Map) RSMGlobalData.getInstance()
                            .get(
                                new EditTaskListMapTypeToken(this).getType(),
                                "ALL_LOCAL_TASK_LIST_DM");
                        if (!RSMUtility.isEmpty(localTaskMap)) {
                            List localTaskList = (List) localTaskMap.get(shiftData.getUnitId());
                            if (!RSMUtility.isEmpty(localTaskList)) {
                                // This loop has no break, so when several local tasks share the
                                // id, the last match supplies the name.
                                for (RSMTaskListData localTask : (List<RSMTaskListData>) localTaskList) {
                                    if (shiftData.getmSchTaskData().get(i).getTaskId() == localTask
                                        .getTaskId()) {
                                        taskName = localTask.getDescription();
                                    }
                                }
                            }
                        }
                    } else {
                        List localTaskList = (List) RSMGlobalData.getInstance()
                            .get(
                                new EditTaskListTypeToken(this).getType(),
                                "ALL_LOCAL_TASK_LIST");
                        Map preAssignMapTask = (Map) RSMGlobalData.getInstance()
                            .get(
                                new ShiftEditTaskMapTypeToken(this).getType(),
                                "PRE_ASSIGNMENT_TASK");
                        // The first matching local task supplies the name.
                        if (!RSMUtility.isEmpty(localTaskList)) {
                            for (RSMTaskListData localTask : (List<RSMTaskListData>) localTaskList) {
                                if (shiftData.getmSchTaskData().get(i).getTaskId() == localTask
                                    .getTaskId()) {
                                    taskName = localTask.getDescription();
                                    break;
                                }
                            }
                        }
                        // A matching preassignment is checked after the local list, so its name
                        // replaces a name found there.
                        if (!RSMUtility.isEmpty(preAssignMapTask)) {
                            List preAssignTaskList = (List) preAssignMapTask
                                .get(shiftData.getStartDateSkey());
                            if (!RSMUtility.isEmpty(preAssignTaskList)) {
                                for (RSMPreassignmentData preAssignTask : (List<RSMPreassignmentData>) preAssignTaskList) {
                                    if (shiftData.getmSchTaskData().get(i).getTaskId() == preAssignTask
                                        .getPreAsgnId()) {
                                        taskName = preAssignTask.getPreAsgnName();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // The name may still be null when no source matches the id.
                taskListModel.setTaskName(taskName);
                taskList.add(taskListModel);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void updateShift(RSMEditShiftPostData shiftPostData) {
        try {
            // A new service is created for each call, using the server URL stored for this
            // context.
            RSMShiftDetailsDataServices ShiftEditService = RSMNetworkManager.createStringService(
                RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);

            // The generated shift id comes from the global store, while the sequence number and
            // unit id come from the loaded shift.
            String genShiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            String seqNo = String.valueOf(shiftData.getShiftSeqNo());
            ShiftEditService
                .updateShift(RSMScheduleContextCommons.getUnitId(shiftData), genShiftId, seqNo, shiftPostData)
                .enqueue(new EditShiftCallback(this));
        } catch (Exception e) {
            // When the request cannot even be started, the progress bar is stopped here because no
            // callback will run.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    private boolean areTasksContiguous() {
        // An empty list also falls through and counts as contiguous.
        if (RSMEditShiftAdapter.getTaskList().size() == 1) {
            return true;
        } else if (RSMEditShiftAdapter.getTaskList().size() > 1) {
            for (int i = 1; i < RSMEditShiftAdapter.getTaskList().size(); i++) {
                // Each task must start exactly where the one before it ends, for example 540 to
                // 600 then 600 to 660 passes, while 540 to 600 then 615 to 660 fails on the gap.
                if (RSMEditShiftAdapter.getTaskList().get(i).getStartTime() !=
                    RSMEditShiftAdapter.getTaskList().get(i - 1).getEndTime()) {
                    return false;
                }
            }
        }
        return true;
    }

    void submitShift(boolean applyBreakRule, String breakRuleAction) {
        try {
            showProgressBar();
            List<RSMTaskPostData> taskPostDataList = new ArrayList<>();
            // A new payload replaces any earlier one, so a later reason code always goes with the
            // latest submission.
            shiftPostData = new RSMEditShiftPostData();
            shiftPostData.setApplyBreakRules(RSMUtility
                .getApplyBreakRuleValue(applyBreakRule, breakRuleAction, getActivity()));
            shiftPostData.setAssignedTo(shiftData.getAssignedTo());
            // Dedicated, shift lock, shift source and, below, project skey, role preference and
            // task skey are fixed values and are not taken from the edited rows.
            shiftPostData.setDedicated(false);
            shiftPostData.setShiftLock("");
            shiftPostData.setShiftSource("V");
            shiftPostData.setStaffGroupId(shiftData.getStaffGroupId());
            shiftPostData.setStartDate(shiftData.getStartDate());
            shiftPostData.setStartDateSkey(shiftData.getStartDateSkey());
            // The shift starts where the first task starts; an empty task list throws here and the
            // exception is logged.
            shiftPostData.setStartTime(RSMEditShiftAdapter.getTaskList().get(0).getStartTime());

            int duration = 0;
            for (int i = 0; i < RSMEditShiftAdapter.getTaskList().size(); i++) {
                RSMTaskPostData taskPostData = new RSMTaskPostData();
                taskPostData.setActivityType(RSMEditShiftAdapter.getTaskList().get(i).getActivityType());
                taskPostData.setDuration(RSMEditShiftAdapter.getTaskList().get(i).getDuration());
                taskPostData.setProjectSkey(0);
                taskPostData.setRolePreference(1);
                taskPostData.setStaffGroupId(RSMEditShiftAdapter.getTaskList().get(i).getStaffGroupId());
                taskPostData.setStartTime(RSMEditShiftAdapter.getTaskList().get(i).getStartTime());
                taskPostData.setTaskId(RSMEditShiftAdapter.getTaskList().get(i).getTaskId());
                taskPostData.setTaskSkey(0);
                taskPostDataList.add(taskPostData);
                // The shift duration is the sum of the task durations; tasks of 120, 30 and 90
                // give 240.
                duration += RSMEditShiftAdapter.getTaskList().get(i).getDuration();
            }
            shiftPostData.setDuration(duration);
            shiftPostData.setwTasks(taskPostDataList);
            List<RSMDropDownModel> dropModels = (List<RSMDropDownModel>) RSMGlobalData.getInstance().get(
                new ShiftEditDropDownTypeToken(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
            // The break-rule popup is closed before any request so it cannot be used again while
            // this submission is in flight.
            if (breakRulePopup != null) {
                breakRulePopup.dismiss();
                breakRulePopup = null;
            }
            // The eligibility check runs only when RTA_INTEGRATION and ALLOW_PREDICTABILITY_PAY
            // are both set and reason-code options exist; otherwise the shift is updated directly.
            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") &&
                RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(dropModels)) {
                checkPredictabilityEligibility(shiftPostData, dropModels);
            } else {
                updateShift(shiftPostData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void checkPredictabilityEligibility(RSMEditShiftPostData shiftPostData, List<RSMDropDownModel> dropModelsPredictPay) {
        try {
            String unitId;
            // The unit sent is the associate's home unit for above-store logins, and otherwise the
            // home unit in the global store.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                unitId = associateData.getHomeUnitId();
            } else {
                unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            }
            RSMShiftDetailsDataServices shiftService;
            shiftService = RSMNetworkManager
                .createStringService(
                    RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            String genShiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            int associateId = shiftPostData.getAssignedTo();
            // The start date is sent in its string form.
            String startDate = String.valueOf(shiftPostData.getStartDate());
            shiftService.getEligibilityOfPredictabilityPayForAddOrEdit(
                unitId, genShiftId, associateId, startDate, shiftPostData)
                .enqueue(new ShiftEditPredictabilityCallback(this,
                    dropModelsPredictPay, this, shiftPostData));
        } catch (Exception e) {
            // As in updateShift, a failure before the request starts stops the progress bar here.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }
}
