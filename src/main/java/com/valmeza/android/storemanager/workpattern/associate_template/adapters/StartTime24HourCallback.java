/*
 * Applies a start time picked in the 24-hour picker, mirroring the 12-hour callback. It fills and
 * un-highlights the start-time field, passes the minutes to adjustAll under "ST" and redraws the
 * list. For the first row it posts an RSMTimeUpdateEvent on the default EventBus with the picked
 * start and the first shift's end.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class StartTime24HourCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener
{
    final StartTimeClickListener2 handler;
    
    StartTime24HourCallback(StartTimeClickListener2 outclass) {
        this.handler = outclass;
    }
    
    @Override
    public void onTimePickerCallback(final String time, final EditText editText) {
        this.handler.holder.mStartTimeET.setText(time);
        this.handler.holder.mStartTimeET.getBackground().clearColorFilter();
        try {
            // adjustAll is given the holder's current adapter position, and any exception it
            // throws is only logged.
            this.handler.adapter.adjustAll("ST", this.handler.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(time, this.handler.adapter.context));
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, ex);
        }
        this.handler.adapter.notifyDataSetChanged();
        // The first-row test uses the position stored in the click listener.
        if (this.handler.position == 0) {
            final RSMTimeUpdateEvent rsmTimeUpdateEvent = new RSMTimeUpdateEvent();
            rsmTimeUpdateEvent.setStartTimeInMinutes(RSMUtility.getConvertedTimeinMinutes(time, this.handler.adapter.context));
            // The end is read after the adjustment, so it reflects the updated first shift.
            rsmTimeUpdateEvent.setEndTimeInMinutes(RSMAddTemplateShiftAdapter.shiftData.get(0).getEndTime());
            EventBus.getDefault().post(rsmTimeUpdateEvent);
        }
    }
}
