/*
 * Fills the end event field with the chosen option's display value and stores its key as the end
 * event code in the activity's static selectedDisplayData.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class MinimumCoverageEndEventSelectListener
  implements RSMDropDownPopUp.OnItemSelectedListener
{
  final RSMAddMinimumCoverageTab tab;
  
  MinimumCoverageEndEventSelectListener(RSMAddMinimumCoverageTab tab)
  {
    this.tab = tab;
  }
  
  @Override
  public void onDropdownItemSelected(int position, String text)
  {
    // position has to index into eventOptions. The string argument is not used.
    this.tab.task_end_event_et.setText(this.tab.eventOptions.get(position).getValue());
    // The end anchor listener sets this same code, so the last selection made in either drop-down
    // is the one kept.
    RSMAddMinimumCoverageActivity.selectedDisplayData.setEndEventCd(this.tab.eventOptions.get(position).getKey());
  }
}
