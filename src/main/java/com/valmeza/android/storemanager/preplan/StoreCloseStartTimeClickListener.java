/*
 * Calls RSMAddStoreHoursActivity.onStoreCloseStartTimeClicked when tapped. The debouncing base
 * class drops repeated taps that arrive before the first is handled, and the view is ignored.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class StoreCloseStartTimeClickListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreCloseStartTimeClickListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    activity.onStoreCloseStartTimeClicked();
  }
}
