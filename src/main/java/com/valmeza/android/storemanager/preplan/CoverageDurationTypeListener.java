package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Sends check changes of the duration-type radios to onEventDurationTypeChange without the new
 * state. Switching buttons in a group therefore gives two calls: one for the cleared button, one
 * for the checked button.
 */
class CoverageDurationTypeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  CoverageDurationTypeListener(RSMAddMinimumCoverageTab$$ViewBinder paramRSMAddMinimumCoverageTab$$ViewBinder, RSMAddMinimumCoverageTab paramRSMAddMinimumCoverageTab, ButterKnife.Finder paramFinder)
  {
    this.binder = paramRSMAddMinimumCoverageTab$$ViewBinder;
    this.tab = paramRSMAddMinimumCoverageTab;
    this.finder = paramFinder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // castParam throws if the view is not a RadioButton.
    this.tab.onEventDurationTypeChange((RadioButton)this.finder.castParam(paramCompoundButton, "onCheckedChanged", 0, "onEventDurationTypeChange", 0));
  }
}
