package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fourth debounced binder listener. Several bound views share it, and all of them end in the same
 * onAvailabilityClick call.
 */
class AvailabilityFourthClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder availabilityFourthClickListener;
    final RSMAddAvailActivityPhone activity;

    AvailabilityFourthClickListener(RSMAddAvailActivityPhone$$ViewBinder availabilityFourthClickListener,
            RSMAddAvailActivityPhone activity) {
        this.availabilityFourthClickListener = availabilityFourthClickListener;

        this.activity = activity;
    }
    @Override
    public void doClick(View clickedView) {
        activity.onAvailabilityClick();
    }
}
