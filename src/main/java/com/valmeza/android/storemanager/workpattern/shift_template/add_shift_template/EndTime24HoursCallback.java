/*
 * Applies an end time chosen in the 24-hour picker to the activity's shift segments. The picked
 * text is written to the end-time field and parsed back from that field into minutes. Those
 * minutes become the end of the last segment in shiftDataList, whose duration is then recomputed
 * before the adapter redraws. The list must hold at least one segment.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTime24HoursCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
  final RSMAddShiftTemplateActivity activity;
  
  EndTime24HoursCallback(RSMAddShiftTemplateActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onTimePickerCallback(String time, EditText editText) {
    this.activity.shiftEndTimePickerET.setText(time);
    this.activity.endTimeMinutes = RSMUtility.getConvertedTimeinMinutes(this.activity.shiftEndTimePickerET.getText().toString(), this.activity);
    this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).setEndTime(this.activity.endTimeMinutes);
    // A lone segment that starts after the new end has its start pulled down to that end, so the
    // next line stores a duration of zero. In that case the start field also shows the time when
    // durationPickerShiftStartRB is checked. Otherwise the duration is end minus start, for
    // example 960 − 600 = 360.
    if (this.activity.shiftDataList.size() == 1 && this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).getStartTime() > this.activity.endTimeMinutes) {
      this.activity.startTimeMinutes = this.activity.endTimeMinutes;
      this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).setDuration(this.activity.endTimeMinutes - this.activity.startTimeMinutes);
      this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).setStartTime(this.activity.startTimeMinutes);
      if (this.activity.durationPickerShiftStartRB.isChecked())
        this.activity.shiftStartTimePickerET.setText(time); 
    } else {
      this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).setDuration(this.activity.endTimeMinutes - this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).getStartTime());
    } 
    this.activity.shiftAdapter.notifyDataSetChanged();
  }
}
