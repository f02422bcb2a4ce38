/*
 * Sends a debounced tap on the Friday control to the add-store-hours activity, which handles that
 * day's selection.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStoreHoursFridayClickListener
  extends DebouncingOnClickListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  
  AddStoreHoursFridayClickListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // No view or state is passed, so the activity must track Friday's current selection itself.
    this.activity.fridayClick();
  }
}
