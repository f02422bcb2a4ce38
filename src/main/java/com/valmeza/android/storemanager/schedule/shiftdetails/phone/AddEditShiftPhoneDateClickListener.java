/*
 * Routes a debounced view click to the add/edit shift activity's onDateSelect, keeping the binder
 * and activity passed in at binding time.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEditShiftPhoneDateClickListener extends DebouncingOnClickListener
{
  final RSMAddEditScheduleShiftPhoneActivity$$ViewBinder viewBinder;

  final RSMAddEditScheduleShiftPhoneActivity activity;

  AddEditShiftPhoneDateClickListener(RSMAddEditScheduleShiftPhoneActivity$$ViewBinder viewBinder,
                                     RSMAddEditScheduleShiftPhoneActivity activity)
  {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    // No view state is read here, so any click the base class accepts triggers the same
    // onDateSelect call.
    activity.onDateSelect();
  }
}
