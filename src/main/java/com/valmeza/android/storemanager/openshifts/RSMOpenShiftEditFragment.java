/*
 * Shows one open shift's segments in an editable list and sends the edited shift to the server.
 * onCreateView reads the arguments that newInstance packs and sets button visibility from the
 * editable flag. tempShiftList then turns the shift's scheduled tasks into named rows, and
 * setEditShiftDetails builds the adapter from those rows and the selectable tasks. Save and
 * apply-break-rule stop when checkSegmentGaps finds a break between consecutive segments. The gap
 * check and submitOpenShiftWithBreakRule both read segments through
 * RSMEditShiftAdapter.getTaskList(), and submitOpenShiftWithBreakRule passes the post body to
 * updateOpenShift.
 */
package com.valmeza.android.storemanager.openshifts;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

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
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.RSMApplyBreakRulePopup;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;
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
 * This class interacts with the edit open shift UI
 *
 */
public class RSMOpenShiftEditFragment extends PagerFragment {

    /**
     * Tag passed with the exception in every catch block of this fragment.
     */
    static final String LOG_TAG = "$" + RSMOpenShiftEditFragment.class.getSimpleName() + "$";

    @Bind(R.id.edit_open_shift_recycler)
    RecyclerView mEditShiftRecycler;

    /**
     * Tasks a segment may be set to: the global task list plus this login's local tasks.
     * setEditShiftDetails fills it and passes it to the adapter.
     */
    private List<RSMTaskListData> taskList;

    @Bind(R.id.btn_save_open_shift)
    Button mSaveBtn;

    @Bind(R.id.btn_cancel_open_shift)
    Button mCancelBtn;

    @Bind(R.id.btn_apply_break_rule)
    ImageButton mApplyBreakRuleBtn;

    private RSMOpenShiftsData openShiftData;

    /**
     * Read from the IS_DETAILS_EDITABLE argument. It decides which buttons are shown and is passed
     * on to the adapter.
     */
    boolean detailsEditable;

    /**
     * This count, openShiftCount and the two dates are only carried through, so onCancelBtnClick
     * can put them into the intent for the schedule activity.
     */
    private int requestCount;

    int openShiftCount;

    String startDate;

    String endDate;
    /**
     * Kept so submitOpenShiftWithBreakRule can dismiss the popup and clear it once the post body
     * is built.
     */
    private RSMApplyBreakRulePopup breakRulePopup;

    /**
     * Builds and returns a new fragment and leaves this instance untouched. The bundle keys must
     * match the ones onCreateView reads, or the values arrive as null, zero or false.
     */
    public RSMOpenShiftEditFragment newInstance(String title,String startDate, String endDate, RSMOpenShiftsData selectedSeat, int openShiftCount, int requestCount, boolean detailsEditable) {
        RSMOpenShiftEditFragment editFragment = new RSMOpenShiftEditFragment();
        editFragment.setTitle(title);

        Bundle args = new Bundle();
        args.putSerializable("OPEN_SHIFT_DATA", selectedSeat);
        args.putInt("REQUEST_COUNT", requestCount);
        args.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        args.putString("START_DATE", startDate);
        args.putString("END_DATE", endDate);
        args.putBoolean("IS_DETAILS_EDITABLE", detailsEditable);
        editFragment.setArguments(args);

        return editFragment;
    }

