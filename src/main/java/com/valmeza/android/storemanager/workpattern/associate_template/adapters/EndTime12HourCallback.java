/*
 * Applies an end time picked in the 12-hour picker. It writes the text into the row's end-time
 * field, clears the field's highlight, hands the time in minutes to adjustAll under the "ET" code
 * and redraws the list. For the last row it then posts an RSMTimeUpdateEvent on the default
 * EventBus, carrying the last shift's start and the picked end.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class EndTime12HourCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface
{
    final EndTimeClickListener handler;
    
    EndTime12HourCallback(EndTimeClickListener outclass) {
        this.handler = outclass;
    }
    
    @Override
    public void onTimePickerCallback(final String time, final EditText editText) {
        this.handler.holder.mEndtTimeEt.setText(time);
        this.handler.holder.mEndtTimeEt.getBackground().clearColorFilter();
        // Only adjustAll is guarded, so a failure there is logged and the list is still redrawn
        // and the event still posted.
        try {
            this.handler.adapter.adjustAll("ET", this.handler.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(time, this.handler.adapter.context));
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, ex);
        }
        this.handler.adapter.notifyDataSetChanged();
        // Uses the position captured at click time, while adjustAll above used the holder's
        // current adapter position.
        if (this.handler.position == RSMAddTemplateShiftAdapter.shiftData.size() - 1) {
            this.handler.adapter.timeUpdateEvent = new RSMTimeUpdateEvent();
            // This is read after adjustAll, so the start comes from the already adjusted last
            // shift.
            this.handler.adapter.timeUpdateEvent.setStartTimeInMinutes(RSMAddTemplateShiftAdapter.shiftData.get(RSMAddTemplateShiftAdapter.shiftData.size() - 1).getStartTime());
            this.handler.adapter.timeUpdateEvent.setEndTimeInMinutes(RSMUtility.getConvertedTimeinMinutes(time, this.handler.adapter.context));
            EventBus.getDefault().post(this.handler.adapter.timeUpdateEvent);
        }
    }
}
