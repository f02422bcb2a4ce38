/*
 * Debounced ButterKnife click listener that forwards a tap to the activity's onAvailabilityClick
 * without looking at which view was tapped. It keeps both the view binder and the activity it was
 * built with.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityFifthClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    AvailabilityFifthClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
            RSMAddAvailActivityPhone activity) {
        this.binder = binder;

        this.activity = activity;
    }
    @Override
    public void doClick(View clickedView) {
        activity.onAvailabilityClick();
    }
}
