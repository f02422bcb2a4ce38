/*
 * Sends a click on a bound view to the add-actions activity's break end date handler. The
 * debouncing base class ignores further clicks until the re-enable runnable it posts to the view
 * has run.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBreakEndDateClickListener extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;

    AddBreakEndDateClickListener(RSMTimecardAddActionsActivity$$ViewBinder viewBinder, RSMTimecardAddActionsActivity addActionsActivity) {
        binder = viewBinder;
        activity = addActionsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddBreakEndDate();
    }
}
