/*
 * Turns a date picked in the shared date picker into the end of that week and shows it in the
 * activity's end-date field. The same dateOfHireSDF pattern reads the picked text and writes the
 * result.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AlternateLocationDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMAlternateLocationUpdateActivity activity;

  AlternateLocationDatePickerCallback(RSMAlternateLocationUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDatePickerCallback(String dateStr) {
    try {
      // Both formats use one pattern, so the text written back has the same shape the picker sent;
      // getWkEndDate moves the date to week end in between.
      SimpleDateFormat simpleInDateFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
      SimpleDateFormat simpleOutDateFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
      Date inDateObj = simpleInDateFormat.parse(dateStr);
      String dateToSend = simpleOutDateFormat.format(RSMGlobalMethods.getWkEndDate(inDateObj));
      this.activity.et_endDate.setText(dateToSend);
    } catch (ParseException pe) {
      ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, pe);
    } 
  }
}
