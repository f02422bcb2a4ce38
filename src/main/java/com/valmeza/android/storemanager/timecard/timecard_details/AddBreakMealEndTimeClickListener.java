/*
 * Forwards a click on the bound view to the activity's onAddBreakMealEndTime handler; the
 * ButterKnife debouncing base drops repeat clicks that arrive before it re-enables.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBreakMealEndTimeClickListener extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;

    AddBreakMealEndTimeClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddBreakMealEndTime();
    }
}
