/*
 * Converts a time chosen in the picker into minutes past midnight and passes a start and end pair
 * in minutes to the fragment's setStartAndEndTime.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTimePickedListener implements TimePickerDialog.OnTimeSetListener {
  final RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone;

  EndTimePickedListener(RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this.rsmRequestDetailsFragmentPhone = rsmRequestDetailsFragmentPhone;
  }

  @Override
  public void onTimeSet(TimePicker timePicker,int hourOfDay,int minute) {
    // The picked time is the start; the end defaults to start plus the configured duration
    int mStartTime=hourOfDay*60 + minute;
    // Worked example with the setting unset, so 480 is used: picking 10:30 gives start 630 and end
    // 1110.
    int mEndTime = RSMGlobalData.getInstance().getInt(
            "DEFAULT_DURATION_IN_PECKER",
            8 * 60) + mStartTime;
    // A non-empty end field replaces that default with its own value, converted to minutes using
    // the fragment's time format; the picked time still remains the start.
    if (!RSMUtility.isStringNullOrEmpty(this.rsmRequestDetailsFragmentPhone.etEndTime
            .getText().toString())) {

      mEndTime = RSMUtility.getConvertedTimeinMinutes(
              this.rsmRequestDetailsFragmentPhone.etEndTime.getText().toString(),
              this.rsmRequestDetailsFragmentPhone.timeFormat);
    }

    this.rsmRequestDetailsFragmentPhone.setStartAndEndTime(mStartTime, mEndTime);
  }
}
