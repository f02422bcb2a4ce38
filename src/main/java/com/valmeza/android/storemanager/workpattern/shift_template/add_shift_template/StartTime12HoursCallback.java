/*
 * Applies a start time chosen in the 12-hour picker to the activity's shift segments. The text
 * goes into the start-time field, is parsed back into minutes and becomes the start of the first
 * segment in shiftDataList. That segment's duration is then recomputed and the adapter redraws.
 * The list must not be empty.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StartTime12HoursCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
  final RSMAddShiftTemplateActivity activity;
  
  StartTime12HoursCallback(RSMAddShiftTemplateActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onTimePickerCallback(String time, EditText editText) {
    this.activity.shiftStartTimePickerET.setText(time);
    this.activity.startTimeMinutes = RSMUtility.getConvertedTimeinMinutes(this.activity.shiftStartTimePickerET.getText().toString(), this.activity);
    this.activity.shiftDataList.get(0).setStartTime(this.activity.startTimeMinutes);
    // A lone segment that ends before the new start has its end raised to that start, so its
    // duration is zero, and the end field mirrors the time when timePickerShiftEndRB is checked.
    // Otherwise the duration is end minus start, for example 1080 − 480 = 600.
    if (this.activity.shiftDataList.size() == 1 && this.activity.shiftDataList.get(0).getEndTime() < this.activity.startTimeMinutes) {
      this.activity.endTimeMinutes = this.activity.startTimeMinutes;
      this.activity.shiftDataList.get(0).setEndTime(this.activity.endTimeMinutes);
      this.activity.shiftDataList.get(0).setDuration(this.activity.endTimeMinutes - this.activity.startTimeMinutes);
      if (this.activity.timePickerShiftEndRB.isChecked())
        this.activity.shiftEndTimePickerET.setText(time); 
    } else {
      this.activity.shiftDataList.get(0).setStartTime(this.activity.startTimeMinutes);
      this.activity.shiftDataList.get(0).setDuration(this.activity.shiftDataList.get(0).getEndTime() - this.activity.shiftDataList.get(0).getStartTime());
    } 
    this.activity.shiftAdapter.notifyDataSetChanged();
  }
}
