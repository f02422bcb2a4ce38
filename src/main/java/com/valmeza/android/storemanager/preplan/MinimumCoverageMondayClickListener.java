/*
 * Passes taps on the Monday control to the minimum coverage details tab's onMondayClicked;
 * DebouncingOnClickListener drops a tap arriving before the previous one is handled.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageMondayClickListener
  extends DebouncingOnClickListener
{
  final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
  final RSMMinimumCoverageDetailsTab tab;
  
  MinimumCoverageMondayClickListener(RSMMinimumCoverageDetailsTab$$ViewBinder binder, RSMMinimumCoverageDetailsTab tab)
  {
    this.binder = binder;
    this.tab = tab;
  }
  
  @Override
  public void doClick(View view)
  {
    this.tab.onMondayClicked();
  }
}
