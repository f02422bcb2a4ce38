/*
 * Receives the date picked in the phone date picker as a yyyyMMdd string, rewrites it in the
 * app-wide dateOfHireSDF pattern and shows it in the fragment's date-of-birth field.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DateOfBirthPickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
  final RSMRosterProfileFragment fragment;

  DateOfBirthPickerCallback(RSMRosterProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDatePickerCallback(String date) {
    try {
      SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      // For example "19900415" parses to 15 April 1990 and is then written in the dateOfHireSDF
      // pattern, the same pattern SaveProfileCallback uses to read the field back.
      Date selectedDate = format.parse(date);
      SimpleDateFormat format2 = new SimpleDateFormat(
        RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
      String formattedDate = format2.format(selectedDate);
      this.fragment.mDateOfBirthTv.setText(formattedDate);
    } catch (Exception e) {
      this.fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterProfileFragment.TAG, e);
    }
  }
}
