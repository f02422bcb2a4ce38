package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap forwarded to DurationClick. Repeat taps that arrive before clicks are re-enabled
 * never reach the fragment.
 */
class LocalTaskDurationClickListener
  extends DebouncingOnClickListener
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskDurationClickListener(RSMAddLocalTaskDetailsTabFragment$$ViewBinder paramRSMAddLocalTaskDetailsTabFragment$$ViewBinder, RSMAddLocalTaskDetailsTabFragment paramRSMAddLocalTaskDetailsTabFragment)
  {
    this.binder = paramRSMAddLocalTaskDetailsTabFragment$$ViewBinder;
    this.fragment = paramRSMAddLocalTaskDetailsTabFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.fragment.DurationClick();
  }
}
