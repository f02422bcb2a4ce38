/*
 * Debounced click listener that forwards each accepted click to the open-shifts fragment's
 * onClickAssignNearbyStoreButton; the base class drops quick repeat clicks.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignNearbyStoreClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftsFragment$$ViewBinder binder;

  final RSMOpenShiftsFragment fragment;

  AssignNearbyStoreClickListener(RSMOpenShiftsFragment$$ViewBinder binder,
      RSMOpenShiftsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickAssignNearbyStoreButton();
  }
}
