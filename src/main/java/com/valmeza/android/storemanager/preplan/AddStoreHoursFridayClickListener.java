package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the Friday control. Only fridayClick is called, and the clicked view is not
 * passed on.
 */
class AddStoreHoursFridayClickListener
  extends DebouncingOnClickListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  
  AddStoreHoursFridayClickListener(RSMAddStoreHoursActivity$$ViewBinder paramRSMAddStoreHoursActivity$$ViewBinder, RSMAddStoreHoursActivity paramRSMAddStoreHoursActivity)
  {
    this.binder = paramRSMAddStoreHoursActivity$$ViewBinder;
    this.activity = paramRSMAddStoreHoursActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.fridayClick();
  }
}
