/*
 * On each click that gets past the debounce, hands the tapped view to the actions screen's
 * onRotationClicked. Nothing else is read or changed here, so all behaviour lives in that one
 * method.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionsRotationClickListener5 extends DebouncingOnClickListener {
    final RSMAddAvailActionsPhone$$ViewBinder viewBinder;
    final RSMAddAvailActionsPhone actions;

    ActionsRotationClickListener5(
            RSMAddAvailActionsPhone$$ViewBinder viewBinder, RSMAddAvailActionsPhone actions) {
        this.viewBinder = viewBinder;
        this.actions = actions;
    }

    @Override
    public void doClick(View view) {
        actions.onRotationClicked(view);
    }
}
