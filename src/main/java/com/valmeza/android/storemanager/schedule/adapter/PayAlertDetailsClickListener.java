/*
 * Click listener for a pay alert's details action that hands the bound RSMPayAlertsData to the
 * adapter's listener through onDetailsClick. The data is fixed at construction, so a view rebound
 * to another alert needs a new instance.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMPayAlertsData;

class PayAlertDetailsClickListener implements View.OnClickListener {

    final RSMPayAlertsAdapter adapter;
    final RSMPayAlertsData data;

    PayAlertDetailsClickListener(RSMPayAlertsAdapter adapter, RSMPayAlertsData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onDetailsClick(data);
    }
}
