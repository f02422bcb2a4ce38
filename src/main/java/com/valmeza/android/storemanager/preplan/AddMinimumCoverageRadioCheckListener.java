package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Forwards a radio button check change to the tab without the new checked state.
 */
class AddMinimumCoverageRadioCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  AddMinimumCoverageRadioCheckListener(RSMAddMinimumCoverageTab$$ViewBinder paramRSMAddMinimumCoverageTab$$ViewBinder, RSMAddMinimumCoverageTab paramRSMAddMinimumCoverageTab, ButterKnife.Finder paramFinder)
  {
    this.binder = paramRSMAddMinimumCoverageTab$$ViewBinder;
    this.tab = paramRSMAddMinimumCoverageTab;
    this.finder = paramFinder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // castParam fails with a message naming onRadioButtonCheckChanged if the view is not a
    // RadioButton.
    this.tab.onRadioButtonCheckChanged((RadioButton)this.finder.castParam(paramCompoundButton, "onCheckedChanged", 0, "onRadioButtonCheckChanged", 0));
  }
}
