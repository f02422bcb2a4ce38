/*
 * Turns a tap on a shift block into one of two onShiftBlockClick calls on the adapter's listener,
 * chosen by whether the RSMDisplayScheduleData describes a timed shift.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMDisplayScheduleData;

class ShiftBlockClickListener implements View.OnClickListener {

    final RSMDisplayScheduleData scheduleData;
    final RSMShiftListPhoneAdapter adapter;

    ShiftBlockClickListener(RSMShiftListPhoneAdapter adapter, RSMDisplayScheduleData scheduleData) {
        this.adapter = adapter;
        this.scheduleData = scheduleData;
    }

    @Override
    public void onClick(View v) {
        // Counts as a shift only when start time and duration are both nonzero; for example start
        // 540 with duration 0 takes the else branch and sends only the assignee.
        if (scheduleData.getStartTime() != 0 && scheduleData.getDuration() != 0) {
            adapter.listener.onShiftBlockClick(scheduleData.getUnitId(), scheduleData.getAssignedTo(), scheduleData.getSeqNo());
        } else {
            adapter.listener.onShiftBlockClick(scheduleData.getAssignedTo());
        }
    }

}
