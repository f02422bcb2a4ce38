/*
 * Forwards a tap on an open shift's request control to the adapter's listener through
 * isRequestClicked, using the shift captured at construction rather than looked up by position.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;

class OpenShiftRequestClickListener implements View.OnClickListener {
    final RSMOpenShiftsAdapter adapter;
    final RSMSchOpenShiftsData data;

    OpenShiftRequestClickListener(RSMOpenShiftsAdapter rSMOpenShiftsAdapter, RSMSchOpenShiftsData rSMSchOpenShiftsData) {
        this.adapter = rSMOpenShiftsAdapter;
        this.data = rSMSchOpenShiftsData;
    }

    public void onClick(View v) {
        this.adapter.listener.isRequestClicked(this.data);
    }
}
