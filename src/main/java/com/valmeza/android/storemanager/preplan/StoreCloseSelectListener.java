/*
 * Shows the chosen store-close option's display value in the close event field and records its
 * position in closeEventIndex.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class StoreCloseSelectListener
  implements RSMDropDownPopUp.OnItemSelectedListener
{
  final RSMAddStoreHoursActivity activity;
  
  StoreCloseSelectListener(RSMAddStoreHoursActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onDropdownItemSelected(int position, String text)
  {
    this.activity.store_close_event_et.setText(this.activity.closeEventOptions.get(position).getValue());
    // The index is stored as is, so it stays valid only while closeEventOptions keeps the order
    // shown in the drop-down; an out-of-range position already throws on get above.
    this.activity.closeEventIndex = position;
  }
}
