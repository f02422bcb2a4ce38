/*
 * Date picker callback for the status tab's effective date. It parses the picked text with the
 * dateOfHireSDF pattern and stores it on currentStatus as epoch milliseconds. For one status type,
 * found by matching statusTypeET against a string resource, it also sets the end date.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class RosterStatusEffectiveDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMRosterStatusTabFragment fragment;

  RosterStatusEffectiveDateCallback(RSMRosterStatusTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDatePickerCallback(String val) {
    try {
      SimpleDateFormat format = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF);
      Date date = format.parse(val);
      long millis = date.getTime();
      fragment.currentStatus.setEffDate(millis);
      if (fragment.statusTypeET.getText().toString().equals(fragment.getString(R.string.R_1000000000410))) {
        // For this status type the end date is set to the week end of the effective date.
        Date startDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(fragment.effectiveDateET.getText().toString());
        // The start date is read from effectiveDateET, not from val, so that field must already
        // show a date in the same pattern. If it fails to parse, effDate is already set but
        // endDate is left unchanged.
        Calendar end = Calendar.getInstance();
        end.setTime(RSMGlobalMethods.getWkEndDate(startDate));
        fragment.currentStatus.setEndDate(end.getTimeInMillis());
      }
    } catch (ParseException e) {
      ValmezaLogger.error(RSMRosterStatusTabFragment.LOG_TAG, e);
    }
  }
}
