/*
 * Routes a click on its view to onDelBtnClick of the display-preference fragment it was built
 * with.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPrefDeleteClickListener
  extends DebouncingOnClickListener
{
  final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
  final RSMScheduleDisplayPreferenceFragment target;
  
  DisplayPrefDeleteClickListener(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment fragment)
  {
    this.binder = binder;
    this.target = fragment;
  }
  
  /**
   * The debouncing base calls this only for a click it lets through, so rapid repeat taps reach
   * the fragment once.
   */
  @Override
  public void doClick(View view)
  {
    target.onDelBtnClick();
  }
}
