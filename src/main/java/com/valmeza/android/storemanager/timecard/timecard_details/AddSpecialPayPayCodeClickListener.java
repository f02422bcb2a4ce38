/*
 * Forwards a click to selectAddSpecialPayPayCode on the add-actions activity and passes the
 * clicked view along, while the debouncing base class ignores rapid repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSpecialPayPayCodeClickListener extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;

    AddSpecialPayPayCodeClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The tapped view is handed through, so the activity receives the exact view that triggered
     * the selection.
     */
    @Override
    public void doClick(View view) {
        this.activity.selectAddSpecialPayPayCode(view);
    }
}
