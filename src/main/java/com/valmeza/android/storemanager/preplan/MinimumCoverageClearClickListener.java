package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced clear tap, forwarded to onClearButtonClick. Taps that arrive before clicks are
 * re-enabled are dropped.
 */
class MinimumCoverageClearClickListener
  extends DebouncingOnClickListener
{
  final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
  final RSMMinimumCoverageDetailsTab tab;
  
  MinimumCoverageClearClickListener(RSMMinimumCoverageDetailsTab$$ViewBinder paramRSMMinimumCoverageDetailsTab$$ViewBinder, RSMMinimumCoverageDetailsTab paramRSMMinimumCoverageDetailsTab)
  {
    this.binder = paramRSMMinimumCoverageDetailsTab$$ViewBinder;
    this.tab = paramRSMMinimumCoverageDetailsTab;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.tab.onClearButtonClick();
  }
}
