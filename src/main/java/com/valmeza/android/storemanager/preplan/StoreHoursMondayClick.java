/*
 * Debounced click handler that forwards a Monday tap on the store-hours screen to the activity's
 * mondayClick, and rapid repeat taps are dropped.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreHoursMondayClick extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreHoursMondayClick(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.mondayClick();
  }
}
