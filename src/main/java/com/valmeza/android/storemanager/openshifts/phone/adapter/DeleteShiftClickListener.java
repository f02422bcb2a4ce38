/*
 * Handles a delete tap on a row of RSMOpenShiftAddAdapter. It sets the shared showTaskName flag,
 * has the adapter adjust all rows with the "DL" action at the row's current position, and redraws
 * the list. It then reports the row through onStartTimeClick, the same callback the add and
 * start-time paths use.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;

class DeleteShiftClickListener implements View.OnClickListener {
    final RSMOpenShiftAddAdapter adapter;
    final RSMOpenShiftAddAdapter.RSMViewHolder holder;
    final RSMAddShiftData data;

    DeleteShiftClickListener(RSMOpenShiftAddAdapter adapter, RSMOpenShiftAddAdapter.RSMViewHolder holder, RSMAddShiftData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        adapter.showTaskName = true;
        int position = holder.getAdapterPosition();
        adapter.adjustAll("DL", position, -1);
        adapter.notifyDataSetChanged();
        adapter.taskListener.onStartTimeClick(data, position);
    }
}
