/*
 * Debounced click handler for the details tab activity's SMS button; ButterKnife's base class
 * drops rapid repeat taps, and each accepted tap calls OnSmsClick.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmsButtonListener extends DebouncingOnClickListener {
    final RSMAssociateDetailsTabActivity$$ViewBinder binder;
    final RSMAssociateDetailsTabActivity activity;

    SmsButtonListener(final RSMAssociateDetailsTabActivity$$ViewBinder binder, final RSMAssociateDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnSmsClick();
    }
}
