/*
 * Shows one open shift's staff group and its ordered task timeline, and offers a delete button
 * when the date and permissions allow it. onCreateView reads shared maps from RSMGlobalData,
 * resolves the selected shift, and turns each scheduled task into a row. It then adds a closing
 * row and hands all the rows to a RecyclerView adapter. onCreateView also sets selectedShift, and
 * deleteOpenShift reads it later, so a delete works only after the view has been built.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftTaskPostData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftDetailsAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shift is chosen through RSMGlobalData, not through fragment arguments, so the host must
 * store SELECTED_OPEN_SHIFT and OPEN_SHIFT_MAP before this fragment is created.
 */
public class RSMOpenShiftDetailsFragment extends PagerFragment {

    static final String TAG = "$" + RSMOpenShiftDetailsFragment.class.getSimpleName() + "$";
    @Bind(R.id.tv_staffgrp_header)
    TextView tvStaffGrpHeader;
    @Bind(R.id.tv_staffgrp)
    TextView tvStaffGrp;
    @Bind(R.id.tv_shift)
    TextView tvShift;
    @Bind(R.id.ll_activities)
    LinearLayout llActivities;
    @Bind(R.id.rv_TaskList)
    RecyclerView rvTaskList;
    @Bind(R.id.btn_delete_shift)
    Button btnDeleteShift;
    /**
     * Holds the OPEN_SHIFT_MAP entry for the selected sequence number. It stays null until
     * onCreateView runs, or when that lookup finds no entry.
     */
    private RSMOpenShiftsData selectedShift;


    /**
     * Maps permission keys to flags, and only the value "Y" for the open shift delete key lets the
     * delete button appear.
     */
    private Map<String, String> authorizationMap;

