/*
 * Butter Knife click listener for the first group-by choice on the schedule alerts filter screen,
 * passing the click to the activity.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckGroupByFirstClickListener extends DebouncingOnClickListener {
    final RSMScheduleAlertsFilterActivity$$ViewBinder binder;
    final RSMScheduleAlertsFilterActivity activity;

    CheckGroupByFirstClickListener(RSMScheduleAlertsFilterActivity$$ViewBinder binder, RSMScheduleAlertsFilterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is handed over whole, so the same setCheckGroupBy handler serves both
        // the first and the second group-by listener.
        activity.setCheckGroupBy(view);
    }
}
