/*
 * Forwards a click on a store row to the select-store adapter's item listener. It passes the store
 * name and the checked state of both the open-shifts and scheduled-shifts checkboxes.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;

class StoreCheckBoxClickListener implements View.OnClickListener {
    final RSMSelectStoreAdapter adapter;
    final String storeName;
    final com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMStoreViewHolder holder;

    StoreCheckBoxClickListener(RSMSelectStoreAdapter selectStoreAdapter, String name,
                               com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMStoreViewHolder storeViewHolder) {
        adapter = selectStoreAdapter;
        storeName = name;
        holder = storeViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Both states are read when the click happens, not when the listener was built, so they
        // match the holder's checkboxes at that moment.
        adapter.itemClickListener.onCheckBoxItemClicked(storeName, holder.checkBoxOpenShifts.isChecked(), holder.checkBoxScheduledShifts.isChecked());
    }
}
