/*
 * Forwards a tap on an open shift row to the adapter's listener through onRowClicked, passing the
 * shift object fixed when this listener was created.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;

class OpenShiftRowClickListener implements View.OnClickListener {
    final RSMOpenShiftsAdapter adapter;
    final RSMSchOpenShiftsData data;

    OpenShiftRowClickListener(RSMOpenShiftsAdapter rSMOpenShiftsAdapter, RSMSchOpenShiftsData rSMSchOpenShiftsData) {
        this.adapter = rSMOpenShiftsAdapter;
        this.data = rSMSchOpenShiftsData;
    }

    public void onClick(View v) {
        this.adapter.listener.onRowClicked(this.data);
    }
}
