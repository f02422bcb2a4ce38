/*
 * Debounced ButterKnife click listener that sends every accepted tap to the activity's
 * onAvailabilityClick, whatever view fired it. It holds the view binder and the activity it was
 * constructed with.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityFourthClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    AvailabilityFourthClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
            RSMAddAvailActivityPhone activity) {
        this.binder = binder;

        this.activity = activity;
    }
    @Override
    public void doClick(View clickedView) {
        activity.onAvailabilityClick();
    }
}
