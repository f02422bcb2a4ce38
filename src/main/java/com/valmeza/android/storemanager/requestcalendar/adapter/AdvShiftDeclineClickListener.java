/*
 * Sends decline taps to the adapter's listener with the adapter's boundShift field, read at the
 * moment of the tap.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;

/**
 * Decline button click listener
 *
 */
class AdvShiftDeclineClickListener implements View.OnClickListener {

    final RSMAdvShiftAssignAdapter adapter;

    AdvShiftDeclineClickListener(RSMAdvShiftAssignAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // No holder is kept, so the reported shift is whatever boundShift holds then, whichever
        // row was tapped.
        adapter.listener.onDeclineBtnClicked(adapter.boundShift);
    }
}
