/*
 * Butter Knife click listener that passes a cancel click on the schedule alerts filter screen to
 * the activity's onCancelClick, holding the view binder alongside the activity.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final RSMScheduleAlertsFilterActivity$$ViewBinder binder;
    final RSMScheduleAlertsFilterActivity activity;

    CancelClickListener(RSMScheduleAlertsFilterActivity$$ViewBinder binder, RSMScheduleAlertsFilterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so a rapid
     * double tap cancels once.
     */
    @Override
    public void doClick(View view) {
        activity.onCancelClick();
    }
}
