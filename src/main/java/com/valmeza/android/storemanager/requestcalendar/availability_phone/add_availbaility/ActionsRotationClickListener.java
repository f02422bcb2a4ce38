/*
 * Sends a tap on its button to the actions screen's onRotationClicked, passing the tapped view
 * along because that view is the only input the handler receives. Repeat taps are debounced by the
 * base class.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionsRotationClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActionsPhone$$ViewBinder viewBinder;
    final RSMAddAvailActionsPhone actions;

    ActionsRotationClickListener(
            RSMAddAvailActionsPhone$$ViewBinder viewBinder, RSMAddAvailActionsPhone actions) {
        this.viewBinder = viewBinder;
        this.actions = actions;
    }

    @Override
    public void doClick(View view) {
        actions.onRotationClicked(view);
    }
}
