/*
 * Routes a debounced view click to the add/edit shift activity's onFindWorkClick, keeping the
 * binder and activity it was constructed with.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEditShiftPhoneFindWorkClickListener extends DebouncingOnClickListener
{
  final RSMAddEditScheduleShiftPhoneActivity$$ViewBinder viewBinder;

  final RSMAddEditScheduleShiftPhoneActivity activity;

  AddEditShiftPhoneFindWorkClickListener(RSMAddEditScheduleShiftPhoneActivity$$ViewBinder viewBinder,
                                         RSMAddEditScheduleShiftPhoneActivity activity)
  {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    // The ButterKnife base class has already filtered rapid repeat taps, so this call runs once
    // per accepted click.
    activity.onFindWorkClick();
  }
}
