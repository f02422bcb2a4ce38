/*
 * Handles a row's add button in RSMAddOpenShiftAdapter. It sets the adapter's readOnly flag, calls
 * adjustAll with "ADD" and -1 at the holder's current adapter position, then redraws every row.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;

class AddShiftClickListener implements View.OnClickListener {
    final RSMAddOpenShiftAdapter adapter;
    final RSMAddOpenShiftAdapter.RSMViewHolder holder;

    AddShiftClickListener(RSMAddOpenShiftAdapter adapter, RSMAddOpenShiftAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.readOnly = true;
        adapter.adjustAll("ADD", holder.getAdapterPosition(), -1);
        adapter.notifyDataSetChanged();
    }
}
