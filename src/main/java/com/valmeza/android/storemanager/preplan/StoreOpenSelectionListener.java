/*
 * Debounced click handler that calls the activity's onStoreOpenEventSelectionTapped with no
 * arguments. The clicked view is dropped, so any bound view triggers the same selection.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreOpenSelectionListener extends DebouncingOnClickListener {
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;

  StoreOpenSelectionListener(
      RSMAddStoreHoursActivity$$ViewBinder binder,
      RSMAddStoreHoursActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onStoreOpenEventSelectionTapped(
    );
  }
}
