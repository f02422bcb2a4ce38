/*
 * Reports a tap on a weekly shift block to the RSMWeeklyOpenShiftAdapter listener. It passes the
 * RSMOpenShiftsData captured when the row was bound rather than looking the shift up by position.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;

import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class WeeklyShiftClickListener implements android.view.View.OnClickListener {
    final RSMWeeklyOpenShiftAdapter adapter;
    final RSMOpenShiftsData data;

    WeeklyShiftClickListener(RSMWeeklyOpenShiftAdapter weeklyAdapter, RSMOpenShiftsData openShiftsData) {
        adapter = weeklyAdapter;
        data = openShiftsData;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onShiftClick(data);
    }
}
