/*
 * Forwards each accepted click to RSMAssociateDetailsTabActivity.OnEmailClick. ButterKnife's
 * DebouncingOnClickListener ignores clicks arriving in the same frame as an accepted one, so a
 * quick double tap acts once.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityEmailClickListener extends DebouncingOnClickListener {
    final RSMAssociateDetailsTabActivity$$ViewBinder viewBinder;
    final RSMAssociateDetailsTabActivity activity;

    ActivityEmailClickListener(RSMAssociateDetailsTabActivity$$ViewBinder viewBinder, RSMAssociateDetailsTabActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnEmailClick();
    }
}
