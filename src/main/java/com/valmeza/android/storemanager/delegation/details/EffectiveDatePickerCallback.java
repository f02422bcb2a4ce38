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
   * The picked string must parse under both dateOfHireSDF and addReqDateHdrSDF; any failure,
   * including an empty end date field, is only logged.
   */
  @Override
  public void onDatePickerCallback(String date) {
    try {
      activity.etEffectiveDate.setText(date);
      Date selectedDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,
        Locale.getDefault()).parse(date);
      // Keep the end date from falling before the new effective date.
      if(selectedDate.after(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(activity.etEndDate.getText().toString()))){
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
