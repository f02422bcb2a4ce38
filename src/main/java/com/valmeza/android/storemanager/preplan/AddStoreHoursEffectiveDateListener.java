/*
 * Hands a debounced click on the effective-date field to the add-store-hours activity's
 * OnEffectiveDateClick handler.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStoreHoursEffectiveDateListener
  extends DebouncingOnClickListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  
  AddStoreHoursEffectiveDateListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The call is made on the main thread inside the click, so the activity can show a dialog from
    // it directly.
    this.activity.OnEffectiveDateClick();
  }
}
