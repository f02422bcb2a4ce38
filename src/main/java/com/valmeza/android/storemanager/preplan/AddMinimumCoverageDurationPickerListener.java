package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that opens the duration picker for the clicked field. A double tap inside the
 * debounce window opens it only once.
 */
class AddMinimumCoverageDurationPickerListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  AddMinimumCoverageDurationPickerListener(RSMAddMinimumCoverageTab$$ViewBinder paramRSMAddMinimumCoverageTab$$ViewBinder, RSMAddMinimumCoverageTab paramRSMAddMinimumCoverageTab, ButterKnife.Finder paramFinder)
  {
    this.binder = paramRSMAddMinimumCoverageTab$$ViewBinder;
    this.tab = paramRSMAddMinimumCoverageTab;
    this.finder = paramFinder;
  }
  
  @Override
  public void doClick(View paramView)
  {
    // The clicked view must be an EditText. castParam fails with a message naming
    // openDurationPicker otherwise.
    this.tab.openDurationPicker((EditText)this.finder.castParam(paramView, "doClick", 0, "openDurationPicker", 0));
  }
}
