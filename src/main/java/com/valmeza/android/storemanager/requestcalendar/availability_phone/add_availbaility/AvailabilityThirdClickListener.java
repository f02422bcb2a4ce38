/*
 * Debounced click listener that forwards each accepted tap to the activity's onAvailabilityClick,
 * ignoring the clicked view. Its field availabilityThirdClickListener holds the
 * RSMAddAvailActivityPhone$$ViewBinder given to the constructor, not a listener.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityThirdClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder availabilityThirdClickListener;
    final RSMAddAvailActivityPhone activity;

    AvailabilityThirdClickListener(RSMAddAvailActivityPhone$$ViewBinder availabilityThirdClickListener,
            RSMAddAvailActivityPhone activity) {
        this.availabilityThirdClickListener = availabilityThirdClickListener;

        this.activity = activity;
    }
    @Override
    public void doClick(View clickedView) {
        activity.onAvailabilityClick();
    }
}
