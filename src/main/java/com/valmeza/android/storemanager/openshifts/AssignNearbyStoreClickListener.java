/*
 * Butter Knife debounced click listener that forwards a tap on its bound view to the assign
 * fragment's onClickAssignNearbyStoreButton; the base class ignores repeat taps that come in quick
 * succession.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignNearbyStoreClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftAssignFragment$$ViewBinder binder;

  final RSMOpenShiftAssignFragment fragment;

  AssignNearbyStoreClickListener(RSMOpenShiftAssignFragment$$ViewBinder binder,
                                 RSMOpenShiftAssignFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClickAssignNearbyStoreButton();
  }
}
