/*
 * Handles a row's delete button in RSMAddOpenShiftAdapter the same way as the add button. It sets
 * readOnly, passes "DL" with -1 to adjustAll at the holder's current position, then refreshes the
 * whole list.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;

class DeleteShiftClickListener implements View.OnClickListener {
    final RSMAddOpenShiftAdapter adapter;
    final RSMAddOpenShiftAdapter.RSMViewHolder holder;

    DeleteShiftClickListener(RSMAddOpenShiftAdapter adapter, RSMAddOpenShiftAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.readOnly = true;
        adapter.adjustAll("DL", holder.getAdapterPosition(), -1);
        adapter.notifyDataSetChanged();
    }
}
