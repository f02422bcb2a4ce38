/*
 * Records the hour and minute chosen in a time picker dialog on the add-actions activity, then
 * shows that time as formatted text in the activity's clock time view.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.RSMGlobalMethods;

class AddClockTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  final RSMTimecardAddActionsActivity activity;
  
  AddClockTimeSetListener(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }
  
  public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
    // hourOfDay arrives in 24-hour form (0 to 23); the raw numbers are stored on the activity
    // alongside the formatted text.
    this.activity.clockHour = hourOfDay;
    this.activity.clockMinute = minute;
    this.activity.mAddClockTimeTV.setText(RSMGlobalMethods.getDisplayTimeForDefaultTimePicker12HourFormat(hourOfDay, minute));
  }
}
