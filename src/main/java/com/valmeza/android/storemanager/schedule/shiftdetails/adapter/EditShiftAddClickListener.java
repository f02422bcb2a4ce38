/*
 * Handles the add control on an edit-shift row. It sends the "ADD" code with the row's current
 * position to the adapter, then redraws the whole list.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

class EditShiftAddClickListener implements View.OnClickListener {
    final RSMEditShiftAdapter adapter;
    final RSMEditShiftAdapter.RSMViewHolder holder;

    EditShiftAddClickListener(RSMEditShiftAdapter adapter, RSMEditShiftAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The value argument is -1 here, whereas the picker callbacks pass a count of minutes.
        adapter.adjustAll("ADD", holder.getAdapterPosition(), -1);

        adapter.notifyDataSetChanged();
    }
}
