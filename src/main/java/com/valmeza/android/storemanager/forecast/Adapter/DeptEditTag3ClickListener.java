/*
 * Opens the adapter's edit popup for the holder's wedValue cell, but only when the row's
 * department edit flag at index 3 is set. The day index 3 is fixed in code, as are 4 to 6 in the
 * matching listeners.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class DeptEditTag3ClickListener implements View.OnClickListener
{
    /**
     * Every field is final and set once at construction. forecastData supplies the flag list,
     * while drillDownData is only passed on to the popup.
     */
    final RSMScrollViewDrillDownListAdapter adapter;
    final RSMForecastAdapterData forecastData;
    final RSMScrollViewDrillDownListAdapter.ViewHolder holder;
    final int column;
    final boolean isDept;
    final RSMForecastAdapterData drillDownData;

    DeptEditTag3ClickListener(final RSMScrollViewDrillDownListAdapter adapter, final RSMForecastAdapterData forecastData, final RSMScrollViewDrillDownListAdapter.ViewHolder holder, final int column, final boolean isDept, final RSMForecastAdapterData drillDownData)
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
        // The RSMStringManager.isEmpty test runs before get(3), and && stops there when it fails.
        // A list with fewer than four entries still throws IndexOutOfBoundsException, and a null
        // entry throws NullPointerException on unboxing. The adapter position is read when the
        // cell is tapped, not when the listener is built.
        if (!RSMStringManager.isEmpty(forecastData.getDeptEditTags()) && forecastData.getDeptEditTags().get(3))
            adapter.showEditPopup(holder.wedValue, 3, column, isDept, drillDownData, 3, true, column, holder.getAdapterPosition());
    }
}
