package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the Thursday control. Only thursdayClick is called; the clicked view is not
 * passed on.
 */
class AddStoreHoursThursdayClickListener
  extends DebouncingOnClickListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  
  AddStoreHoursThursdayClickListener(RSMAddStoreHoursActivity$$ViewBinder paramRSMAddStoreHoursActivity$$ViewBinder, RSMAddStoreHoursActivity paramRSMAddStoreHoursActivity)
  {
    this.binder = paramRSMAddStoreHoursActivity$$ViewBinder;
    this.activity = paramRSMAddStoreHoursActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.thursdayClick();
  }
}
