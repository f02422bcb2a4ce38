/*
 * Turns a debounced tap on the save button into a call to the minimum-coverage tab's save handler.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMinimumCoverageSaveListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  
  AddMinimumCoverageSaveListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab)
  {
    this.binder = binder;
    this.tab = tab;
  }
  
  @Override
  public void doClick(View view)
  {
    // Reading the fields and sending the save are left to the tab, not this listener.
    this.tab.onSaveButtonClick();
  }
}
