/*
 * Passes the tapped view to the activity's onStartWeekClick on each debounced click. Quick repeat
 * taps are dropped by the base class before they reach the handler.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityStartWeekClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder viewBinder;
    final RSMAddAvailActivityPhone activity;

    ActivityStartWeekClickListener(
            RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onStartWeekClick(view);
    }
}
