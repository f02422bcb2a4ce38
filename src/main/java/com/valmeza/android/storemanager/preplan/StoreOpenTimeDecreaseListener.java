/*
 * Debounced click handler that calls the activity's decreaseStoreOpenSpecificTime once per
 * accepted tap. Taps coming faster than the debounce allows are dropped, not queued.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreOpenTimeDecreaseListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreOpenTimeDecreaseListener(
      RSMAddStoreHoursActivity$$ViewBinder binder,
      RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.decreaseStoreOpenSpecificTime(
    );
  }
}
