/*
 * Routes a debounced view click to the add/edit shift activity's onCancelClick, holding the view
 * binder and activity it was built with.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEditShiftPhoneCancelClickListener extends DebouncingOnClickListener
{
  final RSMAddEditScheduleShiftPhoneActivity$$ViewBinder viewBinder;

  final RSMAddEditScheduleShiftPhoneActivity activity;

  AddEditShiftPhoneCancelClickListener(RSMAddEditScheduleShiftPhoneActivity$$ViewBinder viewBinder,
                                       RSMAddEditScheduleShiftPhoneActivity activity)
  {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    // The clicked view is ignored, and the activity decides what cancelling does.
    activity.onCancelClick();
  }
}
