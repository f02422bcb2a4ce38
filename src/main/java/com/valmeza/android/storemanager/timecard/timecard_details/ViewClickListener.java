/*
 * Sends clicks on a bound view of the common list activity to onViewClicked. The debouncing base
 * class ignores further clicks until the re-enable runnable it posts to the view has run.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final RSMTimeCardActionsCommonListActivity$$ViewBinder binder;
    final RSMTimeCardActionsCommonListActivity activity;

    ViewClickListener(RSMTimeCardActionsCommonListActivity$$ViewBinder viewBinder, RSMTimeCardActionsCommonListActivity listActivity) {
        binder = viewBinder;
        activity = listActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
