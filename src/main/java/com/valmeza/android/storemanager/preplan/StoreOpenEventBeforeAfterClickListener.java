/*
 * Routes a tap to RSMAddStoreHoursActivity.storeOpenEventSelectionBeforeAfter. ButterKnife's
 * debouncing base lets only the first of rapid repeated taps through, and the clicked view is not
 * passed along.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class StoreOpenEventBeforeAfterClickListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreOpenEventBeforeAfterClickListener(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    activity.storeOpenEventSelectionBeforeAfter();
  }
}
