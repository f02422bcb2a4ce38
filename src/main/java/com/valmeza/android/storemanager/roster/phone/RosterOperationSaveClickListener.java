/*
 * Routes a click on the bound save button to the roster operation activity's onSaveButtonClick.
 * The debouncing base class filters rapid repeated clicks first.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterOperationSaveClickListener extends DebouncingOnClickListener {
    final RSMRosterOperationActivity$$ViewBinder binder;
    final RSMRosterOperationActivity activity;

    RosterOperationSaveClickListener(RSMRosterOperationActivity$$ViewBinder viewBinder, RSMRosterOperationActivity operationActivity) {
        binder = viewBinder;
        activity = operationActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onSaveButtonClick();
    }
}
