/*
 * Handles a tap on a row's end-time field in the add-shift list. The field is highlighted first,
 * then a 24-hour or 12-hour time picker opens depending on a global setting. Each picker gets a
 * callback that holds this listener, so the chosen time reaches the same adapter and holder.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class AddShiftEndTimeClickListener implements View.OnClickListener {
    final RSMAddShiftAdapter adapter;
    final RSMAddShiftAdapter.RSMViewHolder holder;
    final int position;

    AddShiftEndTimeClickListener(RSMAddShiftAdapter adapter, RSMAddShiftAdapter.RSMViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.highlightField(holder, holder.mEndtTimeEt);
        // A true "DATE_TIME_FORMAT" flag in RSMGlobalData selects the 24-hour picker; false
        // selects the 12-hour one. The flag is read on every tap, so a change takes effect on the
        // next click.
        if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
            new RSMTimePicker24HoursFormat_Tablet(adapter.context, holder.mEndtTimeEt, position, new AddShiftEndTime24Callback(this));
        } else {
            new RSMTimePicker12HoursFormat_Tablet(adapter.context, holder.mEndtTimeEt, position, new AddShiftEndTime12Callback(this));
        }
    }

}
