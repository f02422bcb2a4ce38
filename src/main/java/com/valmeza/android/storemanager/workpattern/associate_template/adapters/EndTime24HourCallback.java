/*
 * Applies an end time picked in the 24-hour picker in the same way as the 12-hour callback. It
 * fills and un-highlights the end-time field, passes the minutes to adjustAll under "ET" and
 * redraws the list. When the row is the last one, it posts an RSMTimeUpdateEvent on the default
 * EventBus with the last shift's start and the picked end.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class EndTime24HourCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener
{
    final EndTimeClickListener handler;
    
    EndTime24HourCallback(EndTimeClickListener outclass) {
        this.handler = outclass;
    }
    
    @Override
    public void onTimePickerCallback(final String time, final EditText editText) {
        this.handler.holder.mEndtTimeEt.setText(time);
        this.handler.holder.mEndtTimeEt.getBackground().clearColorFilter();
        // A failure in adjustAll is logged, and the redraw and the event below still run.
        try {
            this.handler.adapter.adjustAll("ET", this.handler.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(time, this.handler.adapter.context));
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, ex);
        }
        this.handler.adapter.notifyDataSetChanged();
        // Compares the row position captured when the click listener was built, not the holder's
        // current adapter position.
        if (this.handler.position == RSMAddTemplateShiftAdapter.shiftData.size() - 1) {
            this.handler.adapter.timeUpdateEvent = new RSMTimeUpdateEvent();
            // The start is taken after adjustAll has run, so it reflects any shifts the adjustment
            // moved.
            this.handler.adapter.timeUpdateEvent.setStartTimeInMinutes(RSMAddTemplateShiftAdapter.shiftData.get(RSMAddTemplateShiftAdapter.shiftData.size() - 1).getStartTime());
            this.handler.adapter.timeUpdateEvent.setEndTimeInMinutes(RSMUtility.getConvertedTimeinMinutes(time, this.handler.adapter.context));
            EventBus.getDefault().post(this.handler.adapter.timeUpdateEvent);
        }
    }
}
