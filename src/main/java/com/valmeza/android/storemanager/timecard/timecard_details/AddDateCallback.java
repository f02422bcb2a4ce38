/*
 * Takes the yyyyMMdd string delivered by the phone date picker and turns it into the display form
 * given by RSMGlobalVariables.addReqDateHdrSDF. It then writes the result into the add actions
 * activity's clock-date text view.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AddDateCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
  final RSMTimecardAddActionsActivity activity;

  AddDateCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDatePickerCallback(String dateString) {
    try {
      // The picker string must match yyyyMMdd exactly, or parse throws ParseException. Both
      // parsing and formatting use the device's default locale.
      Date date = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(dateString);
      String displayDate = (new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())).format(date);
      this.activity.mAddClockDateTV.setText(displayDate);
    } catch (Exception e) {
      // On failure the activity's progress bar is stopped and the error is logged under the
      // activity TAG. The clock-date text keeps whatever it showed before.
      this.activity.stopProgressBar("");
      ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
    }

  }
}
