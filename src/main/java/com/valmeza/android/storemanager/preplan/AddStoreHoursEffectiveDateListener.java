package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the effective date field. A quick double tap calls OnEffectiveDateClick once.
 */
class AddStoreHoursEffectiveDateListener
  extends DebouncingOnClickListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  
  AddStoreHoursEffectiveDateListener(RSMAddStoreHoursActivity$$ViewBinder paramRSMAddStoreHoursActivity$$ViewBinder, RSMAddStoreHoursActivity paramRSMAddStoreHoursActivity)
  {
    this.binder = paramRSMAddStoreHoursActivity$$ViewBinder;
    this.activity = paramRSMAddStoreHoursActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.OnEffectiveDateClick();
  }
}
