/*
 * Dialog button handler that completes a shift drag once the user confirms. It reports the target
 * position and shift name, plus the dragged shift's generated id, sequence number and unit id, to
 * the adapter's listener through onShiftDrag.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ShiftDragConfirmListener implements DialogInterface.OnClickListener {

    final String shiftName;
    final int position;
    final RSMScheduleShiftsData shiftData;
    final RSMScheduleListAdapter adapter;

    ShiftDragConfirmListener(RSMScheduleListAdapter adapter, int position, String shiftName, RSMScheduleShiftsData shiftData) {
        this.adapter = adapter;
        this.position = position;
        this.shiftName = shiftName;
        this.shiftData = shiftData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so any button bound to this listener confirms the
        // drag.
        adapter.listener.onShiftDrag(position, shiftName, shiftData.getGenShiftId(), shiftData.getShiftSeqNo(), shiftData.getUnitId());
    }

}
