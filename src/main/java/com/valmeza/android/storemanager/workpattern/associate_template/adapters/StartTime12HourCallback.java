/*
 * Applies a start time picked in the 12-hour picker. It writes the time into the row's start-time
 * field, clears the highlight, hands the minutes to adjustAll under "ST" and redraws the list. For
 * the first row it posts a new RSMTimeUpdateEvent on the default EventBus with the picked start
 * and the first shift's end.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class StartTime12HourCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface
{
    final StartTimeClickListener2 handler;
    
    StartTime12HourCallback(StartTimeClickListener2 outclass) {
        this.handler = outclass;
    }
    
    @Override
    public void onTimePickerCallback(final String time, final EditText editText) {
        this.handler.holder.mStartTimeET.setText(time);
        this.handler.holder.mStartTimeET.getBackground().clearColorFilter();
        // Only this call is guarded, so a failure is logged and the redraw and event still follow.
        try {
            this.handler.adapter.adjustAll("ST", this.handler.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(time, this.handler.adapter.context));
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, ex);
        }
        this.handler.adapter.notifyDataSetChanged();
        // Checks the position captured at click time, and the event here is a local object rather
        // than the adapter's timeUpdateEvent field.
        if (this.handler.position == 0) {
            final RSMTimeUpdateEvent rsmTimeUpdateEvent = new RSMTimeUpdateEvent();
            rsmTimeUpdateEvent.setStartTimeInMinutes(RSMUtility.getConvertedTimeinMinutes(time, this.handler.adapter.context));
            // This is read after adjustAll, so the end is the first shift's adjusted value.
            rsmTimeUpdateEvent.setEndTimeInMinutes(RSMAddTemplateShiftAdapter.shiftData.get(0).getEndTime());
            EventBus.getDefault().post(rsmTimeUpdateEvent);
        }
    }
}
