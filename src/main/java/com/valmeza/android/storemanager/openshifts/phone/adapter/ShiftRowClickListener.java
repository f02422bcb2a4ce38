/*
 * Opens the start-time picker for one row of RSMOpenShiftAddAdapter when the row is clicked. It
 * passes showStartTimePicker the holder and data fixed at construction, so the picker always acts
 * on that row.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;

class ShiftRowClickListener implements View.OnClickListener {
    final RSMOpenShiftAddAdapter adapter;
    final RSMOpenShiftAddAdapter.RSMViewHolder holder;
    final RSMAddShiftData data;

    ShiftRowClickListener(RSMOpenShiftAddAdapter adapter, RSMOpenShiftAddAdapter.RSMViewHolder holder, RSMAddShiftData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        adapter.showStartTimePicker(holder, data);
    }
}
