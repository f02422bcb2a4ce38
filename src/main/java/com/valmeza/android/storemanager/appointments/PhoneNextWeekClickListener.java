/*
 * Butter Knife click binding for the next-week control: doClick calls the phone fragment's
 * onNextWeekClick and does not pass the view. The debouncing base lets one click through and drops
 * repeats until clicks are re-enabled.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneNextWeekClickListener extends DebouncingOnClickListener
{
    final RSMAppointmentsFragmentPhone fragment;
    final RSMAppointmentsFragmentPhone$$ViewBinder binder;

    PhoneNextWeekClickListener(RSMAppointmentsFragmentPhone$$ViewBinder rsmAppointmentsFragmentPhone$$ViewBinder, RSMAppointmentsFragmentPhone teAppointmentFragment) {
        this.binder = rsmAppointmentsFragmentPhone$$ViewBinder;
        fragment = teAppointmentFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onNextWeekClick();
    }
}
