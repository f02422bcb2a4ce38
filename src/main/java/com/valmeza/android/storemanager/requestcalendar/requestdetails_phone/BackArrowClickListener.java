/*
 * Routes a click, filtered by ButterKnife's debouncing base class, to the activity's
 * onBackPressed, so the bound view behaves like the system back key.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for this binding; it acts as the back button.
 */
class BackArrowClickListener extends DebouncingOnClickListener {
    final RSMLeaveBalanceActivityPhone$$ViewBinder binder;
    final RSMLeaveBalanceActivityPhone activity;

    BackArrowClickListener(RSMLeaveBalanceActivityPhone$$ViewBinder viewBinder, RSMLeaveBalanceActivityPhone rsmLeaveBalanceActivityPhone) {
        this.binder = viewBinder;
        this.activity = rsmLeaveBalanceActivityPhone;
    }

    @Override
    public void doClick(View view) {
        // Delegates to onBackPressed, so any back handling the activity defines runs as well.
        this.activity.onBackPressed();
    }
}
