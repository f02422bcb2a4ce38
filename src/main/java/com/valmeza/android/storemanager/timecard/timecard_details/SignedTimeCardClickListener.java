/*
 * Forwards a click on the bound view to the associate details activity's onSignedTimeCardClick;
 * the debouncing base class ignores repeat clicks until its re-enable runnable has run on the main
 * thread.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignedTimeCardClickListener extends DebouncingOnClickListener {
    final RSMTimecardAssociateDetailsActivity$$ViewBinder binder;
    final RSMTimecardAssociateDetailsActivity activity;

    SignedTimeCardClickListener(RSMTimecardAssociateDetailsActivity$$ViewBinder binder, RSMTimecardAssociateDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSignedTimeCardClick();
    }
}
