/*
 * Writes the time chosen in the 12-hour picker into the store-hours open-time field, the same
 * field StoreHoursOpenTimeCallback fills from the 24-hour picker.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;

class StoreHoursOpenTime12Callback
  implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface
{
  final RSMAddStoreHoursActivity activity;

  StoreHoursOpenTime12Callback(RSMAddStoreHoursActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTimePickerCallback(String time, EditText editText)
  {
    activity.store_open_time_et.setText(time);
  }
}
