/*
 * Debounced click handler that calls the activity's increaseStoreCloseSpecificTime once per
 * accepted tap. Because of debouncing, rapid repeat taps may raise the time fewer times than
 * tapped.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCloseTimeIncreaseListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreCloseTimeIncreaseListener(
      RSMAddStoreHoursActivity$$ViewBinder binder,
      RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.increaseStoreCloseSpecificTime(
    );
  }
}
