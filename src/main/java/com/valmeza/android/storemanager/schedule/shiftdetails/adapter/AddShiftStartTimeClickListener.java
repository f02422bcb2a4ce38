/*
 * Handles a tap on a row's start-time field in the add-shift list. The field is highlighted, then
 * a time picker opens in 24-hour or 12-hour form depending on a global flag. The picker gets a
 * TimePicker24HoursCallback or TimePicker12HoursCallback built from this listener, which carries
 * the adapter, holder and position on to the result handling.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class AddShiftStartTimeClickListener implements View.OnClickListener {
    final RSMAddShiftAdapter adapter;
    final RSMAddShiftAdapter.RSMViewHolder holder;
    final int position;

    AddShiftStartTimeClickListener(RSMAddShiftAdapter adapter, RSMAddShiftAdapter.RSMViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.highlightField(holder, holder.mStartTimeET);
        // The flag is read afresh on each click, so the picker type follows the current setting
        // rather than the one at bind time.
        if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
            new RSMTimePicker24HoursFormat_Tablet(adapter.context, holder.mStartTimeET, position, new TimePicker24HoursCallback(this));
        } else {
            new RSMTimePicker12HoursFormat_Tablet(adapter.context, holder.mStartTimeET, position, new TimePicker12HoursCallback(this));
        }
    }
}
