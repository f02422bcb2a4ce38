/*
 * Shows a date chosen in RSMDatePickerPhoneFragment in the end date field, using the
 * addReqDateHdrSDF pattern. It then asks the fragment to fetch the associate's request details
 * again. A parse failure or an error thrown by the fetch is logged and stops the progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Locale;

class EndDatePickerCallback
    implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface
{
  final RSMAddRequestFragmentPhone fragment;

  EndDatePickerCallback(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * selectedDate must be yyyyMMdd. Only the end date field changes here, and the request's balance
   * date is left as it was.
   */
  @Override
  public void onDatePickerCallback(String selectedDate)
  {
    try
    {
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
      // The parameter is reused to hold the display text, because the raw digits are not needed
      // after this line.
      selectedDate = localSimpleDateFormat.format(inputFormat.parse(selectedDate));
      fragment.et_EndDate.setText(selectedDate);
      fragment.fetchAssociateRequestDetails();
      return;
    }
    catch (Exception e)
    {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMAddRequestFragmentPhone.LOG_TAG, e);
    }
  }
}
