/*
 * Passes a debounced click on the clear control to the minimum-coverage tab, which resets its own
 * inputs.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMinimumCoverageClearListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  
  AddMinimumCoverageClearListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab)
  {
    this.binder = binder;
    this.tab = tab;
  }
  
  @Override
  public void doClick(View view)
  {
    // The view is not used. Any number of views can share this listener for clearing.
    this.tab.onClearButtonClick();
  }
}
