/*
 * Invokes RSMAddStoreHoursActivity.onStoreOpenStartTimeClicked for each accepted tap.
 * ButterKnife's debouncing base class rejects taps that follow too closely, and the tapped view is
 * not forwarded.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class StoreOpenStartTimeClickListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreOpenStartTimeClickListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    activity.onStoreOpenStartTimeClicked();
  }
}
