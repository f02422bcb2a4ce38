/*
 * Debounced click listener that calls the activity's onAvailabilityClick whatever view was tapped.
 * Its field availabilitySecondClickListener holds the RSMAddAvailActivityPhone$$ViewBinder passed
 * in, not a listener, and it is kept next to the activity.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilitySecondClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder availabilitySecondClickListener;
    final RSMAddAvailActivityPhone activity;

    AvailabilitySecondClickListener(RSMAddAvailActivityPhone$$ViewBinder availabilitySecondClickListener,
            RSMAddAvailActivityPhone activity) {
        this.availabilitySecondClickListener = availabilitySecondClickListener;

        this.activity = activity;
    }
    @Override
    public void doClick(View clickedView) {
        activity.onAvailabilityClick();
    }
}
