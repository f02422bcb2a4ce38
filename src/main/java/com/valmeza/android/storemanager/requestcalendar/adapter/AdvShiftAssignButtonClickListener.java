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
        // The index is read at click time and may not be the index of boundShift in shifts.
        adapter.listener.onAssignBtnClicked(adapter.boundShift, holder.getAdapterPosition());
    }
}
