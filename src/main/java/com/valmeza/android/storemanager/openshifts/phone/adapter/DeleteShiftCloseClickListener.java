/*
 * Runs the "DL" adjustment for a row's delete action from its sliding cell, the same as the plain
 * delete click. It then calls RUISlidingCell.closeLastOpen after the list is redrawn and before
 * the task listener's onStartTimeClick receives the row's data and position.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;

class DeleteShiftCloseClickListener implements View.OnClickListener {
    final RSMOpenShiftAddAdapter adapter;
    final RSMOpenShiftAddAdapter.RSMViewHolder holder;
    final RSMAddShiftData data;

    DeleteShiftCloseClickListener(RSMOpenShiftAddAdapter adapter, RSMOpenShiftAddAdapter.RSMViewHolder holder, RSMAddShiftData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        adapter.showTaskName = true;
        // The position is taken when the click happens, and the adjustment, redraw and close all
        // run before the listener, so the listener is called once the adapter's rows are already
        // adjusted.
        int position = holder.getAdapterPosition();
        adapter.adjustAll("DL", position, -1);
        adapter.notifyDataSetChanged();
        RUISlidingCell.closeLastOpen();
        adapter.taskListener.onStartTimeClick(data, position);
    }
}
