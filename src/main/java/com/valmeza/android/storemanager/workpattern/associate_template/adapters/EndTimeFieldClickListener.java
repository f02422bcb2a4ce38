/*
 * Opens a time picker for the end-time field of a row in RSMEditTemplateShiftAdapter. A click
 * first highlights the field, then builds a 24-hour or 12-hour picker and stores it in the
 * adapter's popupWindow. The picker's callback keeps this listener so it can reach the adapter,
 * the row holder and the bound position.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class EndTimeFieldClickListener implements View.OnClickListener {
    final RSMEditTemplateShiftAdapter adapter;
    final int position;
    final RSMEditTemplateShiftAdapter.RSMViewHolder holder;

    EndTimeFieldClickListener(RSMEditTemplateShiftAdapter adapter, int position, RSMEditTemplateShiftAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // While a complete event-based task is edited, the first row is locked, so a click there
        // does nothing.
        if (this.position != 0 || !RSMEditTemplateShiftAdapter.isCompleteEventBasedTask) {
            try {
                adapter.highlightText(holder, holder.mEndTimeEt);
            } catch (Exception e) {
                ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, e);
            }
            // The global DATE_TIME_FORMAT flag picks the picker: true gives the 24-hour one, false
            // the 12-hour one.
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                adapter.popupWindow = new RSMTimePicker24HoursFormat_Tablet(adapter.context, holder.mEndTimeEt, position, new EndTime24HoursCallback(this));
            } else {
                adapter.popupWindow = new RSMTimePicker12HoursFormat_Tablet(adapter.context, holder.mEndTimeEt, position, new TwelveHourTimePickerCallback(this));
            }
        }
    }
}
