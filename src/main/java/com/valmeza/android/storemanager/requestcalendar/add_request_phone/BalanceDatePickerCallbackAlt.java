/*
 * Takes a picked yyyyMMdd date, shows it in the addReqDateHdrSDF pattern in the balance, start,
 * end and time-off fields, and stores it as the integer balance date. It then asks the fragment to
 * fetch the associate's request details again.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Locale;

class BalanceDatePickerCallbackAlt
    implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface
{
  final RSMAddRequestFragmentPhone fragment;

  BalanceDatePickerCallbackAlt(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onDatePickerCallback(String selectedDate)
  {
    try
    {
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
      // Parsing uses yyyyMMdd in the device's default locale, then the result is formatted into
      // the header pattern.
      String displayDate = localSimpleDateFormat.format(inputFormat.parse(selectedDate));
      fragment.et_balanceDate.setText(displayDate);
      fragment.et_StartDate.setText(displayDate);
      fragment.et_EndDate.setText(displayDate);
      fragment.et_DateTimeOff.setText(displayDate);
      // Runs after the text fields, so a number error leaves them showing the new date.
      fragment.weeklyRequest.setBalanceDate(Integer.valueOf(selectedDate));
      fragment.fetchAssociateRequestDetails();
      return;
    }
    catch (Exception e)
    {
      // The catch logs the error and stops the progress bar, so a failed pick or fetch does not
      // leave the progress bar running.
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMAddRequestFragmentPhone.LOG_TAG, e);
    }
  }
}
