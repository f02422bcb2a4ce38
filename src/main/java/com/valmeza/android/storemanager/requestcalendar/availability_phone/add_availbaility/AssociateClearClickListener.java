/*
 * Calls the associate screen's onClearClicked on a debounced tap. The base class drops further
 * taps until its main-thread re-enable post runs.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateClearClickListener extends DebouncingOnClickListener {
    final RSMAddAvailAssociateActivityPhone$$ViewBinder viewBinder;
    final RSMAddAvailAssociateActivityPhone activity;

    AssociateClearClickListener(
            RSMAddAvailAssociateActivityPhone$$ViewBinder viewBinder,
            RSMAddAvailAssociateActivityPhone activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClearClicked();
    }
}
