/*
 * Forwards a tap on an appointment row to the adapter's listener, passing the appointment that was
 * bound when this listener was built.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import android.view.View;

import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;

class AppointmentClickListener implements View.OnClickListener {
    final RSMAppointmentCalendarListAdapter adapter;
    final RSMAppointmentListData appointment;

    AppointmentClickListener(RSMAppointmentCalendarListAdapter adapter,
                             RSMAppointmentListData appointment) {
        this.adapter = adapter;
        this.appointment = appointment;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored; what gets reported is fixed at construction, so each row
        // needs its own listener instance.
        adapter.listener.appointmentListClicked(appointment);
    }
}
