/*
 * Passes a click on the bound view to the associate details activity's
 * onNextAssociateWithWarningClick; because the base class debounces, a quick double tap calls the
 * handler only once.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateNextClickListener extends DebouncingOnClickListener {
    final RSMTimecardAssociateDetailsActivity$$ViewBinder binder;
    final RSMTimecardAssociateDetailsActivity activity;

    AssociateNextClickListener(RSMTimecardAssociateDetailsActivity$$ViewBinder binder, RSMTimecardAssociateDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNextAssociateWithWarningClick();
    }
}
