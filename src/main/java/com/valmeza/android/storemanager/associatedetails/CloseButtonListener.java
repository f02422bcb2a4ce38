/*
 * Debounced click handler for the details tab activity's close button; ButterKnife's base class
 * drops rapid repeat taps, and each accepted tap calls the activity's onCloseClick.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonListener extends DebouncingOnClickListener {
    final RSMAssociateDetailsTabActivity$$ViewBinder binder;
    final RSMAssociateDetailsTabActivity activity;

    CloseButtonListener(final RSMAssociateDetailsTabActivity$$ViewBinder binder, final RSMAssociateDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseClick();
    }
}
