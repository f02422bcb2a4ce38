/*
 * Forwards a tap on the bound view to RSMAddStoreHoursActivity.onStoreCloseEventSelectionTapped.
 * Extending ButterKnife's debouncing listener means a burst of quick taps yields only one call.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class StoreCloseEventSelectionClickListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreCloseEventSelectionClickListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    activity.onStoreCloseEventSelectionTapped();
  }
}
