/*
 * Debounced click handler that calls onBackPressed on the request details tab activity. The
 * ButterKnife base ignores repeat clicks until it re-enables itself on the main thread.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabBackClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsTabActivityPhone$$ViewBinder binder;
    final RSMRequestDetailsTabActivityPhone activity;

    TabBackClickListener(RSMRequestDetailsTabActivityPhone$$ViewBinder viewBinder, RSMRequestDetailsTabActivityPhone tabActivity) {
        this.binder = viewBinder;
        this.activity = tabActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBackPressed();
    }
}
