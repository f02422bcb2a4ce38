/*
 * Shows the date, time, service, location and requester of one appointment task as a pager page.
 * newInstance stores the appointment and task in the arguments, onCreateView reads them back after
 * binding the views, and populateDetails formats them into the fields. The cancel button builds a
 * confirm dialog with two buttons. The reschedule button starts the reschedule activity with the
 * same two objects. Errors in setup or in clicks are caught and logged.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentTaskListData;
import com.valmeza.android.storemanager.appointments.reschedule.RSMRescheduleAppointmentActivity;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RSMAppointmentDetailsFragment extends PagerFragment {

    static final String logTag = "$" + RSMAppointmentDetailsFragment.class.getSimpleName() + "$";
    @Bind(R.id.etDateTime)
    EditText etDateTime;
    @Bind(R.id.etAppointmentWith)
    EditText etAppointmentWith;
    @Bind(R.id.etService)
    EditText etService;
    @Bind(R.id.etLocation)
    EditText etLocation;
    @Bind(R.id.etNotes)
    EditText etNotes;
    @Bind(R.id.appointmentWithDividerLine)
    View appointmentWithDividerLine;
    @Bind(R.id.appointmentWithLL)
    LinearLayout appointmentWithLL;
    @Bind(R.id.rescheduleBtn)
    Button rescheduleBtn;
    @Bind(R.id.reassignBtn)
    Button reassignBtn;
    @Bind(R.id.cancelBtn)
    Button cancelBtn;
    private RSMAppointmentListData appointmentListData;
    private RSMAppointmentTaskListData taskListData;

    /**
     * Needs both appointmentListData and taskListData to be non-null. A null object, a null start
     * or end time, or an unparseable date throws here, and any fields set before the failure keep
     * their new text.
     */
    private void populateDetails() throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // The start date key is a number in yyyyMMdd digit form. It is turned into a string,
        // parsed to a Date, then reformatted below with the app's header date pattern.
        Date date = sdf.parse(String.valueOf(appointmentListData.getStartDateSkey()));

        sdf = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
        String dateStr = sdf.format(date);

        // The time text comes from RSMUtility.getConvertedTime using both the task's start and end
        // times, and is appended after the date with one space.
        String startTime = RSMUtility.getConvertedTime(taskListData.getStartTime().intValue(), taskListData.getEndTime().intValue(), getActivity());
        etDateTime.setText(dateStr + " " + startTime);
        etService.setText(taskListData.getTaskName());
        etLocation.setText(appointmentListData.getUnitId());

        // The 'appointment with' row and its divider are shown only when a requester name exists.
        // GONE removes both from the layout, so no empty row or line is left; when hidden,
        // etAppointmentWith keeps whatever text it had.
        if (!RSMUtility.isStringNullOrEmpty(appointmentListData.getRequestorName())) {
            appointmentWithLL.setVisibility(View.VISIBLE);
            appointmentWithDividerLine.setVisibility(View.VISIBLE);
            etAppointmentWith.setText(appointmentListData.getRequestorName());
        } else {
            appointmentWithLL.setVisibility(View.GONE);
            appointmentWithDividerLine.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new fragment instead of configuring this one. The argument keys must match those
     * read in onCreateView, and the same keys go into the reschedule intent.
     */
    public RSMAppointmentDetailsFragment newInstance(String title, RSMAppointmentListData appointmentListData, RSMAppointmentTaskListData taskData) {
        RSMAppointmentDetailsFragment fragment = new RSMAppointmentDetailsFragment();
        Bundle bundle = new Bundle();
        fragment.setTitle(title);
        bundle.putSerializable("ARG_PARAM_TASK_DATA", taskData);
        bundle.putSerializable("ARG_PARAM_APPOINTMENT_LIST_DATA", appointmentListData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        View rsmTasklistView = inflater.inflate(R.layout.rsm_appointment_details_fragement, container, false);
        View view = initialiseZoomView(rsmTasklistView);
        try {
            ButterKnife.bind(this, rsmTasklistView);

            Bundle getBundle = this.getArguments();
            if (getBundle != null) {
                appointmentListData = (RSMAppointmentListData) getBundle.get("ARG_PARAM_APPOINTMENT_LIST_DATA");
                taskListData = (RSMAppointmentTaskListData) getBundle.get("ARG_PARAM_TASK_DATA");
            }
            // Runs after bind and after the arguments are read, because it writes those two
            // objects into the bound views. With no arguments both are null, and the call throws
            // into the catch below.
            populateDetails();
        } catch (Exception e) {
            // The view is returned even after a failure, so the page shows whatever fields were
            // set.
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
        return view;
    }

    @OnClick(R.id.cancelBtn)
    void onCancelClick() {
        try {
            final RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(getActivity());
            alertDialog.setTitle(getString(R.string.R_1000000002407));
            alertDialog.setMessage("Cancel Appointment?");
            // The positive button uses the confirm listener and the negative button the dismiss
            // listener; both receive this fragment and the dialog.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new CancelAppointmentConfirmListener(this, alertDialog));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new AppointmentDialogDismissListener(this, alertDialog));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.reassignBtn)
    void onReassignClick() {
    }

    @OnClick(R.id.rescheduleBtn)
    void onRescheduleClick() {
        try {
            // The appointment and task go to the reschedule screen under the same keys used for
            // this fragment's arguments.
            Intent intent = new Intent(getActivity(), RSMRescheduleAppointmentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ARG_PARAM_APPOINTMENT_LIST_DATA", appointmentListData);
            bundle.putSerializable("ARG_PARAM_TASK_DATA", taskListData);
            intent.putExtras(bundle);
            // 1234 is the request code that identifies this launch when its result comes back.
            startActivityForResult(intent, 1234);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
