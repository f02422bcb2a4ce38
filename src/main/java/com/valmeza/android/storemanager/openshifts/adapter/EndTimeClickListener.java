/*
 * Opens an end-time picker for one row of RSMAddOpenShiftAdapter after highlighting that row's
 * end-time field. On every click it reads the boolean "DATE_TIME_FORMAT" from RSMGlobalData. True
 * chooses the 24-hour picker and false the 12-hour one, and each gets its matching callback to
 * write the result back. The position handed to the picker is the index given at construction.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class EndTimeClickListener implements View.OnClickListener {
    final RSMAddOpenShiftAdapter adapter;

    final RSMAddOpenShiftAdapter.RSMViewHolder holder;
    final int position;

    EndTimeClickListener(RSMAddOpenShiftAdapter adapter, RSMAddOpenShiftAdapter.RSMViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.highlightField(holder, holder.mEndtTimeEt);
        if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
            new RSMTimePicker24HoursFormat_Tablet(adapter.context, holder.mEndtTimeEt, position, new EndTime24Callback(this));
        } else {
            new RSMTimePicker12HoursFormat_Tablet(adapter.context, holder.mEndtTimeEt, position, new EndTime12Callback(this));
        }

    }
}
