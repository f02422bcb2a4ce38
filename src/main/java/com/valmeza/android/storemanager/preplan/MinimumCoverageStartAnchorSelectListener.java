/*
 * Fills the start anchor field with the chosen option's display value and stores its key as the
 * start event code in the activity's static selectedDisplayData.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class MinimumCoverageStartAnchorSelectListener
  implements RSMDropDownPopUp.OnItemSelectedListener
{
  final RSMAddMinimumCoverageTab tab;
  
  MinimumCoverageStartAnchorSelectListener(RSMAddMinimumCoverageTab tab)
  {
    this.tab = tab;
  }
  
  @Override
  public void onDropdownItemSelected(int position, String text)
  {
    // position must be within eventOptions, otherwise get throws.
    this.tab.task_start_anchor_event_et.setText(this.tab.eventOptions.get(position).getValue());
    // MinimumCoverageStartEventSelectListener sets the same start event code, so whichever of the
    // two drop-downs was used last decides it.
    RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtEventCd(this.tab.eventOptions.get(position).getKey());
  }
}
