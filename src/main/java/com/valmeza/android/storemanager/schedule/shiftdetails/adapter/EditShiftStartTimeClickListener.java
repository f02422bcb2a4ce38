/*
 * Handles a tap on a row's start-time field in the edit-shift list. It highlights the field, then
 * opens a 24-hour or 12-hour time picker according to a global flag. Each picker is given a
 * callback built from this listener, so the result reaches the same adapter and view holder.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class EditShiftStartTimeClickListener implements View.OnClickListener {
    final RSMEditShiftAdapter adapter;
    final RSMEditShiftAdapter.RSMViewHolder holder;
    final int position;

    EditShiftStartTimeClickListener(RSMEditShiftAdapter adapter, RSMEditShiftAdapter.RSMViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.highlightEditText(holder, holder.mStartTimeET);
        // A true "DATE_TIME_FORMAT" flag chooses the 24-hour picker and false the 12-hour one. It
        // is checked on every click, so a changed setting applies at once.
        if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
            new RSMTimePicker24HoursFormat_Tablet(adapter.context, holder.mStartTimeET, position,new EditShiftStartTime24Callback(this));
        } else {
            new RSMTimePicker12HoursFormat_Tablet(adapter.context, holder.mStartTimeET, position,new EditShiftStartTime12Callback(this));
        }
    }
}
