/*
 * Debounced click listener that forwards an accepted click to the request list activity's
 * onViewClicked. ButterKnife drops repeat taps meanwhile.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestListViewClickListener extends DebouncingOnClickListener {
    final RSMRequestListActivity$$ViewBinder binder;
    final RSMRequestListActivity activity;

    RequestListViewClickListener(RSMRequestListActivity$$ViewBinder binder, RSMRequestListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
