/*
 * Debounced click handler for the request details tab activity. Each accepted click calls
 * onEditpressed, and clicks that arrive before the base class re-enables itself are ignored.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsTabActivityPhone$$ViewBinder binder;
    final RSMRequestDetailsTabActivityPhone activity;

    EditClickListener(RSMRequestDetailsTabActivityPhone$$ViewBinder viewBinder, RSMRequestDetailsTabActivityPhone tabActivity) {
        this.binder = viewBinder;
        this.activity = tabActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onEditpressed();
    }
}
