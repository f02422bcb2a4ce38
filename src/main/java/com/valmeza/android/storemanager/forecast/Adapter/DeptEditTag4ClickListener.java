/*
 * Opens the adapter's edit popup for the holder's thuValue cell, but only when the row's
 * department edit flag at index 4 is set. It passes day index 4 together with the column and
 * drill-down data captured at construction.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class DeptEditTag4ClickListener implements View.OnClickListener
{
    /**
     * All state is final and captured once. forecastData supplies the flags; drillDownData is
     * forwarded unchanged.
     */
    final RSMScrollViewDrillDownListAdapter adapter;
    final RSMForecastAdapterData forecastData;
    final RSMScrollViewDrillDownListAdapter.ViewHolder holder;
    final int column;
    final boolean isDept;
    final RSMForecastAdapterData drillDownData;

    DeptEditTag4ClickListener(final RSMScrollViewDrillDownListAdapter adapter, final RSMForecastAdapterData forecastData, final RSMScrollViewDrillDownListAdapter.ViewHolder holder, final int column
            , final boolean isDept, final RSMForecastAdapterData drillDownData)
    {
        this.adapter = adapter;
        this.forecastData = forecastData;
        this.holder = holder;
        this.column = column;
        this.isDept = isDept;
        this.drillDownData = drillDownData;
    }

    @Override
    public void onClick(View v)
    {
        // && short-circuits, so get(4) runs only after the isEmpty test passes. The flag list
        // needs at least five entries, or get(4) throws, and a null entry fails on unboxing.
        // holder.getAdapterPosition() is read at tap time, so it reflects the holder's current
        // row.
        if (!RSMStringManager.isEmpty(forecastData.getDeptEditTags()) && forecastData.getDeptEditTags().get(4))
            adapter.showEditPopup(holder.thuValue, 4, column, isDept, drillDownData, 4, true, column, holder.getAdapterPosition());
    }
}
