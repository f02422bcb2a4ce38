/*
 * Forwards a click on a metric bar view to the adapter's item click listener, which is read at
 * click time, and passes the bar data stored when the listener was built.
 */
package com.valmeza.android.storemanager.mystore.adapter;

import android.view.View;

import com.valmeza.android.storemanager.mystore.model.RSMMetricBarData;

class MetricBarClickListener implements View.OnClickListener {

    final RSMMyStoreToDoAdapter adapter;
    final RSMMetricBarData barData;

    MetricBarClickListener(RSMMyStoreToDoAdapter adapter, RSMMetricBarData barData) {
        this.adapter = adapter;
        this.barData = barData;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onMetricBlockClick(barData);
    }
}
