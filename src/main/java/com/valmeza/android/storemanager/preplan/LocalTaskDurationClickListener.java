/*
 * Passes taps on the duration view to the local task fragment's DurationClick;
 * DebouncingOnClickListener drops a tap arriving before the previous one is handled, so a quick
 * double tap triggers it once.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskDurationClickListener
  extends DebouncingOnClickListener
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskDurationClickListener(RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, RSMAddLocalTaskDetailsTabFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.DurationClick();
  }
}
