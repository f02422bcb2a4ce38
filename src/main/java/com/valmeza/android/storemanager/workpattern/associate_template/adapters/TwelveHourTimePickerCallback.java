/*
 * Handles a time chosen in the 12-hour picker opened for an end-time field. It writes the time
 * into the field and removes the field's highlight. It then applies the time as an ET edit to the
 * edit adapter's rows and redraws the list. An edit in the last row also posts an
 * RSMTimeUpdateEvent on the default EventBus.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class TwelveHourTimePickerCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final EndTimeFieldClickListener listener;

    TwelveHourTimePickerCallback(EndTimeFieldClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTimePickerCallback(String selectedTime, EditText et) {
        this.listener.holder.mEndTimeEt.setText(selectedTime);
        this.listener.holder.mEndTimeEt.getBackground().clearColorFilter();
        try {
            // Uses the holder's current adapter position, not the position captured at bind, so
            // the edit reaches the row as it stands now; a failure is logged and the list is still
            // redrawn.
            this.listener.adapter.adjustAll("ET", this.listener.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(selectedTime, this.listener.adapter.context));
        } catch (Exception e) {
            ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, e);
        }
        // Redraws every row, because adjustAll may have moved the rows after this one.
        this.listener.adapter.notifyDataSetChanged();
        // Only the last row posts the event. Its start is the first row's start, and its end is
        // the picked time.
        if (this.listener.position == RSMEditTemplateShiftAdapter.shifts.size() - 1) {
            // The last-row test uses the position captured at bind time: with three rows, only a
            // listener bound at index 2 posts.
            RSMTimeUpdateEvent timeUpdateEvent = new RSMTimeUpdateEvent();
            timeUpdateEvent.setStartTimeInMinutes(RSMEditTemplateShiftAdapter.shifts.get(0).getStartTime());
            timeUpdateEvent.setEndTimeInMinutes(RSMUtility.getConvertedTimeinMinutes(selectedTime, this.listener.adapter.context));
            EventBus.getDefault().post(timeUpdateEvent);
        }
    }
}
