package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

/**
 * Applies an end time picked in 12-hour format to the last shift segment, then refreshes the list.
 */
class EndTime12HoursCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
  final RSMAddShiftTemplateActivity activity;
  
  EndTime12HoursCallback(RSMAddShiftTemplateActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onTimePickerCallback(String time, EditText editText) {
    this.activity.shiftEndTimePickerET.setText(time);
    this.activity.endTimeMinutes = RSMUtility.getConvertedTimeinMinutes(this.activity.shiftEndTimePickerET.getText().toString(), this.activity);
    this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).setEndTime(this.activity.endTimeMinutes);
    // A single segment whose start is later than the new end gets its start lowered to that end,
    // and its duration is set to zero. Otherwise the duration is end minus the stored start, for
    // example 1020 − 540 = 480.
    if (this.activity.shiftDataList.size() == 1 && this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).getStartTime() > this.activity.endTimeMinutes) {
      this.activity.startTimeMinutes = this.activity.endTimeMinutes;
      this.activity.shiftDataList.get(0).setStartTime(this.activity.startTimeMinutes);
      this.activity.shiftDataList.get(0).setDuration(0);
    } else {
      this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).setDuration(this.activity.endTimeMinutes - this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).getStartTime());
    } 
    this.activity.shiftAdapter.notifyDataSetChanged();
  }
}
