/*
 * Turns a time picked in a TimePickerDialog into minutes since midnight. It then hands the
 * fragment a range that starts at that minute.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  final RSMAddRequestFragmentPhone target;

  EndTimeSetListener(RSMAddRequestFragmentPhone target) {
    this.target = target;
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    int endTime = (hourOfDay * 60) + minute;
    // With no end time already typed, the range defaults to one hour long.
    int min_endTime = endTime + 60;

    if (!RSMUtility.isStringNullOrEmpty(target.et_endTime.getText().toString())) {
      min_endTime = RSMUtility
              .getConvertedTimeinMinutes(target.et_endTime.getText().toString(), target.context);
    }

    // Picking 14:30 gives 870. If the typed end converts to 900, the range is 870 to 900; a
    // conversion of 840 or 870 collapses it to 870 to 870.
    if (min_endTime <= endTime) {
      target.setTimeRange(endTime, endTime);
    } else {
      target.setTimeRange(endTime, min_endTime);
    }
  }
}
