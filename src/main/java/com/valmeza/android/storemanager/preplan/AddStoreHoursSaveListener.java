/*
 * Triggers saving on the add-store-hours screen from a debounced click on the save control.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStoreHoursSaveListener
  extends DebouncingOnClickListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  
  AddStoreHoursSaveListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // Debouncing means a burst of taps in one frame reaches onSaveClicked only once.
    this.activity.onSaveClicked();
  }
}
