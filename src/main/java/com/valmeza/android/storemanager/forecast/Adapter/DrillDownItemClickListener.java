/*
 * Forwards a tap on a fixed-column row to the adapter's drillDownListener. It passes the row data
 * captured when this listener was created, and the listener decides what follows.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;

class DrillDownItemClickListener implements View.OnClickListener {
    final RSMForecastDetailsFixedRecyclerAdapter adapter;
    final RSMForecastAdapterData data;

    DrillDownItemClickListener(RSMForecastDetailsFixedRecyclerAdapter adapter, RSMForecastAdapterData data) {
        this.adapter = adapter;
        this.data = data;
    }
    @Override
    public void onClick(View v) {
        adapter.drillDownListener.onDrillDownItemClick(data);
    }
}
