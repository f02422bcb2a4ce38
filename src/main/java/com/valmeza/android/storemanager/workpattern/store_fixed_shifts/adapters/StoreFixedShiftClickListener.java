/*
 * Click handler for one shift row: it keeps the row's RSMStoreFixedShiftData and, when tapped,
 * passes it to the adapter's detailsInterface, which the adapter's owner supplied at construction.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import android.view.View;

import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

class StoreFixedShiftClickListener implements View.OnClickListener{
    final RSMStoreFixedShiftAdapter adapter;
    final RSMStoreFixedShiftData data;
    StoreFixedShiftClickListener(RSMStoreFixedShiftAdapter adapter,RSMStoreFixedShiftData data){
        this.adapter = adapter;
        this.data = data;
    }
    @Override
    public void onClick(View v) {
        adapter.detailsInterface.setDetails(data);
    }
}
