/*
 * Handles a tap on a row's duration field in the add-shift list. It highlights the field, then
 * opens the duration picker with a callback that writes the result back through this listener's
 * adapter and holder.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;

class AddShiftDurationClickListener implements View.OnClickListener {
    final RSMAddShiftAdapter adapter;
    final RSMAddShiftAdapter.RSMViewHolder holder;
    /**
     * The row index captured at construction is only handed to the picker; the callback reads the
     * live position from the holder.
     */
    final int position;

    AddShiftDurationClickListener(RSMAddShiftAdapter adapter, RSMAddShiftAdapter.RSMViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.highlightField(holder, holder.mDurationET);
        new RSMDurationPickerFragment(adapter.context, holder.mDurationET, position, new AddShiftDurationCallback(this));
    }
}
