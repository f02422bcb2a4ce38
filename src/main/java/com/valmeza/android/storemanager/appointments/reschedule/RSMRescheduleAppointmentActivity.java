/*
 * Screen for rescheduling an appointment. onCreate inflates the layout, wraps it in a zoom view,
 * binds the back-arrow click and reads the appointment and task data passed in the launching
 * intent. Both the back arrow and the system back action end in finish().
 */
package com.valmeza.android.storemanager.appointments.reschedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentTaskListData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;

public class RSMRescheduleAppointmentActivity extends RSMSuperActivity {
    /**
     * The simple class name between dollar signs, e.g. "$RSMRescheduleAppointmentActivity$".
     */
    private static final String TAG = "$" + RSMRescheduleAppointmentActivity.class.getSimpleName() + "$";
    private RSMAppointmentListData appointmentListData;
    private RSMAppointmentTaskListData appointmentTaskData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View contentView = mInflater.inflate(R.layout.rsm_appointment_reschedule_activity, null, false);
            View zoomView = initialiseZoomView(contentView);
            setContentView(zoomView);
            // Must come after setContentView, because binding looks up ib_back_arrow in the
            // activity's content.
            ButterKnife.bind(this);

            Bundle bundle = getIntent().getExtras();
            // Without extras, both data fields stay null.
            if (bundle != null) {
                appointmentListData = (RSMAppointmentListData) bundle.getSerializable("ARG_PARAM_APPOINTMENT_LIST_DATA");
                appointmentTaskData = (RSMAppointmentTaskListData) bundle.getSerializable("ARG_PARAM_TASK_DATA");
            }
        } catch (Exception e) {
            // Any failure above, including an extra of the wrong type in the casts, is only logged
            // and the screen stays open.
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    @OnClick(R.id.ib_back_arrow)
    public void onBackPressed() {
        // Every back press finishes the activity without calling super.onBackPressed.
        this.finish();
    }
}
