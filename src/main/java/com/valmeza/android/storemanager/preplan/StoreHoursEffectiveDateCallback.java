/*
 * Writes the date from the date picker into the effective-date field of the store-hours activity,
 * as text only.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class StoreHoursEffectiveDateCallback
  implements RSMDatePickerFragment.RSMDatePickerCallbackInterface
{
  final RSMAddStoreHoursActivity activity;

  StoreHoursEffectiveDateCallback(RSMAddStoreHoursActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onDatePickerCallback(String date)
  {
    activity.effective_date_tv.setText(date);
  }
}
