/*
 * Forwards a tap on an open-shift row to the RSMOpenShiftsAdapter listener with the
 * RSMOpenShiftsData captured at construction. Later moves of the row do not change which shift is
 * reported.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;

import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class OpenShiftClickListener implements android.view.View.OnClickListener {
    final RSMOpenShiftsAdapter adapter;
    final RSMOpenShiftsData data;

    OpenShiftClickListener(RSMOpenShiftsAdapter openShiftsAdapter, RSMOpenShiftsData openShiftsData) {
        adapter = openShiftsAdapter;
        data = openShiftsData;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onShiftClick(data);
    }
}
