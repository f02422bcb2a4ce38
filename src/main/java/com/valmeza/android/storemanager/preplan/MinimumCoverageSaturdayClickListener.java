package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Saturday tap, forwarded to onSaturdayClicked. A second tap within the debounce window
 * is lost.
 */
class MinimumCoverageSaturdayClickListener
  extends DebouncingOnClickListener
{
  final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
  final RSMMinimumCoverageDetailsTab tab;
  
  MinimumCoverageSaturdayClickListener(RSMMinimumCoverageDetailsTab$$ViewBinder paramRSMMinimumCoverageDetailsTab$$ViewBinder, RSMMinimumCoverageDetailsTab paramRSMMinimumCoverageDetailsTab)
  {
    this.binder = paramRSMMinimumCoverageDetailsTab$$ViewBinder;
    this.tab = paramRSMMinimumCoverageDetailsTab;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.tab.onSaturdayClicked();
  }
}
