/*
 * Forwards a tap on an advance-shift row to the adapter's listener, passing the shift at the
 * holder's current adapter position and that position.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;


/**
 * Forwards assign clicks for the shift at the holder's position.
 *
 */
class AdvShiftAssignClickListener implements View.OnClickListener {

    final RSMAdvShiftAssignAdapter adapter;

    final RSMAdvShiftAssignAdapter.RSMViewHolder holder;

    AdvShiftAssignClickListener(RSMAdvShiftAssignAdapter adapter, RSMAdvShiftAssignAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View mView) {
        // The position is read when the tap happens, so the shift matches the row as it stands
        // after inserts or removals.
        adapter.listener.onAssignBtnClicked(adapter.shifts.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }
}
