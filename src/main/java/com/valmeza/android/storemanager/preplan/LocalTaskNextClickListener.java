package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a tap to onNextClick. Because clicks are debounced, a second tap that lands before clicks
 * are re-enabled is dropped.
 */
class LocalTaskNextClickListener
  extends DebouncingOnClickListener
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskNextClickListener(RSMAddLocalTaskDetailsTabFragment$$ViewBinder paramRSMAddLocalTaskDetailsTabFragment$$ViewBinder, RSMAddLocalTaskDetailsTabFragment paramRSMAddLocalTaskDetailsTabFragment)
  {
    this.binder = paramRSMAddLocalTaskDetailsTabFragment$$ViewBinder;
    this.fragment = paramRSMAddLocalTaskDetailsTabFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.fragment.onNextClick();
  }
}
