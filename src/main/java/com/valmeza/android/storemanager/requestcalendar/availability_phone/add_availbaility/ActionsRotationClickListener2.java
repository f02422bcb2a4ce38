/*
 * Routes taps the same way as the other rotation listeners: a debounced tap calls the actions
 * screen's onRotationClicked with the tapped view. Every button wired through these listeners
 * therefore reaches the one handler.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionsRotationClickListener2 extends DebouncingOnClickListener {
    final RSMAddAvailActionsPhone$$ViewBinder viewBinder;
    final RSMAddAvailActionsPhone actions;

    ActionsRotationClickListener2(
            RSMAddAvailActionsPhone$$ViewBinder viewBinder, RSMAddAvailActionsPhone actions) {
        this.viewBinder = viewBinder;
        this.actions = actions;
    }

    @Override
    public void doClick(View view) {
        actions.onRotationClicked(view);
    }
}
