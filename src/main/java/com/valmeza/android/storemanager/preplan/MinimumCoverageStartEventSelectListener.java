package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

/**
 * Shows the picked label and stores its key in the static selectedDisplayData, which is shared by
 * the whole minimum coverage flow.
 */
class MinimumCoverageStartEventSelectListener
  implements RSMDropDownPopUp.OnItemSelectedListener
{
  final RSMAddMinimumCoverageTab tab;
  
  MinimumCoverageStartEventSelectListener(RSMAddMinimumCoverageTab tab)
  {
    this.tab = tab;
  }
  
  @Override
  public void onDropdownItemSelected(int position, String text)
  {
    // position must be a valid index into eventOptions, or get throws. text is ignored.
    this.tab.task_start_event_et.setText(this.tab.eventOptions.get(position).getValue());
    RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtEventCd(this.tab.eventOptions.get(position).getKey());
  }
}
