/*
 * Calls the activity's onRotationsClicked, which takes no view, on each click that gets past the
 * base class debounce. The listener itself changes no state.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityRotationsClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder viewBinder;
    final RSMAddAvailActivityPhone activity;

    ActivityRotationsClickListener(
            RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRotationsClicked();
    }
}
