package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;

/**
 * Listener for button click
 *
 */
class AdvShiftAssignButtonClickListener implements View.OnClickListener {

    final RSMAdvShiftAssignAdapter adapter;

    final RSMAdvShiftAssignAdapter.RSMViewHolder holder;

    AdvShiftAssignButtonClickListener(RSMAdvShiftAssignAdapter adapter, RSMAdvShiftAssignAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The row is read at click time, so the tapped row's responder is assigned.
        adapter.listener.onAssignBtnClicked(adapter.shifts.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }
}
