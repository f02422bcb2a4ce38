package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced clear click for the event driver impact tab. A quick double tap calls onClearClick
 * once.
 */
class AddEventDriverClearListener
  extends DebouncingOnClickListener
{
  final RSMAddEventDriverImpactTabFragment$$ViewBinder binder;
  final RSMAddEventDriverImpactTabFragment fragment;
  
  AddEventDriverClearListener(RSMAddEventDriverImpactTabFragment$$ViewBinder paramRSMAddEventDriverImpactTabFragment$$ViewBinder, RSMAddEventDriverImpactTabFragment paramRSMAddEventDriverImpactTabFragment)
  {
    this.binder = paramRSMAddEventDriverImpactTabFragment$$ViewBinder;
    this.fragment = paramRSMAddEventDriverImpactTabFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.fragment.onClearClick();
  }
}
