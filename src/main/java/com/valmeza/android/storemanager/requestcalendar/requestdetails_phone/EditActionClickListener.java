/*
 * Debounced click handler that forwards to the tab activity's onEditpressed, the same call
 * EditClickListener makes. The ButterKnife base drops repeat clicks until the main thread
 * re-enables it.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditActionClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsTabActivityPhone$$ViewBinder binder;
    final RSMRequestDetailsTabActivityPhone activity;

    EditActionClickListener(RSMRequestDetailsTabActivityPhone$$ViewBinder viewBinder, RSMRequestDetailsTabActivityPhone tabActivity) {
        this.binder = viewBinder;
        this.activity = tabActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onEditpressed();
    }
}
