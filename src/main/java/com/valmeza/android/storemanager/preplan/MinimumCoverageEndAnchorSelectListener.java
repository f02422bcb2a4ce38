/*
 * Fills the end anchor field with the chosen option's display value and stores its key as the end
 * event code in the activity's static selectedDisplayData.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class MinimumCoverageEndAnchorSelectListener
  implements RSMDropDownPopUp.OnItemSelectedListener
{
  final RSMAddMinimumCoverageTab tab;
  
  MinimumCoverageEndAnchorSelectListener(RSMAddMinimumCoverageTab tab)
  {
    this.tab = tab;
  }
  
  @Override
  public void onDropdownItemSelected(int position, String text)
  {
    // position has to index eventOptions, or get throws.
    this.tab.task_end_anchor_event_et.setText(this.tab.eventOptions.get(position).getValue());
    // MinimumCoverageEndEventSelectListener writes the same end event code, so the drop-down used
    // last decides the stored value.
    RSMAddMinimumCoverageActivity.selectedDisplayData.setEndEventCd(this.tab.eventOptions.get(position).getKey());
  }
}
