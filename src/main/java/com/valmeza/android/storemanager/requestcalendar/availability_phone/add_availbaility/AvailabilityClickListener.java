package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binder listener that sends clicks to onAvailabilityClick. Its binder reference is
 * stored but not used here, and the tapped view is ignored. Several sibling listener classes in
 * this package make the same call.
 */
class AvailabilityClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    AvailabilityClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
            RSMAddAvailActivityPhone activity) {
        this.binder = binder;

        this.activity = activity;
    }
    @Override
    public void doClick(View clickedView) {
        activity.onAvailabilityClick();
    }
}
