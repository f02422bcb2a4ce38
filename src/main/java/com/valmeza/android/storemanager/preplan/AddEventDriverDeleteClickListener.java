package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that calls the fragment's onDeleteClick. Repeated taps before the debounce
 * resets are ignored.
 */
class AddEventDriverDeleteClickListener
  extends DebouncingOnClickListener
{
  final RSMAddEventDriverImpactTabFragment$$ViewBinder binder;
  final RSMAddEventDriverImpactTabFragment fragment;
  
  AddEventDriverDeleteClickListener(RSMAddEventDriverImpactTabFragment$$ViewBinder paramRSMAddEventDriverImpactTabFragment$$ViewBinder, RSMAddEventDriverImpactTabFragment paramRSMAddEventDriverImpactTabFragment)
  {
    this.binder = paramRSMAddEventDriverImpactTabFragment$$ViewBinder;
    this.fragment = paramRSMAddEventDriverImpactTabFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.fragment.onDeleteClick();
  }
}
