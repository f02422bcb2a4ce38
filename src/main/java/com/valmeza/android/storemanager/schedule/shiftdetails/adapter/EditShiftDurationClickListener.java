/*
 * Handles a tap on a row's duration field in the edit-shift list. The field is highlighted, then
 * the duration picker opens with an EditShiftDurationCallback that sends the result back through
 * this listener's adapter and holder.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;

class EditShiftDurationClickListener implements View.OnClickListener {
    final RSMEditShiftAdapter adapter;
    final RSMEditShiftAdapter.RSMViewHolder holder;
    /**
     * The bind-time row index is only passed to the picker; the callback uses the holder's live
     * position.
     */
    final int position;

    EditShiftDurationClickListener(RSMEditShiftAdapter adapter, RSMEditShiftAdapter.RSMViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.highlightEditText(holder, holder.mDurationTV);
        new RSMDurationPickerFragment(adapter.context, holder.mDurationTV, position,new EditShiftDurationCallback(this));
    }
}
