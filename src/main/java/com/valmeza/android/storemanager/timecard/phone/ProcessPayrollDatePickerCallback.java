/*
 * Moves RSMProcesspayrollPhoneMainFragment to the week containing the date chosen in
 * RSMDatePickerPhoneFragment. It rewrites the fragment's calendar, selected date, week bounds and
 * their server-format texts. It stores the week start as SELECTED_DATE, relabels the calendar
 * button and reloads the data.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

//callback from RSMDatePickerPhoneFragment
class ProcessPayrollDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
  final RSMProcesspayrollPhoneMainFragment fragment;

  ProcessPayrollDatePickerCallback(RSMProcesspayrollPhoneMainFragment rsmProcesspayrollPhoneMainFragment) {
    this.fragment = rsmProcesspayrollPhoneMainFragment;
  }

  @Override
  public void onDatePickerCallback(String dateText) {
    try {
      fragment.showProgressBar();
      // Shared preferences are cleared before the new week loads. requireNonNull throws when the
      // fragment has no activity, and that throw ends in the catch below.
      RSMGlobalMethods.clearSharedPref(Objects.requireNonNull(fragment.getActivity()));
      // dateText must match the sdServer pattern. If parsing fails, control jumps to the catch
      // after showProgressBar has already run.
      fragment.calendar.setTime(fragment.sdServer.parse(dateText));
      fragment.selectedDate = fragment.calendar.getTime();
      fragment.weekStartDate = RSMGlobalMethods.getWkStartDate(fragment.selectedDate);
      fragment.weekEndDate = RSMGlobalMethods.getWkEndDate(fragment.selectedDate);
      fragment.weekStartText = fragment.sdServer.format(fragment.weekStartDate);
      fragment.weekEndText = fragment.sdServer.format(fragment.weekEndDate);
      // The selected text is set to the week start. As a result, picking any day of a given week
      // stores the same SELECTED_DATE.
      fragment.selectedDateText = fragment.weekStartText;
      RSMGlobalData.getInstance().setString("SELECTED_DATE", fragment.selectedDateText);
      fragment.btnCalDate.setText(fragment.getString(R.string.R_1000000000217) + " " +
          new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(
              fragment.weekStartDate));
      // refreshData runs last, so it sees every week field updated above.
      fragment.refreshData();
    } catch (Exception e) {
      ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
    }
  }
}
