package com.valmeza.android.storemanager.requestcalendar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMAssociateDataServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMRequestCalendarNotesActivity;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Details tab of an advertised, extra-work, available or swap shift request on the tablet. It shows
 * the shift's day and time, location, department, staff group and tasks, who asked and when, and
 * the notes. A request still open to action can be declined with an approver note. Opened from an
 * associate's open shifts (a person id is given), it instead shows the open shift and lets the
 * manager request it for that associate.
 */
public class RSMAdvShiftDetailsFragment extends PagerFragment {

    static final String TAG = "$" + RSMAdvShiftDetailsFragment.class.getSimpleName() + "$";
    static final String logTag = TAG;
    /**
     * Note types of RSMRequestCalendarNotesActivity, as the phone details use them.
     */
    private static final int REQUESTER_NOTE = 11;
    private static final int APPROVER_NOTE = 22;
    private static final int NOTES_REQUEST_CODE = 1024;

    TextView tvShiftDetails;
    TextView tvLocation;
    TextView tvDepartmentDetails;
    TextView tvStaffGroupDetails;
    LinearLayout llRequestedBy;
    TextView tvRequestedDetailsBy;
    TextView tvRequestedDetails;
    RecyclerView mOpenShiftList;
    LinearLayout requesterNotesLL;
    EditText et_RequesterNotes;
    LinearLayout approverNotesLL;
    EditText et_ApproverNote;
    Button btnDecline;
    Button btnRequest;

    private RSMWeeklyRequestData requestData;
    private RSMSchOpenShiftsData openShift;
    RSMOpenShiftDetailsData openShiftDetails;
    private boolean isProceedForAction;
    private boolean isEditable;
    private String personId;
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    private Map<String, RSMStaffGroupData> staffGroupMap;

    public RSMAdvShiftDetailsFragment newInstance(String title, RSMWeeklyRequestData data, RSMSchOpenShiftsData associatesData,
                                                  boolean isProceedForAction, String personId, boolean isEditable) {
        RSMAdvShiftDetailsFragment fragment = new RSMAdvShiftDetailsFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DETAILS_DATA", data);
        bundle.putSerializable("AssociateDetailsOpenShift", associatesData);
        bundle.putBoolean("IS_PROCEED_FOR_ACTION", isProceedForAction);
        bundle.putString("personId", personId);
        bundle.putBoolean("isEditable", isEditable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A person id means the associate-details mode.
     */
    private boolean isAssociateMode() {
        return personId != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adv_shift_details_fragment, container, false);
        View root = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            Bundle bundle = getArguments();
            if (bundle != null) {
                requestData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DETAILS_DATA");
                openShift = (RSMSchOpenShiftsData) bundle.getSerializable("AssociateDetailsOpenShift");
                isProceedForAction = bundle.getBoolean("IS_PROCEED_FOR_ACTION");
                personId = bundle.getString("personId");
                isEditable = bundle.getBoolean("isEditable");
            }
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new AdvShiftActiveUsersTypeToken(this).getType(), "ASSOCIATE_MAP");
            staffGroupMap = (Map<String, RSMStaffGroupData>) RSMGlobalData.getInstance().get(new AdvShiftDetailsStaffGroupTypeToken(this).getType(), "STAFF_GROUP_MAP_WITH_DEPT");
            mOpenShiftList.setLayoutManager(new LinearLayoutManager(getActivity()));

            showProgressBar(getActivity());
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            if (isAssociateMode()) {
                // The open shift of an associate: no request, no decline, only the request button.
                llRequestedBy.setVisibility(View.GONE);
                requesterNotesLL.setVisibility(View.GONE);
                approverNotesLL.setVisibility(View.GONE);
                btnDecline.setVisibility(View.GONE);
                btnRequest.setVisibility(isEditable ? View.VISIBLE : View.GONE);
                loadLocation(openShift.getUnitId());
                service.getOtherShiftDetails(openShift.getUnitId(), String.valueOf(openShift.getGenShiftId()), openShift.getShiftSeqNo())
                        .enqueue(new AdvShiftDetailsSafeCallback(this));
            } else {
                btnRequest.setVisibility(View.GONE);
                inflateRequestDetails();
                loadLocation(RSMUtility.isStringNullOrEmpty(requestData.getUnitId()) ? RSMGlobalData.getInstance().getString("HOME_UNIT_ID") : requestData.getUnitId());
                service.getTaskDetailsForOpenShift(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), String.valueOf(requestData.getGenShiftId()),
                        requestData.getShiftSeqNo(), requestData.getRequestStatus()).enqueue(new AdvShiftDetailsResponseCallback(this));
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Fills who asked, when, and the notes. Decline is offered only while the request may be acted
     * on, is still pending, and is not an "AV" request.
     */
    private void inflateRequestDetails() {
        String status = requestData.getRequestStatus();
        boolean pending = "P".equals(status) || "R".equals(status);
        btnDecline.setVisibility(isProceedForAction && pending && !"AV".equals(requestData.getRequestType()) ? View.VISIBLE : View.GONE);
        if ("AV".equals(requestData.getRequestType())) {
            llRequestedBy.setVisibility(View.GONE);
        } else {
            llRequestedBy.setVisibility(View.VISIBLE);
            if (associateMap != null && associateMap.containsKey(requestData.getRequestorId())) {
                tvRequestedDetailsBy.setText(associateMap.get(requestData.getRequestorId()).getDisplayName());
            } else {
                tvRequestedDetailsBy.setText("");
            }
        }
        if (requestData.getRequestDate() != null) {
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                tvRequestedDetails.setText(RSMGlobalMethods.getServerCurrentDate(requestData.getRequestDate(), RSMGlobalVariables.other_request_24HourFormat));
            } else {
                // Drops the periods of the 12-hour marker, so "p.m." reads "pm".
                tvRequestedDetails.setText(RSMGlobalMethods.getServerCurrentDate(requestData.getRequestDate(), RSMGlobalVariables.other_request_12HourFormat).replace(".", ""));
            }
        }
        et_RequesterNotes.setText(requestData.getRequestorNotes());
        et_ApproverNote.setText(requestData.getMgrComment());
    }

