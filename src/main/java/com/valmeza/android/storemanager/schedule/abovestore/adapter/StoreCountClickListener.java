/*
 * Handles a click on a store row's open-shift count text. It reports the click with the count
 * view's id, toggles the row's checkboxes through the adapter, and then reports the resulting
 * checkbox states.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;

class StoreCountClickListener implements View.OnClickListener {
    final RSMSelectStoreAdapter adapter;
    final String storeName;
    final com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMStoreViewHolder holder;

    StoreCountClickListener(RSMSelectStoreAdapter selectStoreAdapter, String name,
                            com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMStoreViewHolder storeViewHolder) {
        adapter = selectStoreAdapter;
        storeName = name;
        holder = storeViewHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onTextViewItemClicked(storeName, holder.textNoOfOpenShifts.getId());
        // Toggling runs between the two callbacks, so onCheckBoxItemClicked receives the checkbox
        // states after the toggle, not before it.
        adapter.toggleCheckBoxes(holder);
        adapter.itemClickListener.onCheckBoxItemClicked(storeName, holder.checkBoxOpenShifts.isChecked(), holder.checkBoxScheduledShifts.isChecked());
    }
}
