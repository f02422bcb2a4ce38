/*
 * Handles a click on a row's add control. It marks the add-shift adapter editable, asks it to
 * adjust its rows with the ADD code at this row, and redraws the list.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class AddRowClickListener implements View.OnClickListener {
    final RSMAddShiftAdapter adapter;
    final RSMAddShiftAdapter.RSMViewHolder viewHolder;

    AddRowClickListener(RSMAddShiftAdapter adapter, RSMAddShiftAdapter.RSMViewHolder pViewHolder) {
        this.adapter = adapter;
        this.viewHolder = pViewHolder;
    }

    @Override
    public void onClick(View v) {
        try {

            adapter.editable = true;
            // The position is read at click time rather than bind time, so it follows rows shifted
            // by earlier edits.
            adapter.adjustAll("ADD", viewHolder.getAdapterPosition(), -1);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

            ValmezaLogger.error(RSMAddShiftAdapter.TAG, e);
        }


    }
}
