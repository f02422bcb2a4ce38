package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced delete click for the minimum coverage tab. A second tap before the debounce resets is
 * ignored.
 */
class AddMinimumCoverageDeleteListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  
  AddMinimumCoverageDeleteListener(RSMAddMinimumCoverageTab$$ViewBinder paramRSMAddMinimumCoverageTab$$ViewBinder, RSMAddMinimumCoverageTab paramRSMAddMinimumCoverageTab)
  {
    this.binder = paramRSMAddMinimumCoverageTab$$ViewBinder;
    this.tab = paramRSMAddMinimumCoverageTab;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.tab.onDeleteClick();
  }
}
