/*
 * Sends a click on a bound view to the add-actions activity's handler for the break or meal start
 * time. The debouncing base class drops repeated taps until its posted re-enable runnable has run.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBreakMealStartClickListener extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;

    AddBreakMealStartClickListener(RSMTimecardAddActionsActivity$$ViewBinder viewBinder, RSMTimecardAddActionsActivity addActionsActivity) {
        binder = viewBinder;
        activity = addActionsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddBreakMealStartTime();
    }
}
