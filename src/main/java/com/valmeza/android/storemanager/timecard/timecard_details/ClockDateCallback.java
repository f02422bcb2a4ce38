/*
 * Writes the date string returned by RSMDatePickerFragment directly into the activity's clock-date
 * text view. It does no parsing or reformatting of the value.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class ClockDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMTimecardAddActionsActivity activity;

  ClockDateCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDatePickerCallback(String date) {
    this.activity.mAddClockDateTV.setText(date);
  }
}
