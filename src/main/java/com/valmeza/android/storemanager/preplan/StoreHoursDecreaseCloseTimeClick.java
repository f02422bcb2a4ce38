/*
 * Debounced click handler that forwards a tap on the store-hours screen to the activity's
 * decreaseStoreCloseSpecificTime. DebouncingOnClickListener drops rapid repeat taps.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreHoursDecreaseCloseTimeClick extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreHoursDecreaseCloseTimeClick(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.decreaseStoreCloseSpecificTime();
  }
}
