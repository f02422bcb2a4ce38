/*
 * Stores the clock time chosen in a TimePickerDialog on the add actions activity and shows it as a
 * zero-padded 24-hour label.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class ClockTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  final RSMTimecardAddActionsActivity activity;

  ClockTimeSetListener(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
    this.activity.clockHour = hourOfDay;
    this.activity.clockMinute = minute;
    // Reads back the fields just set. For example, hour 9 and minute 5 give "09:05", and hour 17
    // with minute 30 gives "17:30".
    this.activity.mAddClockTimeTV.setText(String.format("%02d", new Object[]{this.activity.clockHour}) + ":" + String.format("%02d", new Object[]{this.activity.clockMinute}));
  }
}
