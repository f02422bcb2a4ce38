/*
 * Forwards a tap on a pay alert's fix-it action to the adapter's listener as onFixItClick,
 * carrying the RSMPayAlertsData captured at creation.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMPayAlertsData;

class PayAlertFixItClickListener implements View.OnClickListener {

    final RSMPayAlertsAdapter adapter;
    final RSMPayAlertsData data;

    PayAlertFixItClickListener(RSMPayAlertsAdapter adapter, RSMPayAlertsData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // adapter.listener is read at click time, not at construction, so a listener replaced
        // later still receives the event.
        adapter.listener.onFixItClick(data);
    }
}
