package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;

/**
 * Calls onCoverByToggled on each check change, whether turning on or off. The new state is not
 * passed, so the tab must read it itself.
 */
class MinimumCoverageToggleListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
  final RSMMinimumCoverageDetailsTab tab;
  
  MinimumCoverageToggleListener(RSMMinimumCoverageDetailsTab$$ViewBinder paramRSMMinimumCoverageDetailsTab$$ViewBinder, RSMMinimumCoverageDetailsTab paramRSMMinimumCoverageDetailsTab)
  {
    this.binder = paramRSMMinimumCoverageDetailsTab$$ViewBinder;
    this.tab = paramRSMMinimumCoverageDetailsTab;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    this.tab.onCoverByToggled();
  }
}
