/*
 * Passes taps on the delete button to the minimum coverage details tab's onDeleteButtonClick;
 * DebouncingOnClickListener drops a tap arriving before the previous one is handled.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageDeleteClickListener
  extends DebouncingOnClickListener
{
  final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
  final RSMMinimumCoverageDetailsTab tab;
  
  MinimumCoverageDeleteClickListener(RSMMinimumCoverageDetailsTab$$ViewBinder binder, RSMMinimumCoverageDetailsTab tab)
  {
    this.binder = binder;
    this.tab = tab;
  }
  
  @Override
  public void doClick(View view)
  {
    this.tab.onDeleteButtonClick();
  }
}