    @OnClick(R.id.btn_apply_break_rule)
    void onApplyBreakRuleClick() {
        try {
            // The gap check runs before the popup opens, so break rules are only offered for
            // contiguous segments.
            if (checkSegmentGaps()) {
                alert("Error", "There can not be time gap between two consecutive segments.");
            } else {
                breakRulePopup = new RSMApplyBreakRulePopup(getActivity(), mApplyBreakRuleBtn, new ApplyBreakRuleCallbackAdapter(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }

    }

    @OnClick(R.id.btn_cancel_open_shift)
    void onCancelBtnClick() {
        // Sends SELECTED_TAB 2 along with the counts and date range this fragment received.
        Intent intent = new Intent(getActivity(), RSMScheduleTabActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("SELECTED_TAB", 2);
        extras.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        extras.putInt("REQUEST_COUNT", requestCount);
        extras.putString("START_DATE", startDate);
        extras.putString("END_DATE", endDate);
        intent.putExtras(extras);
        // The current activity is finished before the schedule activity starts, so this editor is
        // not left behind it.
        this.getActivity().finish();
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.open_shifts_edit_fragment, container, false);

        // The framework gets the view from initialiseZoomView, not the inflated layout itself.
        View zoomView = initialiseZoomView(view);

        // Binding must come before the visibility calls below, which use the bound buttons.
        ButterKnife.bind(this, view);

        //Getting the values from the Bundle(passed when the fragment inflates)
        try {
            Bundle state = getArguments();
            // With no arguments, every field keeps its default and openShiftData stays null.
            if (null != state) {
                openShiftData = (RSMOpenShiftsData) state.getSerializable("OPEN_SHIFT_DATA");
                requestCount = state.getInt("REQUEST_COUNT");
                openShiftCount = state.getInt("OPEN_SHIFT_COUNT");
                startDate = state.getString("START_DATE");
                endDate = state.getString("END_DATE");
                detailsEditable = state.getBoolean("IS_DETAILS_EDITABLE");
                if (detailsEditable) {
                    mSaveBtn.setVisibility(View.VISIBLE);
                    mCancelBtn.setVisibility(View.VISIBLE);
                    // The apply-break-rule button appears only when details are editable and the
                    // global SHOW_BREAK_RULE_OPTIONS string is not null or empty.
                    if (!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SHOW_BREAK_RULE_OPTIONS"))) {
                        mApplyBreakRuleBtn.setVisibility(View.VISIBLE);
                    } else {
                        mApplyBreakRuleBtn.setVisibility(View.GONE);
                    }
                } else {
                    mSaveBtn.setVisibility(View.GONE);
                    mCancelBtn.setVisibility(View.GONE);
                    mApplyBreakRuleBtn.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        // Runs after the arguments are read, because it uses openShiftData, and
        // setEditShiftDetails uses detailsEditable.
        tempShiftList();

        return zoomView;
    }

    @OnClick(R.id.btn_save_open_shift)
    void onSaveBtnClick() {
        try {
            if (checkSegmentGaps()) {
                alert("Error", "There can not be time gap between two consecutive segments.");
            } else {
                // Nothing is submitted here. The positive and negative buttons each get a listener
                // built with this fragment.
                final AlertDialog builder = new AlertDialog.Builder(getActivity()).create();
                builder.setTitle(getString(R.string.R_1000000000139));
                builder.setMessage(getString(R.string.R_1000000000142));
                builder.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new EditFragmentConfirmDialogListener(this));
                builder.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new EditFragmentEmptyDialogListener(this));
                builder.show();

            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }

    }

    /**
     * The parameter holds the shift's segment rows and hides the taskList field of the same name.
     * The field instead collects the tasks a segment may be set to.
     */
    public void setEditShiftDetails(List<RSMAddShiftData> taskList) {
        try {
            this.taskList = new ArrayList<>();

            //Retrieving the task lists from the global repository
            this.taskList = RSMGlobalData.getInstance().get(new EditFragmentTaskListTypeToken(this).getType(),
                    "ALL_TASK_LIST");
            // Above-store logins keep local tasks in a map keyed by unit id, so only the list for
            // this open shift's unit is added. Other logins keep a single flat list.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                Map<String, List<RSMTaskListData>> localTaskDescriptions = RSMGlobalData.getInstance().get(new EditFragmentTaskMapTypeToken(this).getType(), "ALL_LOCAL_TASK_LIST_DM");
                if (!RSMUtility.isEmpty(localTaskDescriptions) && localTaskDescriptions.get(openShiftData.getUnitId()) != null) {
                    this.taskList.addAll(localTaskDescriptions.get(openShiftData.getUnitId()));
                }
            } else {
                List<RSMTaskListData> localTaskDescriptions = RSMGlobalData.getInstance().get(new EditFragmentTaskListGsonToken(this).getType(), "ALL_LOCAL_TASK_LIST");
                if (!RSMUtility.isEmpty(localTaskDescriptions)) {
                    this.taskList.addAll(localTaskDescriptions);
                }
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mEditShiftRecycler.setLayoutManager(linearLayoutManager);
            // The adapter gets the segment rows, the selectable tasks and the editable flag.
            RSMEditShiftAdapter taskAdapter = new RSMEditShiftAdapter(getActivity(), taskList, this.taskList, detailsEditable);
            mEditShiftRecycler.setAdapter(taskAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Copies each scheduled task of the open shift into an RSMAddShiftData row, resolves a display
     * name for it, and passes all rows to setEditShiftDetails.
     */
    public void tempShiftList() {

        try {
            Map<String, String> taskMapData = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "TASK_MAP");
            Map<String, String> secondaryActivity = RSMGlobalData.getInstance().get(new EditFragmentStringMapToken(this).getType(), "SECONDARY_TASK_MAP");
            List<RSMAddShiftData> taskList = new ArrayList<>();
            for (int i = 0; i < openShiftData.getmSchTaskData().size(); i++) {

                RSMAddShiftData task = new RSMAddShiftData();
                task.setTaskId(openShiftData.getmSchTaskData().get(i).getTaskId());
                task.setActivityType(openShiftData.getmSchTaskData().get(i).getActivityType());
                task.setStartTime(openShiftData.getmSchTaskData().get(i).getStartTime());
                task.setDuration(openShiftData.getmSchTaskData().get(i).getDuration());
                // The end time is derived from the start and the duration. A task starting at 540
                // with duration 120 ends at 660, which checkSegmentGaps compares with the next
                // segment's start.
                task.setEndTime(openShiftData.getmSchTaskData().get(i).getStartTime() + openShiftData.getmSchTaskData().get(i).getDuration());
                task.setStaffGroupId(openShiftData.getmSchTaskData().get(i).getStaffGroupId());
                task.setRolePreference(openShiftData.getmSchTaskData().get(i).getRolePreference());
                task.setTaskSkey(openShiftData.getmSchTaskData().get(i).getTaskSkey());
                task.setProjectSkey(openShiftData.getmSchTaskData().get(i).getProjectSkey());
                task.setUnitSkey(openShiftData.getmSchTaskData().get(i).getUnitSkey());
                task.setGenShiftId(openShiftData.getmSchTaskData().get(i).getGenShiftId());
                task.setShiftSeqNo(openShiftData.getmSchTaskData().get(i).getShiftSeqNo());
                task.setWeekInd(openShiftData.getmSchTaskData().get(i).getWeekInd());
                task.setIterationType(openShiftData.getmSchTaskData().get(i).getIterationType());
                task.setUnitId(openShiftData.getUnitId());

                // For activity type "T", the name is looked up in TASK_MAP by the task id as a
                // string, so id 42 is found under "42". Any other type is looked up in
                // SECONDARY_TASK_MAP by the activity type.
                String taskName = "T".equals(openShiftData.getmSchTaskData().get(i).getActivityType()) ?
                        taskMapData.get(String.valueOf(openShiftData.getmSchTaskData().get(i).getTaskId())) :
                        secondaryActivity.get(openShiftData.getmSchTaskData().get(i).getActivityType());
                // When the name is null or empty, the local task lists are searched by task id. If
                // nothing matches, the name keeps its value.
                if (RSMStringManager.isStringNullOrEmpty(taskName)) {
                    // some local tasks might not be saved in MAP hence check in global data list
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        Map<String, List<RSMTaskListData>> localAllTaskList = RSMGlobalData.getInstance().get(new EditFragmentTaskMapToken(this).getType(), "ALL_LOCAL_TASK_LIST_DM");
                        if (!RSMStringManager.isEmpty(localAllTaskList)) {
                            List<RSMTaskListData> taskListData = localAllTaskList.get(openShiftData.getUnitId());
                            if (!RSMStringManager.isEmpty(taskListData)) {
                                // This loop has no break, so if several local tasks share the id,
                                // the last description wins. The store-login branch below keeps
                                // the first match.
                                for (RSMTaskListData localTask : taskListData) {
                                    if (openShiftData.getmSchTaskData().get(i).getTaskId() == localTask.getTaskId()) {
                                        taskName = localTask.getDescription();
                                    }
                                }
                            }
                        }
                    } else {
                        List<RSMTaskListData> localAllTaskList = RSMGlobalData.getInstance().get(new EditFragmentTaskListToken(this).getType(), "ALL_LOCAL_TASK_LIST");
                        if (!RSMStringManager.isEmpty(localAllTaskList)) {
                            for (RSMTaskListData localTask : localAllTaskList) {
                                if (openShiftData.getmSchTaskData().get(i).getTaskId() == localTask.getTaskId()) {
                                    taskName = localTask.getDescription();
                                    break;
                                }
                            }
                        }
                    }
                }

                task.setTaskName(taskName);
                taskList.add(task);
            }

            setEditShiftDetails(taskList);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }


    }

    /**
     * Sends the edit asynchronously, and EditShiftCallback receives the response. The unit id
     * comes from the open shift, the generated shift id from global data under GEN_SHIFT_ID, and
     * the sequence number from the open shift. An exception while building the call is only
     * logged.
     */
    public void updateOpenShift(RSMEditShiftPostData postData) {
        try {
            String unitId = RSMScheduleContextCommons.getUnitId(openShiftData);
            // context serves both to look up the server URL and to create the service.
            RSMOpenShiftDataServices OpenShiftData = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            OpenShiftData.updateOpenShift(unitId,
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    openShiftData.getShiftSeqNo(),
                    postData).enqueue(new EditShiftCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }


    }

    /**
     * True when a segment does not start where the one before it ends.
     */
    private boolean checkSegmentGaps() {

        // A list with zero or one segment has no pair to compare and reports no gap. If one
        // segment ends at 660 and the next starts at 660, they are contiguous; a next start of 670
        // returns true at once.
        if (RSMEditShiftAdapter.getTaskList().size() == 1) {
            return false;
        } else if (RSMEditShiftAdapter.getTaskList().size() > 1) {
            for (int i = 1; i < RSMEditShiftAdapter.getTaskList().size(); i++) {
                int currentSegmentTime = RSMEditShiftAdapter.getTaskList().get(i).getStartTime();
                int previousSegmentTime = RSMEditShiftAdapter.getTaskList().get(i - 1).getEndTime();
                if (currentSegmentTime != previousSegmentTime) {
                    return true;
                }
            }
        }
        return false;
    }

    final void submitOpenShiftWithBreakRule(boolean isVisible, String openShift) {

        try {
            // At least one segment is needed, because the shift start time comes from the first
            // one. With an empty list, get(0) throws and the exception is only logged.
            List<RSMTaskPostData> task = new ArrayList<>();
            RSMEditShiftPostData editShiftPostData = new RSMEditShiftPostData();
            // getApplyBreakRuleValue turns the popup's visibility flag and its open-shift choice
            // into the value that is sent.
            editShiftPostData.setApplyBreakRules(RSMUtility.getApplyBreakRuleValue(isVisible, openShift, getActivity()));
            editShiftPostData.setAssignedTo(openShiftData.getAssignedTo());
            // Fixed values: not dedicated, an empty lock and shift source "V". Each task below
            // also gets project and task skey 0 and role preference 1.
            editShiftPostData.setDedicated(false);
            editShiftPostData.setShiftLock("");
            editShiftPostData.setShiftSource("V");
            editShiftPostData.setStaffGroupId(openShiftData.getStaffGroupId());
            editShiftPostData.setStartDate(openShiftData.getStartDate());
            editShiftPostData.setStartDateSkey(openShiftData.getStartDateSkey());
            editShiftPostData.setStartTime(RSMEditShiftAdapter.getTaskList().get(0).getStartTime());
            int shiftDuration = 0;

            for (int i = 0; i < RSMEditShiftAdapter.getTaskList().size(); i++) {
                RSMTaskPostData taskDetails = new RSMTaskPostData();
                taskDetails.setActivityType(RSMEditShiftAdapter.getTaskList().get(i).getActivityType());
                taskDetails.setDuration(RSMEditShiftAdapter.getTaskList().get(i).getDuration());
                taskDetails.setProjectSkey(0);
                taskDetails.setRolePreference(1);
                taskDetails.setStaffGroupId(RSMEditShiftAdapter.getTaskList().get(i).getStaffGroupId());
                taskDetails.setStartTime(RSMEditShiftAdapter.getTaskList().get(i).getStartTime());
                taskDetails.setTaskId(RSMEditShiftAdapter.getTaskList().get(i).getTaskId());
                taskDetails.setTaskSkey(0);
                task.add(taskDetails);
                // The shift duration is the sum of the segment durations, so segments of 120, 30
                // and 90 give 240.
                shiftDuration += RSMEditShiftAdapter.getTaskList().get(i).getDuration();
            }
            // The popup is dismissed and cleared before the request is sent, so it does not stay
            // open during the update.
            if (breakRulePopup != null) {
                breakRulePopup.dismiss();
                breakRulePopup = null;
            }
            editShiftPostData.setDuration(shiftDuration);
            editShiftPostData.setwTasks(task);

            updateOpenShift(editShiftPostData);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

}
