/*
 * Converts a picker time into minutes and, together with a start time in minutes, passes the pair
 * to the fragment's setStartAndEndTime.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StartTimePickedListener implements TimePickerDialog.OnTimeSetListener {
  final RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone;

  StartTimePickedListener(RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this.rsmRequestDetailsFragmentPhone = rsmRequestDetailsFragmentPhone;
  }

  @Override
  public void onTimeSet(TimePicker timePicker,int hourOfDay,int minute) {
    // The picked time, in minutes past midnight, is used as an offset that is added to the start
    // rather than taken directly as the end.
    int mEndTime=hourOfDay*60 + minute;
    // The start defaults to "DEFAULT_START_TIME_IN_PICKER", or 540 when that is unset, unless the
    // start field has text; for example, picking 2:00 with an empty field gives start 540 and end
    // 660.
    int mStartTime=RSMGlobalData.getInstance().getInt("DEFAULT_START_TIME_IN_PICKER", (9*60));
    if (!RSMUtility.isStringNullOrEmpty(this.rsmRequestDetailsFragmentPhone.etStartTime.getText().toString())) {
      mStartTime = RSMUtility.getConvertedTimeinMinutes(this.rsmRequestDetailsFragmentPhone.etStartTime.getText().toString(), this.rsmRequestDetailsFragmentPhone.timeFormat);
      mEndTime=mEndTime+mStartTime;
    }else{
      mEndTime=mEndTime+mStartTime;
    }

    this.rsmRequestDetailsFragmentPhone.setStartAndEndTime(mStartTime,  mEndTime);
  }
}
