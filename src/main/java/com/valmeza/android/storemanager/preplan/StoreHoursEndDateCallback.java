/*
 * Writes the date from the date picker into the end-date field of the store-hours activity, as
 * text only.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class StoreHoursEndDateCallback
  implements RSMDatePickerFragment.RSMDatePickerCallbackInterface
{
  final RSMAddStoreHoursActivity activity;

  StoreHoursEndDateCallback(RSMAddStoreHoursActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onDatePickerCallback(String date)
  {
    activity.end_date_tv.setText(date);
  }
}
