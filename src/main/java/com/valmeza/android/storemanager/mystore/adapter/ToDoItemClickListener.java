/*
 * Forwards a tap on a to-do row to the click listener passed into the list adapter, handing back
 * the item data captured when the row was bound.
 */
package com.valmeza.android.storemanager.mystore.adapter;

import android.view.View;

import com.valmeza.android.storemanager.mystore.model.RSMMetricToDoListData;

class ToDoItemClickListener implements View.OnClickListener {

    final RSMMyStoreToDoListAdapter adapter;
    final RSMMetricToDoListData itemData;

    ToDoItemClickListener(RSMMyStoreToDoListAdapter adapter, RSMMetricToDoListData itemData) {
        this.adapter = adapter;
        this.itemData = itemData;
    }

    @Override
    public void onClick(View v) {

        adapter.clickListener.onItemClicked(itemData);
    }
}
