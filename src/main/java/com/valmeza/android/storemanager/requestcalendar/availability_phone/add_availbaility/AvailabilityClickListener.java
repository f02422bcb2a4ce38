package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binder listener that sends clicks to onAvailabilityClick. Its binder reference is
 * stored but not used here.
 */
class AvailabilityClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder availabilityClickListener;
    final RSMAddAvailActivityPhone activity;

    AvailabilityClickListener(RSMAddAvailActivityPhone$$ViewBinder availabilityClickListener,
            RSMAddAvailActivityPhone activity) {
        this.availabilityClickListener = availabilityClickListener;

        this.activity = activity;
    }
    @Override
    public void doClick(View clickedView) {
        activity.onAvailabilityClick();
    }
}
