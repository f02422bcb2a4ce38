/*
 * Reacts to a TimePickerDialog pick by giving the fragment a time range. The range's first value
 * comes from the typed start time, or else from a stored default.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  final RSMAddRequestFragmentPhone target;

  StartTimeSetListener(RSMAddRequestFragmentPhone target) {
    this.target = target;
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    int startTime = (hourOfDay * 60) + minute;
    // 540 is used only when the global data holds no DEFAULT_START_TIME_IN_PICKER value.
    int endTime = RSMGlobalData.getInstance()
            .getInt("DEFAULT_START_TIME_IN_PICKER", 540);

    if (!RSMUtility.isStringNullOrEmpty(target.et_startTime.getText().toString())) {
      endTime = RSMUtility
              .getConvertedTimeinMinutes(target.et_startTime.getText().toString(), target.context);
    }

    // The picked hour and minute are added to the base as a minute count. With base 540, picking
    // 1:30 (90 minutes) gives setTimeRange(540, 630).
    target.setTimeRange(endTime, (startTime + endTime));
  }
}