    /**
     * Asks for the unit's name; AdvShiftUnitLocationCallback shows it.
     */
    private void loadLocation(String unitId) {
        try {
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.getUnitBasicDetails(Collections.singletonList(unitId)).enqueue(new AdvShiftUnitLocationCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the loaded shift: its day and time, department, staff group and tasks. With no details
     * loaded only the progress bar is stopped.
     */
    void populateDetailsView() throws Exception {
        stopProgressBar("");
        if (openShiftDetails == null) {
            return;
        }
        int startTime = openShiftDetails.getStartTime() == null ? 0 : openShiftDetails.getStartTime();
        int duration = openShiftDetails.getDuration() == null ? 0 : openShiftDetails.getDuration();
        int shiftDate = isAssociateMode() ? openShift.getShiftDateSkey() : requestData.getShiftDate();
        if (shiftDate == 0 && openShiftDetails.getStartDate() != null) {
            shiftDate = openShiftDetails.getStartDate();
        }
        Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(shiftDate));
        // The day and the time range are separated by four spaces; the end is start plus duration.
        tvShiftDetails.setText(new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault()).format(date)
                .concat("    ").concat(RSMUtility.getConvertedTime(startTime, context)).concat(" - ")
                .concat(RSMUtility.getConvertedTime(startTime + duration, context)));
        RSMStaffGroupData staffGroup = staffGroupMap == null ? null : staffGroupMap.get(openShiftDetails.getStaffGroupId());
        if (staffGroup != null) {
            tvDepartmentDetails.setText(RSMScheduleContextCommons.getDepartmentName(staffGroup.getDeptId()));
            tvStaffGroupDetails.setText(staffGroup.getName());
        } else {
            tvDepartmentDetails.setText("");
            tvStaffGroupDetails.setText("");
        }
        if (!RSMUtility.isEmpty(openShiftDetails.getWtasks())) {
            mOpenShiftList.setAdapter(new RSMOpenShiftAdapter(getActivity(), openShiftDetails.getWtasks()));
        }
    }

    void onRequestorNoteClick() {
        openNotes(et_RequesterNotes.getText().toString(), REQUESTER_NOTE);
    }

    void onApproveNoteClick() {
        openNotes(et_ApproverNote.getText().toString(), APPROVER_NOTE);
    }

    private void openNotes(String note, int noteType) {
        Intent intent = new Intent(getActivity(), RSMRequestCalendarNotesActivity.class);
        intent.putExtra("AddedNote", note);
        intent.putExtra("noteType", noteType);
        startActivityForResult(intent, NOTES_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || requestCode != NOTES_REQUEST_CODE) {
            return;
        }
        int noteType = data.getIntExtra("noteType", 0);
        if (noteType == APPROVER_NOTE) {
            et_ApproverNote.setText(data.getStringExtra("addedNote"));
        } else if (noteType == REQUESTER_NOTE) {
            et_RequesterNotes.setText(data.getStringExtra("addedNote"));
        }
    }

    /**
     * Asks before declining; ShiftRequestConfirmListener checks the approver note.
     */
    void onDeclineBtnClick() {
        AlertDialog confirmDialog = new AlertDialog.Builder(getActivity()).create();
        confirmDialog.setTitle(getString(R.string.R_1000000000085));
        confirmDialog.setMessage(getString(R.string.R_1000000000133));
        confirmDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139), new ShiftRequestConfirmListener(this));
        confirmDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107), new EmptyDialogClickListener(this));
        confirmDialog.show();
    }

    boolean hasApproverNote() {
        return !RSMStringManager.isStringNullOrEmpty(et_ApproverNote.getText().toString().trim());
    }

    /**
     * The tablet alert of RSMSuperFragment, with this page's own no-op button listener.
     */
    @Override
    public void alert(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new AdvShiftDetailsDialogClickListener(this));
        alertDialog.show();
    }

    /**
     * Rejects the request by its mapped type and number; AdvShiftSaveCallback closes the screen.
     */
    void declineRequest() throws Exception {
        try {
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.declineRequest(RSMUtility.getRespRequestType(requestData.getRequestType()), requestData.getRequestNo())
                    .enqueue(new AdvShiftSaveCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Requests the open shift for the associate, as the associate's open shifts list assigns it;
     * AdvShiftDetailsCallback closes the screen.
     */
    void onClickRequestButton() {
        try {
            showProgressBar(getActivity());
            RSMAssociateDataServices service = RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(context), context);
            service.assignOpenshift(String.valueOf(openShift.getGenShiftId()), RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                    openShift.getShiftSeqNo(), openShift.getUnitId(), personId, openShift.getShiftDateSkey())
                    .enqueue(new AdvShiftDetailsCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Read-only task rows of the shift, named from TASK_MAP ("T" tasks) or SECONDARY_TASK_MAP.
     */
    class RSMOpenShiftAdapter extends RecyclerView.Adapter<RSMOpenShiftAdapter.RSMViewHolder> {
        private List<RSMScheduleTaskData> tasks;
        private Context context;
        private Map<String, String> taskMap;
        private Map<String, String> secondaryTaskMap;

        RSMOpenShiftAdapter(Context context, List<RSMScheduleTaskData> tasks) {
            this.context = context;
            this.tasks = tasks;
            taskMap = (Map<String, String>) RSMGlobalData.getInstance().get(new OpenShiftAdapterMapTypeToken(this, RSMAdvShiftDetailsFragment.this).getType(), "TASK_MAP");
            secondaryTaskMap = (Map<String, String>) RSMGlobalData.getInstance().get(new OpenShiftAdapterFragmentMapTypeToken(this, RSMAdvShiftDetailsFragment.this).getType(), "SECONDARY_TASK_MAP");
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RSMViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_shift_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            try {
                RSMScheduleTaskData taskData = tasks.get(position);
                holder.mStartTimeET.setText(RSMUtility.getConvertedTime(taskData.getStartTime(), context));
                holder.mEndTimeEt.setText(RSMUtility.getConvertedTime(taskData.getStartTime() + taskData.getDuration(), context));
                if ("T".equals(taskData.getActivityType())) {
                    holder.mTaskET.setText(taskMap == null ? "" : taskMap.get(String.valueOf(taskData.getTaskId())));
                } else {
                    holder.mTaskET.setText(secondaryTaskMap == null ? "" : secondaryTaskMap.get(taskData.getActivityType()));
                }
                holder.mDurationTV.setText(RSMUtility.getConvertedDuration(taskData.getDuration()));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }

        /**
         * Reuses the add-shift row for display only: fields disabled, add and delete hidden.
         */
        class RSMViewHolder extends RecyclerView.ViewHolder {
            EditText mStartTimeET;
            EditText mEndTimeEt;
            EditText mDurationTV;
            EditText mTaskET;

            RSMViewHolder(View itemView) {
                super(itemView);
                mStartTimeET = (EditText) itemView.findViewById(R.id.et_start_time);
                mEndTimeEt = (EditText) itemView.findViewById(R.id.et_end_time);
                mDurationTV = (EditText) itemView.findViewById(R.id.et_duration);
                mTaskET = (EditText) itemView.findViewById(R.id.et_task);
                mStartTimeET.setEnabled(false);
                mEndTimeEt.setEnabled(false);
                mDurationTV.setEnabled(false);
                mTaskET.setEnabled(false);
                ((ImageButton) itemView.findViewById(R.id.btn_add_task)).setVisibility(View.GONE);
                ((ImageButton) itemView.findViewById(R.id.btn_del_task)).setVisibility(View.GONE);
            }
        }
    }
}
