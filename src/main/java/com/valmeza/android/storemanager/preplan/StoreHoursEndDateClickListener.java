/*
 * Calls OnEndDateClick on the stored RSMAddStoreHoursActivity when the view is clicked;
 * DebouncingOnClickListener invokes doClick and drops clicks that arrive too close together.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreHoursEndDateClickListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;

  final RSMAddStoreHoursActivity activity;

  StoreHoursEndDateClickListener(RSMAddStoreHoursActivity$$ViewBinder binder,
      RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnEndDateClick();
  }
}
