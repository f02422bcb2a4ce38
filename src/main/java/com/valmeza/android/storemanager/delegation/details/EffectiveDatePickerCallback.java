package com.valmeza.android.storemanager.delegation.details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class EffectiveDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMDelegationDetailsAddEditActivity activity;

  EffectiveDatePickerCallback(RSMDelegationDetailsAddEditActivity activity) {
    this.activity = activity;
  }

  /**
   * The picked string must parse under both dateOfHireSDF and addReqDateHdrSDF; any failure
   * is only logged. An empty end date field skips the end date check.
   */
  @Override
  public void onDatePickerCallback(String date) {
    try {
      activity.etEffectiveDate.setText(date);
      Date selectedDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,
        Locale.getDefault()).parse(date);
      // Keep the end date from falling before the new effective date.
      String endDateText = activity.etEndDate.getText().toString();
      if(!endDateText.isEmpty() && selectedDate.after(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(endDateText))){
        activity.etEndDate.setText(date);
        // Stored as yyyyMMdd digits in an int, so later dates compare as larger numbers.
        activity.delegationData.setEndDate(Integer.parseInt(RSMUtility.getFormattedDate(date, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", activity)));
      }

      // Set last, so it changes only when every parse above succeeded.
      activity.delegationData.setEffectiveDate(Integer.parseInt(RSMUtility.getFormattedDate(date, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", activity)));
    } catch (Exception e) {
      ValmezaLogger.error(RSMDelegationDetailsAddEditActivity.TAG, e);
    }
  }
}
