/*
 * Handles a tap on day column 0 of a department row in the scrolling drill-down list. When that
 * column's edit tag is true, it asks the adapter to open the edit popup on the holder's sunValue
 * cell.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class DeptEditClickListener0 implements View.OnClickListener {
    final RSMScrollViewDrillDownListAdapter adapter;
    final RSMForecastAdapterData data;
    final RSMScrollViewDrillDownListAdapter.ViewHolder holder;
    final int position;
    final boolean editable;
    final RSMForecastAdapterData forecastAdapterData;

    DeptEditClickListener0(RSMScrollViewDrillDownListAdapter adapter, RSMForecastAdapterData data, RSMScrollViewDrillDownListAdapter.ViewHolder viewHolder, int position, boolean editable, RSMForecastAdapterData forecastAdapterData) {
        this.adapter = adapter;
        this.data = data;
        this.holder = viewHolder;
        this.position = position;
        this.editable = editable;
        this.forecastAdapterData = forecastAdapterData;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The tap is ignored when the tag list is empty by RSMStringManager.isEmpty, or when the
        // tag at index 0 is false. getDeptEditTags() is read twice, so both calls must return the
        // same list.
        if (RSMStringManager.isEmpty(this.data.getDeptEditTags()) || !this.data.getDeptEditTags().get(0).booleanValue()) {
            return;
        }
        // Column 0 is passed twice and the bound position twice. getAdapterPosition() is read at
        // tap time, so it reflects the holder's current slot rather than the slot it had when
        // bound.
        this.adapter.showEditPopup(this.holder.sunValue, 0, this.position, this.editable, this.forecastAdapterData, 0, true, this.position, this.holder.getAdapterPosition());
    }
}
