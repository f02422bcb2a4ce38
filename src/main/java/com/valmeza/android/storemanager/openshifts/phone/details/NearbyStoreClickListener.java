/*
 * Debounced click handler that sends taps on the nearby-store assign view to
 * onClickAssignNearbyStoreButton of the assign fragment. The stored binder is not used in the
 * click.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearbyStoreClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftAssignFragmentPhone$$ViewBinder binder;

  final RSMOpenShiftAssignFragmentPhone phone;

  NearbyStoreClickListener(RSMOpenShiftAssignFragmentPhone$$ViewBinder binder,
      RSMOpenShiftAssignFragmentPhone phone) {
    this.binder = binder;
    this.phone = phone;
  }

  @Override
  public void doClick(View view) {
    phone.onClickAssignNearbyStoreButton();
  }
}
