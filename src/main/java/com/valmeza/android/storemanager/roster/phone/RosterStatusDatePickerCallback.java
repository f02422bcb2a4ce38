/*
 * Turns the tag string returned by the shared phone date picker into display text for the status
 * start-date field: the tag is parsed as yyyyMMdd and formatted with the app's date-of-hire
 * pattern.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RosterStatusDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
  final RSMRosterStatusFragment fragment;

  RosterStatusDatePickerCallback(RSMRosterStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDatePickerCallback(String calledTag) {
    // A null tag, or one that does not begin with eight year-month-day digits, throws here; the
    // catch stops the progress bar and logs, and the field keeps its text.
    try {
      Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(calledTag);
      String dateStr = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(date);
      fragment.mStartDateTv.setText(dateStr);
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterStatusFragment.logTag, e);
    }
  }
}
