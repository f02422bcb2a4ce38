package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Passes every check-state change to onRadioButtonCheckChanged and drops the new state. One switch
 * within a radio group causes two calls: the cleared button first, then the checked one.
 */
class CoverageRadioCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  CoverageRadioCheckListener(RSMAddMinimumCoverageTab$$ViewBinder paramRSMAddMinimumCoverageTab$$ViewBinder, RSMAddMinimumCoverageTab paramRSMAddMinimumCoverageTab, ButterKnife.Finder paramFinder)
  {
    this.binder = paramRSMAddMinimumCoverageTab$$ViewBinder;
    this.tab = paramRSMAddMinimumCoverageTab;
    this.finder = paramFinder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // A view that is not a RadioButton makes castParam throw.
    this.tab.onRadioButtonCheckChanged((RadioButton)this.finder.castParam(paramCompoundButton, "onCheckedChanged", 0, "onRadioButtonCheckChanged", 0));
  }
}
