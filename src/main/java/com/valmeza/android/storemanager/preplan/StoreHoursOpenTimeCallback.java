/*
 * Writes the time from the 24-hour picker into the store-hours open-time field, the same field
 * StoreHoursOpenTime12Callback fills from the 12-hour picker.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;

class StoreHoursOpenTimeCallback
  implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener
{
  final RSMAddStoreHoursActivity activity;

  StoreHoursOpenTimeCallback(RSMAddStoreHoursActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTimePickerCallback(String time, EditText editText)
  {
    activity.store_open_time_et.setText(time);
  }
}
