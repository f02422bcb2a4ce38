/*
 * Routes a debounced view click to the add/edit shift activity's onSavePressed, storing the binder
 * and activity given at binding time.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEditShiftPhoneSaveClickListener extends DebouncingOnClickListener
{
  final RSMAddEditScheduleShiftPhoneActivity$$ViewBinder viewBinder;

  final RSMAddEditScheduleShiftPhoneActivity activity;

  AddEditShiftPhoneSaveClickListener(RSMAddEditScheduleShiftPhoneActivity$$ViewBinder viewBinder,
                                     RSMAddEditScheduleShiftPhoneActivity activity)
  {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    // Each click the base class lets through results in exactly one onSavePressed call.
    activity.onSavePressed();
  }
}
