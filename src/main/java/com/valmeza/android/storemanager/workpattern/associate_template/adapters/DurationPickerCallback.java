/*
 * Applies a duration chosen in the picker to the tapped shift. It parses the text to minutes and
 * lets the adapter's adjustAll recompute the shifts with action "DR". When the row is the last
 * shift, it also posts an RSMTimeUpdateEvent on the default EventBus. The shared static shifts
 * list is read after adjustAll, so the event carries the updated values.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class DurationPickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
  final DurationClickListener clickListener;

  DurationPickerCallback(DurationClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onDurationPickerCallback(String duration, EditText editText) {
    this.clickListener.holder.mDurationTV.getBackground().clearColorFilter();
    try {
      int minOfDay;
      if (duration.contains("m")) {
        minOfDay = RSMUtility.getMinOfDay(this.clickListener.adapter.hourMinuteFormat.parse(duration));
      } else {
        minOfDay = RSMUtility.getMinOfDay(this.clickListener.adapter.hourFormat.parse(duration));
      } 
      // A parsed value of zero minutes stands for 12 hours
      int minutes = minOfDay;
      if (minOfDay == 0)
        minutes = 720; 
      this.clickListener.adapter.adjustAll("DR", this.clickListener.holder.getAdapterPosition(), minutes);
      // The position compared here is the bind-time index, while adjustAll above used the current
      // adapter position.
      if (this.clickListener.position == RSMEditTemplateShiftAdapter.shifts.size() - 1) {
        RSMTimeUpdateEvent event = new RSMTimeUpdateEvent();
        event.setStartTimeInMinutes(RSMUtility.getConvertedTimeinMinutes(duration, this.clickListener.adapter.context));
        // The end is the last shift's start plus its duration; for example, a start of 600 and a
        // duration of 120 give 720.
        event.setEndTimeInMinutes(RSMEditTemplateShiftAdapter.shifts.get(RSMEditTemplateShiftAdapter.shifts.size() - 1).getStartTime() + RSMEditTemplateShiftAdapter.shifts.get(RSMEditTemplateShiftAdapter.shifts.size() - 1).getDuration());
        event.setDuration(RSMEditTemplateShiftAdapter.shifts.get(RSMEditTemplateShiftAdapter.shifts.size() - 1).getDuration());
        EventBus.getDefault().post(event);
      } 
      this.clickListener.adapter.notifyDataSetChanged();
      return;
    } catch (Exception exception) {
      // A parse or adjust failure is logged and skips notifyDataSetChanged, so the list is not
      // refreshed.
      ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, exception);
      return;
    } 
  }
}
