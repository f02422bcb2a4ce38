/*
 * Relays check-state changes of the minimum-coverage radio buttons to the tab, passing the button
 * that changed.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class AddMinimumCoverageRadioCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  AddMinimumCoverageRadioCheckListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // Called for both checking and unchecking. Because isChecked is dropped, the tab gets only the
    // RadioButton and must read its checked state itself.
    this.tab.onRadioButtonCheckChanged((RadioButton)this.finder.castParam(buttonView, "onCheckedChanged", 0, "onRadioButtonCheckChanged", 0));
  }
}
