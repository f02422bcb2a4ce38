/*
 * Stores the date picked for the end date in the activity's text field and, as a yyyyMMdd integer,
 * in its delegation data.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMDelegationDetailsAddEditActivity activity;

  EndDatePickerCallback(RSMDelegationDetailsAddEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDatePickerCallback(String date) {
    activity.etEndDate.setText(date);
    // If the reformatted string is not all digits, parseInt throws an uncaught
    // NumberFormatException, leaving the field updated but delegationData unchanged.
    activity.delegationData.setEndDate(Integer.parseInt(RSMUtility.getFormattedDate(date, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", activity)));
  }
}
