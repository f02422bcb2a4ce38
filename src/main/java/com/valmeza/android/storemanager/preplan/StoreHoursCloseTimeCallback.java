/*
 * Writes the time from the 24-hour picker into the close-time field of the store-hours activity.
 * Nothing beyond the field text is stored here.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;

class StoreHoursCloseTimeCallback
  implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener
{
  final RSMAddStoreHoursActivity activity;

  StoreHoursCloseTimeCallback(RSMAddStoreHoursActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTimePickerCallback(String time, EditText editText)
  {
    activity.store_close_time_et.setText(time);
  }
}
