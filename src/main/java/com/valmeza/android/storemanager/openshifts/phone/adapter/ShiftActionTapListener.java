/*
 * Opens the end-time picker for the row this listener was built for. On a tap it calls the
 * adapter's showEndTimePicker with the stored holder and data; it keeps no other state and reads
 * no position.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;

class ShiftActionTapListener implements View.OnClickListener {
    final RSMOpenShiftAddAdapter adapter;
    final RSMOpenShiftAddAdapter.RSMViewHolder holder;
    final RSMAddShiftData data;

    ShiftActionTapListener(RSMOpenShiftAddAdapter adapter, RSMOpenShiftAddAdapter.RSMViewHolder holder, RSMAddShiftData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        adapter.showEndTimePicker(holder, data);
    }
}
