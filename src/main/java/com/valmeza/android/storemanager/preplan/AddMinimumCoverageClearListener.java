package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced clear click for the minimum coverage tab. Taps before the debounce resets are ignored.
 */
class AddMinimumCoverageClearListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  
  AddMinimumCoverageClearListener(RSMAddMinimumCoverageTab$$ViewBinder paramRSMAddMinimumCoverageTab$$ViewBinder, RSMAddMinimumCoverageTab paramRSMAddMinimumCoverageTab)
  {
    this.binder = paramRSMAddMinimumCoverageTab$$ViewBinder;
    this.tab = paramRSMAddMinimumCoverageTab;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.tab.onClearButtonClick();
  }
}
