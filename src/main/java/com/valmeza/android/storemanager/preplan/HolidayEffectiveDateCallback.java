/*
 * Puts the date chosen in a date picker into the activity's effective-date field, then parses both
 * date fields with the activity's shared dateFormat to keep the range in order. The effective
 * field is set first, so the comparison reads the new value.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;

class HolidayEffectiveDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMAddHolidaysActivity activity;

  HolidayEffectiveDateCallback(RSMAddHolidaysActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDatePickerCallback(String date) {
    activity.effective_date_et.setText(
      date
    );
    try {
      // Keep the end date from falling before the new effective date
      if (activity.dateFormat.parse(activity.effective_date_et.getText().toString())
          .compareTo(activity.dateFormat.parse(activity.end_date_et.getText().toString())) > 0) {
        // Example: if the new effective date is the 12th and the end date is the 5th, compareTo is
        // positive and the end date becomes the 12th; equal dates leave both fields as they are.
        activity.end_date_et.setText(
          date
        );
      }
    } catch (ParseException e) {
      // Text that dateFormat cannot parse, such as an empty end date, lands here; the error is
      // logged, and the new effective date stays in its field.
      ValmezaLogger.error(RSMAddHolidaysActivity.TAG, e);
    }
  }
}
