/*
 * Applies an end time chosen in the 24-hour picker to the tapped shift row. It writes the time
 * into the field, clears the field's background color filter, converts the time to minutes and
 * passes that to adjustAll with action "ET". When the row is the last shift, it posts an
 * RSMTimeUpdateEvent with the first shift's start and the new end on the default EventBus.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class EndTime24HoursCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
  final EndTimeFieldClickListener clickListener;

  EndTime24HoursCallback(EndTimeFieldClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onTimePickerCallback(String time, EditText editText) {
    this.clickListener.holder.mEndTimeEt.setText(time);
    this.clickListener.holder.mEndTimeEt.getBackground().clearColorFilter();
    try {
      int minutes = RSMUtility.getConvertedTimeinMinutes(time, this.clickListener.adapter.context);
      this.clickListener.adapter.adjustAll("ET", this.clickListener.holder.getAdapterPosition(), minutes);
    } catch (Exception exception) {
      ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, exception);
    } 
    // The refresh runs even if conversion or adjustAll failed, because the exception is only
    // logged; the field still shows the picked text.
    this.clickListener.adapter.notifyDataSetChanged();
    // Changing the last shift's end time is broadcast to listeners
    if (this.clickListener.position == RSMEditTemplateShiftAdapter.shifts.size() - 1) {
      RSMTimeUpdateEvent event = new RSMTimeUpdateEvent();
      event.setStartTimeInMinutes(RSMEditTemplateShiftAdapter.shifts.get(0).getStartTime());
      event.setEndTimeInMinutes(RSMUtility.getConvertedTimeinMinutes(time, this.clickListener.adapter.context));
      EventBus.getDefault().post(event);
    } 
  }
}
