/*
 * Forwards a click on the bound view to selectSpecialPayDate on the add-actions activity, and the
 * debouncing base class ignores rapid repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddActionsSpecialPayDateClickListener extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;

    AddActionsSpecialPayDateClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The base onClick calls doClick only while clicks are enabled, so the activity method runs
     * once for each accepted tap.
     */
    @Override
    public void doClick(View view) {
        this.activity.selectSpecialPayDate();
    }
}
