/*
 * Passes taps on the Next button to the minimum coverage details tab's onNextClick;
 * DebouncingOnClickListener drops a tap arriving before the previous one is handled.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageNextClickListener
  extends DebouncingOnClickListener
{
  final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
  final RSMMinimumCoverageDetailsTab tab;
  
  MinimumCoverageNextClickListener(RSMMinimumCoverageDetailsTab$$ViewBinder binder, RSMMinimumCoverageDetailsTab tab)
  {
    this.binder = binder;
    this.tab = tab;
  }
  
  @Override
  public void doClick(View view)
  {
    this.tab.onNextClick();
  }
}
