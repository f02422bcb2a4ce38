package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced save click for the event driver impact tab. Taps before the debounce resets are
 * ignored.
 */
class AddEventDriverSaveListener
  extends DebouncingOnClickListener
{
  final RSMAddEventDriverImpactTabFragment$$ViewBinder binder;
  final RSMAddEventDriverImpactTabFragment fragment;
  
  AddEventDriverSaveListener(RSMAddEventDriverImpactTabFragment$$ViewBinder paramRSMAddEventDriverImpactTabFragment$$ViewBinder, RSMAddEventDriverImpactTabFragment paramRSMAddEventDriverImpactTabFragment)
  {
    this.binder = paramRSMAddEventDriverImpactTabFragment$$ViewBinder;
    this.fragment = paramRSMAddEventDriverImpactTabFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.fragment.onSaveClick();
  }
}
