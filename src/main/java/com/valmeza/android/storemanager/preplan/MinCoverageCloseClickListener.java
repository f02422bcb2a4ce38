/*
 * Sends a click on the close control to the minimum-coverage activity's onCloseClick, with the
 * debouncing base class ignoring taps that arrive before its re-enable runs.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinCoverageCloseClickListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageActivity$$ViewBinder binder;
  final RSMAddMinimumCoverageActivity activity;

  MinCoverageCloseClickListener(RSMAddMinimumCoverageActivity$$ViewBinder binder, RSMAddMinimumCoverageActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onCloseClick();
  }
}
