/*
 * Debounced click handler that calls the activity's storeCloseBeforeAfterDropDown with no
 * arguments. The tapped view is ignored, so the activity uses its own fields for the drop-down.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCloseDropDownListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreCloseDropDownListener(
      RSMAddStoreHoursActivity$$ViewBinder binder,
      RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.storeCloseBeforeAfterDropDown(
    );
  }
}
