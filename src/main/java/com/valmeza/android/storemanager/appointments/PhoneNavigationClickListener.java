/*
 * Butter Knife click binding that passes the clicked view to the phone fragment's
 * onNavigationClick. Clicks arrive through the debouncing base, which ignores further clicks until
 * it re-enables them after the first one.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneNavigationClickListener extends DebouncingOnClickListener
{
    final RSMAppointmentsFragmentPhone fragment;
    final RSMAppointmentsFragmentPhone$$ViewBinder binder;

    PhoneNavigationClickListener(RSMAppointmentsFragmentPhone$$ViewBinder rsmAppointmentsFragmentPhone$$ViewBinder, RSMAppointmentsFragmentPhone teAppointmentFragment) {
        binder = rsmAppointmentsFragmentPhone$$ViewBinder;
        fragment = teAppointmentFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onNavigationClick(view);
    }
}
