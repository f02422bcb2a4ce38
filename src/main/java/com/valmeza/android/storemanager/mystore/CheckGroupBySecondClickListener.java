/*
 * Butter Knife click listener for the second group-by choice on the schedule alerts filter screen,
 * passing the click to the activity.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckGroupBySecondClickListener extends DebouncingOnClickListener {
    final RSMScheduleAlertsFilterActivity$$ViewBinder binder;
    final RSMScheduleAlertsFilterActivity activity;

    CheckGroupBySecondClickListener(RSMScheduleAlertsFilterActivity$$ViewBinder binder, RSMScheduleAlertsFilterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // As with the first option, the tapped view is passed so one setCheckGroupBy handler can
        // serve both group-by choices.
        activity.setCheckGroupBy(view);
    }
}
