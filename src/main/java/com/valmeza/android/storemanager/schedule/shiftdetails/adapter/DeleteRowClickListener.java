/*
 * Handles a click on a row's delete control. It marks the add-shift adapter editable, asks it to
 * adjust rows with the DL code at this row's current position, then redraws every row.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

class DeleteRowClickListener implements View.OnClickListener {
    final RSMAddShiftAdapter adapter;
    final RSMAddShiftAdapter.RSMViewHolder viewHolder;

    DeleteRowClickListener(RSMAddShiftAdapter adapter, RSMAddShiftAdapter.RSMViewHolder pViewHolder) {
        this.adapter = adapter;
        this.viewHolder = pViewHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.editable = true;
        adapter.adjustAll("DL", viewHolder.getAdapterPosition(), -1);
        adapter.notifyDataSetChanged();

    }
}
