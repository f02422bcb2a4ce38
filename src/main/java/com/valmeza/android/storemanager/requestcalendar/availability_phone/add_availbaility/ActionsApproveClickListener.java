/*
 * Forwards a tap on the bound view to the activity's onApproveClicked. The debouncing base class
 * ignores further clicks until its re-enable post runs on the main thread, so a quick double tap
 * reaches the approve handler once.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionsApproveClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder viewBinder;
    final RSMAddAvailActivityPhone activity;

    ActionsApproveClickListener(
            RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onApproveClicked();
    }
}
