/*
 * Calls the minimum coverage details tab's onCoverByToggled on each check or uncheck; neither the
 * button nor the new state is passed on.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;

class MinimumCoverageToggleListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
  final RSMMinimumCoverageDetailsTab tab;
  
  MinimumCoverageToggleListener(RSMMinimumCoverageDetailsTab$$ViewBinder binder, RSMMinimumCoverageDetailsTab tab)
  {
    this.binder = binder;
    this.tab = tab;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    this.tab.onCoverByToggled();
  }
}
