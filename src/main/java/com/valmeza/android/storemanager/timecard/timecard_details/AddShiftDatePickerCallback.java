/*
 * Copies the date string from the date picker fragment, unchanged, into both the start and end
 * date views of the add-actions activity, replacing any end date already shown.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class AddShiftDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMTimecardAddActionsActivity activity;
  
  AddShiftDatePickerCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }
  
  public void onDatePickerCallback(String date) {
    this.activity.mAddShiftStartDateTV.setText(date);
    this.activity.mAddShiftEndDateTV.setText(date);
  }
}
