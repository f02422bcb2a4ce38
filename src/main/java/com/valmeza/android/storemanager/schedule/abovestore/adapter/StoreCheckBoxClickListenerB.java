/*
 * Reports a store row click to the select-store adapter's item listener. It sends the store name
 * and the checked state of both the open-shifts and scheduled-shifts checkboxes.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;

class StoreCheckBoxClickListenerB implements View.OnClickListener {
    final RSMSelectStoreAdapter adapter;
    final String storeName;
    final com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMStoreViewHolder holder;

    StoreCheckBoxClickListenerB(RSMSelectStoreAdapter selectStoreAdapter, String name,
                                com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMStoreViewHolder storeViewHolder) {
        adapter = selectStoreAdapter;
        storeName = name;
        holder = storeViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The checkbox states are read at click time from the holder, so the listener sees the
        // row's current selection.
        adapter.itemClickListener.onCheckBoxItemClicked(storeName, holder.checkBoxOpenShifts.isChecked(), holder.checkBoxScheduledShifts.isChecked());
    }
}
