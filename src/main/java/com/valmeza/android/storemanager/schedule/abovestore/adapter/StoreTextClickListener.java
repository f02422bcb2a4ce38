/*
 * Handles a click on a store row's name text. It reports the click with the text view's id,
 * toggles the row's checkboxes through the adapter, and then sends the updated checkbox states.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;

class StoreTextClickListener implements View.OnClickListener {
    final RSMSelectStoreAdapter adapter;
    final String storeName;
    final com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMStoreViewHolder holder;

    StoreTextClickListener(RSMSelectStoreAdapter selectStoreAdapter, String name,
                           com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMStoreViewHolder storeViewHolder) {
        adapter = selectStoreAdapter;
        storeName = name;
        holder = storeViewHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onTextViewItemClicked(storeName, holder.textStore.getId());
        // The toggle has to happen before the second callback so onCheckBoxItemClicked reports the
        // new states and not the old ones.
        adapter.toggleCheckBoxes(holder);
        adapter.itemClickListener.onCheckBoxItemClicked(storeName, holder.checkBoxOpenShifts.isChecked(), holder.checkBoxScheduledShifts.isChecked());
    }
}
