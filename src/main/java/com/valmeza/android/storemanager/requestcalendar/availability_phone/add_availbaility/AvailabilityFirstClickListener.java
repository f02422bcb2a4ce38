/*
 * Debounced ButterKnife click listener that calls the activity's onAvailabilityClick on each
 * accepted tap, ignoring the clicked view. It stores the view binder and the activity passed to
 * its constructor.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityFirstClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    AvailabilityFirstClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
            RSMAddAvailActivityPhone activity) {
        this.binder = binder;

        this.activity = activity;
    }
    @Override
    public void doClick(View clickedView) {
        activity.onAvailabilityClick();
    }
}
