/*
 * Turns a click on a bound view into the list activity's onBackPressed, so the view behaves like
 * the back action. The debouncing base class drops repeat taps until its posted re-enable runnable
 * runs.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackPressClickListener extends DebouncingOnClickListener {
    final RSMTimeCardActionsCommonListActivity$$ViewBinder binder;
    final RSMTimeCardActionsCommonListActivity activity;

    BackPressClickListener(RSMTimeCardActionsCommonListActivity$$ViewBinder viewBinder, RSMTimeCardActionsCommonListActivity listActivity) {
        binder = viewBinder;
        activity = listActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
