/*
 * Forwards check-state changes of a compound button to the minimum coverage tab's duration-type
 * handler, handing over the button itself as a RadioButton.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CoverageDurationTypeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  CoverageDurationTypeListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // castParam checks that the view is a RadioButton and throws an exception naming both methods
    // if it is not; isChecked is dropped, so the handler can tell check from uncheck only by
    // reading the button.
    this.tab.onEventDurationTypeChange((RadioButton)this.finder.castParam(buttonView, "onCheckedChanged", 0, "onEventDurationTypeChange", 0));
  }
}
