package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that ignores the tapped view and calls onAvailabilityClick.
 * DebouncingOnClickListener drops rapid repeat taps.
 */
class AvailabilityClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    AvailabilityClickListener(RSMAddAvailActivityPhone$$ViewBinder binder, RSMAddAvailActivityPhone activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onAvailabilityClick();
    }
}
