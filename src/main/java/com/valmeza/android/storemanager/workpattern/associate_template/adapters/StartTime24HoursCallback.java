/*
 * Applies a start time chosen in the 24-hour picker to the tapped shift row. The text is written
 * into the field, converted to minutes and passed to adjustAll with action "ST", and then the list
 * is refreshed. Its body matches the 12-hour start callback.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class StartTime24HoursCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
  final StartTimeClickListener clickListener;

  StartTime24HoursCallback(StartTimeClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onTimePickerCallback(String time, EditText editText) {
    this.clickListener.holder.mStartTimeET.setText(time);
    this.clickListener.holder.mStartTimeET.getBackground().clearColorFilter();
    try {
      int minutes = RSMUtility.getConvertedTimeinMinutes(time, this.clickListener.adapter.context);
      this.clickListener.adapter.adjustAll("ST", this.clickListener.holder.getAdapterPosition(), minutes);
    } catch (Exception exception) {
      ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, exception);
    } 
    // The list refreshes even when conversion or adjustAll failed, because the exception is only
    // logged.
    this.clickListener.adapter.notifyDataSetChanged();
    // Changing the first shift's start time is broadcast to listeners
    if (this.clickListener.position == 0) {
      RSMTimeUpdateEvent event = new RSMTimeUpdateEvent();
      event.setStartTimeInMinutes(RSMUtility.getConvertedTimeinMinutes(time, this.clickListener.adapter.context));
      // The first shift is read after adjustAll, so its end time already reflects the new start.
      event.setEndTimeInMinutes(RSMEditTemplateShiftAdapter.shifts.get(0).getEndTime());
      EventBus.getDefault().post(event);
    } 
  }
}
