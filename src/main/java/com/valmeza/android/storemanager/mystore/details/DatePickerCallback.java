/*
 * Receives the date chosen in the phone date picker and applies it to the efficiency details
 * fragment. It shows the date in the header field, stores the raw value, and reloads the report
 * whose title is currently shown.
 */
package com.valmeza.android.storemanager.mystore.details;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
  final RSMEfficiencyDetailsFragment fragment;

  DatePickerCallback(RSMEfficiencyDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDatePickerCallback(String selectedDate) {
    try {
      // The picker hands back a date string in yyyyMMdd form; if parsing fails, the catch block
      // runs before any field of the fragment is changed.
      SimpleDateFormat inSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      Date date = inSdf.parse(selectedDate);
      SimpleDateFormat outSdf =
        new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault());
      fragment.et_cal_date.setText(outSdf.format(date));
      // selectedDate keeps the unformatted yyyyMMdd string, and it is assigned before any reload
      // runs.
      fragment.selectedDate = selectedDate;
      // The report is picked by comparing the title text with the three string resources; if none
      // matches, nothing is reloaded.
      if (fragment.tv_title_request.getText()
        .equals(fragment.getResources().getString(R.string.R_1000000001125))) {
        fragment.loadOverShorts();
      } else if (fragment.tv_title_request.getText()
        .equals(fragment.getResources().getString(R.string.R_1000000000344))) {
        fragment.loadVariance();
      } else if (fragment.tv_title_request.getText()
        .equals(fragment.getResources().getString(R.string.R_1000000001126))) {
        fragment.loadScheduleVsDemand();
      }
    } catch (Exception e) {
      // Stops the spinner so a failed parse or reload does not leave the progress bar running.
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMEfficiencyDetailsFragment.logTag, e);
    }
  }
}
