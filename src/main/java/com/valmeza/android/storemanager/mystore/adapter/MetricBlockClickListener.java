/*
 * Forwards a click on a metric block view to the adapter's item click listener, which is read at
 * click time. It passes the bar data stored at construction, making the same call as the bar
 * listener.
 */
package com.valmeza.android.storemanager.mystore.adapter;

import android.view.View;

import com.valmeza.android.storemanager.mystore.model.RSMMetricBarData;

class MetricBlockClickListener implements View.OnClickListener {

    final RSMMyStoreToDoAdapter adapter;
    final RSMMetricBarData barData;

    MetricBlockClickListener(RSMMyStoreToDoAdapter adapter, RSMMetricBarData barData) {
        this.adapter = adapter;
        this.barData = barData;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onMetricBlockClick(barData);
    }
}
