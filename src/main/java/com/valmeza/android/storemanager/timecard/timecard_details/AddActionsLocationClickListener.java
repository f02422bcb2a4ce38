/*
 * Forwards a click to selectSpecialPayLocation on the add-actions activity and passes the clicked
 * view along, while the debouncing base class ignores rapid repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddActionsLocationClickListener extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;

    AddActionsLocationClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The view is passed through, so the activity can act on the exact view that was tapped.
     */
    @Override
    public void doClick(View view) {
        this.activity.selectSpecialPayLocation(view);
    }
}
