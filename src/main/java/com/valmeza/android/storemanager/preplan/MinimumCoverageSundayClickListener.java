package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Sunday tap, forwarded to onSundayClicked. A second tap in the debounce window is
 * ignored.
 */
class MinimumCoverageSundayClickListener
  extends DebouncingOnClickListener
{
  final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
  final RSMMinimumCoverageDetailsTab tab;
  
  MinimumCoverageSundayClickListener(RSMMinimumCoverageDetailsTab$$ViewBinder paramRSMMinimumCoverageDetailsTab$$ViewBinder, RSMMinimumCoverageDetailsTab paramRSMMinimumCoverageDetailsTab)
  {
    this.binder = paramRSMMinimumCoverageDetailsTab$$ViewBinder;
    this.tab = paramRSMMinimumCoverageDetailsTab;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.tab.onSundayClicked();
  }
}