    /**
     * Sets only the title, because all shift data is read later from global storage.
     */
    public static RSMOpenShiftDetailsFragment newInstance(String title) {
        RSMOpenShiftDetailsFragment fragment = new RSMOpenShiftDetailsFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * The progress bar is stopped here only when building or queuing the request throws; otherwise
     * the call runs asynchronously and its outcome is handled in DeleteShiftCallback.
     */
    public void deleteOpenShift() {
        try {
            showProgressBar();
            String unitId = RSMScheduleContextCommons.getUnitId(selectedShift);
            // The generated shift id comes from global storage, not from the shift object, while
            // the unit id and sequence number come from selectedShift.
            String genShiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            RSMOpenShiftDataServices service = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            service.deleteOpenShift(unitId, genShiftId, selectedShift.getShiftSeqNo())
                    .enqueue(new DeleteShiftCallback(this));

        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.rsm_openshift_details_fragment, container, false);
        // The zoom wrapper, not the raw layout, is returned, so it becomes the fragment's root
        // view.
        ZoomView mRootView = (ZoomView) initialiseZoomView(rootView);
        try {
            // Binding must happen before any field is touched, or tvStaffGrp, btnDeleteShift and
            // rvTaskList would still be null below.
            ButterKnife.bind(this, rootView);


            // The type token objects supply the generic type that RSMGlobalData needs to return a
            // typed value for each key.
            Map<String, RSMOpenShiftsData> openShiftMap = RSMGlobalData.getInstance().get(new DetailsShiftMapTypeToken(this).getType(), "OPEN_SHIFT_MAP");

            RSMOpenShiftsData selectedShiftData = RSMGlobalData.getInstance().get(new ShiftDataTypeToken(this).getType(), "SELECTED_OPEN_SHIFT");
            authorizationMap = RSMGlobalData.getInstance().get(new DetailsStringMapTypeTokenV(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // The shift is looked up again by sequence number, so the OPEN_SHIFT_MAP entry is
            // shown rather than the stored selection. If that key is absent, selectedShift is null
            // and the loop throws, and the catch below leaves the view mostly empty.
            selectedShift = openShiftMap.get(selectedShiftData.getShiftSeqNo());
            Map<String, String> secondaryTaskMap = RSMGlobalData.getInstance().get(new DetailsStringMapTypeTokenW(this).getType(), "SECONDARY_TASK_MAP");
            Map<String, String> taskMap = RSMGlobalData.getInstance().get(new DetailsStringMapTypeTokenX(this).getType(), "TASK_MAP");
            List<RSMOpenShiftTaskPostData> taskPostData = new ArrayList<>();
            for (RSMScheduleTaskData data : selectedShift.getmSchTaskData()) {
                String currentActivityName;
                RSMOpenShiftTaskPostData temp = new RSMOpenShiftTaskPostData();
                temp.setStartTime(data.getStartTime());
                // Activity type "T" takes its name from taskMap, keyed by the task id as a string
                // (for example task 42 looks up "42"). Any other type looks up secondaryTaskMap by
                // the type code, and a missing key gives a null name.
                if ("T".equals(data.getActivityType()))
                    currentActivityName = taskMap.get(String.valueOf(data.getTaskId()));
                else
                    currentActivityName = secondaryTaskMap.get(data.getActivityType());
                temp.setActivityType(currentActivityName);
                taskPostData.add(temp);
            }
            // closing entry placed at the end time of the last task
            RSMOpenShiftTaskPostData temp = new RSMOpenShiftTaskPostData();
            // If the last task starts at 600 and lasts 120, the closing row starts at 720. An
            // empty task list makes get(-1) throw, which is caught below, and the list is never
            // set up.
            temp.setStartTime(selectedShift.getmSchTaskData().get(selectedShift.getmSchTaskData().size() - 1).getStartTime()
                    + selectedShift.getmSchTaskData().get(selectedShift.getmSchTaskData().size() - 1).getDuration());
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // The integer start date is read as yyyyMMdd, which gives midnight in the default time
            // zone.
            Date managerDate = dateFormat.parse(String.valueOf(selectedShift.getStartDate()));
            temp.setActivityType(getString(R.string.R_1000000000529));
            taskPostData.add(temp);
            Map<String, String> staffGroupMap = RSMGlobalData.getInstance().get(new DetailsStringMapTypeTokenY(this).getType(), "STAFF_GROUP_MAP");
            tvStaffGrp.setText(staffGroupMap.get(selectedShift.getStaffGroupId()));
            // managerDate is midnight, so after(now) holds only for later days, and a shift on the
            // current day passes through the equality check instead. Both IS_SCH_EDIT and a "Y"
            // delete permission are also required.
            if ((managerDate.after(new Date()) || RSMUtility.getZeroTimeDate(new Date()).equals(managerDate)) && RSMGlobalData.getInstance().getBoolean("IS_SCH_EDIT") && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_OPEN_SHIFT_DELETE)))) {
                btnDeleteShift.setVisibility(View.VISIBLE);
            } else
                btnDeleteShift.setVisibility(View.GONE);


            // Built last, so an exception in any earlier step leaves the task list without an
            // adapter.
            setupTaskList(taskPostData);
        } catch (Exception e) {
            // A failure is only logged, and the partly filled root view is still returned.
            ValmezaLogger.error(TAG, e);
        }
        return mRootView;
    }

    /**
     * Confirm leads to DeleteConfirmListener and cancel to DismissDialogListener2; both receive the
     * dialog.
     */
    @OnClick(R.id.btn_delete_shift)
    public void onDeleteClick() {
        // The dialog is given the activity, a message and two buttons, and each listener gets both
        // this fragment and the dialog.
        RSMCustomAlertDialog mRSMCustomAlertDialog = new RSMCustomAlertDialog(getActivity());
        mRSMCustomAlertDialog.setMessage(getString(R.string.R_1000000000248));
        mRSMCustomAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139),
                new DeleteConfirmListener(this, mRSMCustomAlertDialog));
        mRSMCustomAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107),
                new DismissDialogListener2(this, mRSMCustomAlertDialog));
    }

    /**
     * Rows appear in list order: the task rows in the order the shift stores them, then the
     * closing row. Exceptions pass up to the try block in onCreateView.
     */
    private void setupTaskList(List<RSMOpenShiftTaskPostData> taskPostData) throws Exception {
        RSMOpenShiftDetailsAdapter openShiftDetailsAdapter = new RSMOpenShiftDetailsAdapter(getActivity(), taskPostData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // A default LinearLayoutManager gives a vertical list.
        rvTaskList.setLayoutManager(linearLayoutManager);
        rvTaskList.setItemAnimator(new DefaultItemAnimator());
        rvTaskList.setAdapter(openShiftDetailsAdapter);
    }
}
