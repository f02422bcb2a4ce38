/*
 * Invokes RSMAddStoreHoursActivity.onStoreOpenSpecificDurationClick when the bound view is tapped.
 * ButterKnife's debouncing base class collapses quick repeat taps into a single call.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class StoreOpenSpecificDurationClickListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreOpenSpecificDurationClickListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    activity.onStoreOpenSpecificDurationClick();
  }
}
