/*
 * Converts the yyyyMMdd string returned by the phone date picker into the dateOfHireSDF display
 * pattern and shows it in the status fragment's date-of-hire text view.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class StatusHireDateCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
  final RSMRosterStatusFragment fragment;

  StatusHireDateCallback(RSMRosterStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDatePickerCallback(String selectedDate) {
    // On any parse or format failure, mDateOfHireTv is left unchanged, the progress bar is stopped
    // and the exception is logged under the fragment's logTag.
    try {
      SimpleDateFormat e = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      Date date = e.parse(selectedDate);
      SimpleDateFormat df = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
      String curDateStr = df.format(date);
      fragment.mDateOfHireTv.setText(curDateStr);
    } catch (Exception e) {
        this.fragment.stopProgressBar();
        ValmezaLogger.error(RSMRosterStatusFragment.logTag, e);
    }
  }
}
