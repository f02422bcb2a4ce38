/*
 * Stores the date picked as the date of hire on currentStatus as epoch milliseconds, after parsing
 * it with the dateOfHireSDF pattern in the default locale.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class RosterStatusHireDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMRosterStatusTabFragment fragment;

  RosterStatusHireDateCallback(RSMRosterStatusTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDatePickerCallback(String date) {
    try {
      SimpleDateFormat format = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF);
      // Text that does not fit the pattern throws ParseException, which is logged under LOG_TAG,
      // and the date of hire keeps its previous value.
      Date dateTime = format.parse(date);
      long millis = dateTime.getTime();
      fragment.currentStatus.setDateOfHire(millis);
    } catch (ParseException e) {
      ValmezaLogger.error(RSMRosterStatusTabFragment.LOG_TAG, e);
    }
  }
}
