/*
 * Calls the associate screen's onBackClicked on a debounced tap. No result or other state is set
 * here; all behaviour is in onBackClicked.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateBackClickListener extends DebouncingOnClickListener {
    final RSMAddAvailAssociateActivityPhone$$ViewBinder viewBinder;
    final RSMAddAvailAssociateActivityPhone activity;

    AssociateBackClickListener(
            RSMAddAvailAssociateActivityPhone$$ViewBinder viewBinder,
            RSMAddAvailAssociateActivityPhone activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}
