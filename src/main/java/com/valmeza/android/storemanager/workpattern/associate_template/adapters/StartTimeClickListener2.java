/*
 * Click handler for a shift row's start-time field. It highlights the field and opens a 12-hour or
 * 24-hour time picker, chosen by the DATE_TIME_FORMAT global flag. The picker's callback,
 * StartTime12HourCallback or StartTime24HourCallback, applies the chosen time through this
 * listener's adapter, position and holder.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class StartTimeClickListener2 implements View.OnClickListener
{
    final RSMAddTemplateShiftAdapter adapter;
    final int position;
    
    final RSMAddTemplateShiftAdapter.RSMViewHolder holder;
    
    StartTimeClickListener2(RSMAddTemplateShiftAdapter outclass, int position, final RSMAddTemplateShiftAdapter.RSMViewHolder holder) {
        this.adapter = outclass;
        this.position = position;
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        // Row 0 is locked when either isCompleteEventBasedTask or isEventBased is set. Unlike the
        // end-time and duration fields, the event-based flag alone also blocks it, and other rows
        // open the picker.
        if (this.position != 0 || (!RSMAddTemplateShiftAdapter.isCompleteEventBasedTask && !RSMAddTemplateShiftAdapter.isEventBased)) {
            try {
                // A failed highlight is only logged, and the picker still opens.
                RSMAddTemplateShiftAdapter.applyHighlight(this.adapter, this.holder, this.holder.mStartTimeET);
            }
            catch (Exception ex) {
                ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, ex);
            }
            // True selects the 24-hour picker. Both pickers get 6 here instead of the row
            // position, and the one created is kept in the adapter's popupWindow field.
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                this.adapter.popupWindow = new RSMTimePicker24HoursFormat_Tablet(this.adapter.context, this.holder.mStartTimeET, 6, new StartTime24HourCallback(this));
            }
            else {
                this.adapter.popupWindow = new RSMTimePicker12HoursFormat_Tablet(this.adapter.context, this.holder.mStartTimeET, 6, new StartTime12HourCallback(this));
            }
        }
    }
}
