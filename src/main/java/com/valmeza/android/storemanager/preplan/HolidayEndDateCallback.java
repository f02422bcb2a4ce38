/*
 * Puts the date chosen in a date picker into the activity's end-date field, then parses both
 * fields with the activity's dateFormat. If the effective date is now later, it is pulled back to
 * match the end date.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;

class HolidayEndDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMAddHolidaysActivity activity;

  HolidayEndDateCallback(RSMAddHolidaysActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDatePickerCallback(String date) {
    activity.end_date_et.setText(
      date
    );
    try {
      // Keep the effective date from falling after the new end date
      if (activity.dateFormat.parse(activity.effective_date_et.getText().toString())
          .compareTo(activity.dateFormat.parse(activity.end_date_et.getText().toString())) > 0) {
        // Example: effective date the 20th and new end date the 15th gives a positive compare, so
        // the effective date becomes the 15th.
        activity.effective_date_et.setText(
          date
        );
      }
    } catch (ParseException e) {
      // If either field cannot be parsed, the error is only logged and the new end date is kept.
      ValmezaLogger.error(RSMAddHolidaysActivity.TAG, e);
    }
  }
}
