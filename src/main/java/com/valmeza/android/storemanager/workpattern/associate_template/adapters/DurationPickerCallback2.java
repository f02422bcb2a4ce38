/*
 * Applies a duration chosen in the picker to the shift list. It parses the picker text into
 * minutes, hands them to the adapter's adjustAll under the "DR" code and redraws the list. For the
 * last row only, it then posts an RSMTimeUpdateEvent on the default EventBus, built from the
 * adjusted last shift. Any exception is logged and skips every step after it.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class DurationPickerCallback2 implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface
{
    final DurationClickListener2 handler;
    
    DurationPickerCallback2(final DurationClickListener2 handler) {
        this.handler = handler;
    }
    
    @Override
    public void onDurationPickerCallback(final String pickerText, final EditText durationET) {
        // Clears the highlight colour filter that DurationClickListener2 put on the field before
        // opening the picker.
        this.handler.holder.mDurationET.getBackground().clearColorFilter();
        try {
            int minOfDay;
            // Text containing "m" is parsed with the adapter's hour-minute format and other text
            // with its hour-only format, and getMinOfDay turns the parsed time into minutes of the
            // day.
            if (pickerText.contains("m")) {
                minOfDay = RSMUtility.getMinOfDay(this.handler.adapter.hourMinuteFormat.parse(pickerText));
            }
            else {
                minOfDay = RSMUtility.getMinOfDay(this.handler.adapter.hourFormat.parse(pickerText));
            }
            // A duration that parses to zero minutes is replaced with 720.
            if (minOfDay == 0) {
                minOfDay = 720;
            }
            // adjustAll gets the holder's current adapter position, which can differ from the
            // position captured when the listener was created.
            handler.adapter.adjustAll("DR", this.handler.holder.getAdapterPosition(), minOfDay);
            this.handler.adapter.notifyDataSetChanged();
            // The last-row check uses the captured position and runs after adjustAll, so the end
            // time is built from updated data, for example a start of 540 and a duration of 480
            // give an end of 1020.
            if (this.handler.position == RSMAddTemplateShiftAdapter.shiftData.size() - 1) {
                this.handler.adapter.timeUpdateEvent = new RSMTimeUpdateEvent();
                this.handler.adapter.timeUpdateEvent.setStartTimeInMinutes(RSMUtility.getConvertedTimeinMinutes(pickerText, this.handler.adapter.context));
                this.handler.adapter.timeUpdateEvent.setEndTimeInMinutes(RSMAddTemplateShiftAdapter.shiftData.get(RSMAddTemplateShiftAdapter.shiftData.size() - 1).getStartTime() + RSMAddTemplateShiftAdapter.shiftData.get(RSMAddTemplateShiftAdapter.shiftData.size() - 1).getDuration());
                this.handler.adapter.timeUpdateEvent.setDuration(RSMAddTemplateShiftAdapter.shiftData.get(RSMAddTemplateShiftAdapter.shiftData.size() - 1).getDuration());
                EventBus.getDefault().post(this.handler.adapter.timeUpdateEvent);
            }
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, ex);
        }
    }
}
