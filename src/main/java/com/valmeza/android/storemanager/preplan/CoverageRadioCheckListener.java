/*
 * Forwards check-state changes of a compound button to the minimum coverage tab's radio handler,
 * passing the button as a RadioButton.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CoverageRadioCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  CoverageRadioCheckListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // castParam throws an exception naming both methods when the view is not a RadioButton;
    // isChecked is not passed on, so the handler learns the new state only from the button.
    this.tab.onRadioButtonCheckChanged((RadioButton)this.finder.castParam(buttonView, "onCheckedChanged", 0, "onRadioButtonCheckChanged", 0));
  }
}
