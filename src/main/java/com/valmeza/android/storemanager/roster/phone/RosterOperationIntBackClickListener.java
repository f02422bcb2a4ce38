/*
 * Routes a click on the bound view to the roster operation activity's onIntBackBtnClick. The
 * debouncing base class filters rapid repeated clicks before doClick runs.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterOperationIntBackClickListener extends DebouncingOnClickListener {
    final RSMRosterOperationActivity$$ViewBinder binder;
    final RSMRosterOperationActivity activity;

    RosterOperationIntBackClickListener(RSMRosterOperationActivity$$ViewBinder viewBinder, RSMRosterOperationActivity operationActivity) {
        binder = viewBinder;
        activity = operationActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onIntBackBtnClick();
    }
}
