/*
 * Turns the tag string returned by the shared phone date picker into display text for the
 * certification start-date field: the tag is read as yyyyMMdd and rewritten with the app's
 * date-of-hire pattern.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RosterCertificationsDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
  final RSMRosterCertificationsFragment fragment;

  RosterCertificationsDatePickerCallback(RSMRosterCertificationsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDatePickerCallback(String calledTag) {
    // A null tag, or one that does not begin with eight year-month-day digits (such as a
    // four-digit year alone), throws here; the catch stops the progress bar and logs, and the
    // field keeps its old text.
    try {
      Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(calledTag);
      String dateStr = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(date);
      fragment.mStartDateEdt.setText(dateStr);
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterCertificationsFragment.logTag, e);
    }
  }
}
