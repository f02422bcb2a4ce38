/*
 * Shows the chosen store-open option's display value in the open event field and keeps its
 * position in openEventIndex, which stays meaningful only while openEventOptions keeps the same
 * order.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class StoreOpenSelectListener
  implements RSMDropDownPopUp.OnItemSelectedListener
{
  final RSMAddStoreHoursActivity activity;
  
  StoreOpenSelectListener(RSMAddStoreHoursActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onDropdownItemSelected(int position, String text)
  {
    this.activity.store_open_event_et.setText(this.activity.openEventOptions.get(position).getValue());
    this.activity.openEventIndex = position;
  }
}
