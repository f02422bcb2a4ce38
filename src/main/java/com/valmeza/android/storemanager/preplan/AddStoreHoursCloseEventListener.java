/*
 * Forwards a debounced click on the store-close event control to the add-store-hours activity,
 * which handles choosing before or after.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStoreHoursCloseEventListener
  extends DebouncingOnClickListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  
  AddStoreHoursCloseEventListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The clicked view is ignored. The activity decides which selection to show.
    this.activity.storeCloseEventSelectionBeforeAfter();
  }
}
