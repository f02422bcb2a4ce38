/*
 * Takes the time chosen in the 12-hour picker and writes the same string to the local-task
 * start-time field and to the shared static displayData, so what is shown matches what is stored.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;

class LocalTaskStartTimeCallback
  implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface
{
  final RSMAddLocalTaskDetailsTabFragment fragment;

  LocalTaskStartTimeCallback(RSMAddLocalTaskDetailsTabFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onTimePickerCallback(String time, EditText editText)
  {
    fragment.start_time_tv.setText(time);
    RSMAddLocalTaskDetailsTabFragment.displayData.setStartTime(time);
  }
}
