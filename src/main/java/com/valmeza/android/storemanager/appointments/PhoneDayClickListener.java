/*
 * Butter Knife click binding that forwards a day-view tap, with the clicked view, to the phone
 * appointments fragment's onDayViewClick. The debouncing base drops repeat clicks until clicks are
 * re-enabled, so a double tap gives one call.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneDayClickListener extends DebouncingOnClickListener
{
    final RSMAppointmentsFragmentPhone fragment;
    final RSMAppointmentsFragmentPhone$$ViewBinder binder;

    PhoneDayClickListener(RSMAppointmentsFragmentPhone$$ViewBinder rsmAppointmentsFragmentPhone$$ViewBinder, RSMAppointmentsFragmentPhone rsmAppointmentsFragmentPhone) {
        binder = rsmAppointmentsFragmentPhone$$ViewBinder;
        fragment = rsmAppointmentsFragmentPhone;
    }

    @Override
    public void doClick(View view) {
        fragment.onDayViewClick(view);
    }
}
