/*
 * Click handler for a shift row's end-time field. It highlights the field and opens a 12-hour or
 * 24-hour time picker. That picker's callback, EndTime12HourCallback or EndTime24HourCallback,
 * reads back this listener's adapter, position and holder to apply the chosen time.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class EndTimeClickListener implements View.OnClickListener
{
    final RSMAddTemplateShiftAdapter adapter;
    final int position;
    
    final RSMAddTemplateShiftAdapter.RSMViewHolder holder;
    
    EndTimeClickListener(RSMAddTemplateShiftAdapter outclass, int position, final RSMAddTemplateShiftAdapter.RSMViewHolder holder) {
        this.adapter = outclass;
        this.position = position;
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        // Row 0 does nothing while isCompleteEventBasedTask is set, and other rows open a picker.
        if (this.position != 0 || !RSMAddTemplateShiftAdapter.isCompleteEventBasedTask) {
            try {
                // A failed highlight is logged and does not stop the picker from opening.
                RSMAddTemplateShiftAdapter.applyHighlight(this.adapter, this.holder, this.holder.mEndtTimeEt);
            }
            catch (Exception ex) {
                ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, ex);
            }
            // The DATE_TIME_FORMAT global flag chooses the picker: true gives the 24-hour one and
            // false the 12-hour one. Either picker gets the row position and is kept in the
            // adapter's popupWindow field.
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                this.adapter.popupWindow = new RSMTimePicker24HoursFormat_Tablet(this.adapter.context, this.holder.mEndtTimeEt, this.position, new EndTime24HourCallback(this));
            }
            else {
                this.adapter.popupWindow = new RSMTimePicker12HoursFormat_Tablet(this.adapter.context, this.holder.mEndtTimeEt, this.position, new EndTime12HourCallback(this));
            }
        }
    }
}
