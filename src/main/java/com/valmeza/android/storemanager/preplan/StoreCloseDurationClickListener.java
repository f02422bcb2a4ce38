/*
 * Debounced click handler that forwards a tap to the activity's onStoreCloseSpecificDurationClick.
 * No view or value is passed, so the activity reads the current duration from its own state.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCloseDurationClickListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreCloseDurationClickListener(
      RSMAddStoreHoursActivity$$ViewBinder binder,
      RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onStoreCloseSpecificDurationClick(
    );
  }
}
