/*
 * Opens the minimum-coverage tab's duration picker for the exact field that was clicked, handing
 * that field over as an EditText.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class AddMinimumCoverageDurationPickerListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  AddMinimumCoverageDurationPickerListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }
  
  @Override
  public void doClick(View view)
  {
    // castParam casts the clicked view for openDurationPicker. If the view is not an EditText,
    // ButterKnife throws an IllegalStateException naming both methods.
    this.tab.openDurationPicker((EditText)this.finder.castParam(view, "doClick", 0, "openDurationPicker", 0));
  }
}
