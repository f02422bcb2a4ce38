/*
 * Receives the time picked in a TimePickerDialog for a break end. It stores hour and minute on the
 * add actions activity and shows them as a 12-hour label.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.RSMGlobalMethods;

class BreakEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  final RSMTimecardAddActionsActivity activity;

  BreakEndTimeSetListener(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
    // TimePickerDialog delivers hourOfDay in 0–23; the stored values stay in 24-hour form and only
    // the label is converted.
    this.activity.mealEndHour = hourOfDay;
    this.activity.mealEndMinute = minute;
    this.activity.mAddBreakEndTimeTV.setText(RSMGlobalMethods.getDisplayTimeForDefaultTimePicker12HourFormat(hourOfDay, minute));
  }
}
