/*
 * Hands the clicked view to the activity's selectAddClockTransactionType; the debouncing base
 * class runs this only when no other debounced click has been accepted since the last main-thread
 * re-enable.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockTransactionTypeClickListener extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;

    ClockTransactionTypeClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectAddClockTransactionType(view);
    }
}
