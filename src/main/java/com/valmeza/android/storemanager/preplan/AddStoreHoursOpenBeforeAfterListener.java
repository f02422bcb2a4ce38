/*
 * Routes a debounced click on the store-open before/after control to the add-store-hours activity,
 * which shows its drop-down.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStoreHoursOpenBeforeAfterListener
  extends DebouncingOnClickListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  
  AddStoreHoursOpenBeforeAfterListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // Debouncing keeps a fast double tap from opening the drop-down twice.
    this.activity.storeOpenBeforeAfterDropDown();
  }
}
