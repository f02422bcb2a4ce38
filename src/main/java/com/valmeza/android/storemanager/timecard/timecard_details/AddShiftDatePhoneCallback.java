/*
 * Takes a date from the phone date picker as a yyyyMMdd string and reformats it with the pattern
 * held in RSMGlobalVariables.addReqDateHdrSDF. It writes the result into the activity's start date
 * view, and into the end date view only when that view is still blank.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AddShiftDatePhoneCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
  final RSMTimecardAddActionsActivity activity;
  
  AddShiftDatePhoneCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }
  
  public void onDatePickerCallback(String dateText) {
    try {
      // The incoming text must be eight digits, year then month then day, or parse throws and the
      // catch block below runs.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      Date date = simpleDateFormat.parse(dateText);
      simpleDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
      dateText = simpleDateFormat.format(date);
      this.activity.mAddShiftStartDateTV.setText(dateText);
      // An end date already shown is kept; only an empty one is set to the new start date.
      if (RSMUtility.isStringNullOrEmpty(this.activity.mAddShiftEndDateTV.getText().toString()))
        this.activity.mAddShiftEndDateTV.setText(dateText); 
    } catch (Exception exception) {
      // When parsing fails, both date views are left as they were; the progress bar is stopped and
      // the error is logged instead.
      this.activity.stopProgressBar("");
      ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, exception);
    } 
  }
}
