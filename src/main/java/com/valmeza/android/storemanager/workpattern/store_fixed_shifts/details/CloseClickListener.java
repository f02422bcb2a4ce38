/*
 * Connects the details tab activity's close button to onClickClose; the activity's view binder
 * creates it during bind and sets it on btn_close.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final RSMStoreFixedShiftsDetailsTabActivity$$ViewBinder binder;
  final RSMStoreFixedShiftsDetailsTabActivity target;

  CloseClickListener(RSMStoreFixedShiftsDetailsTabActivity$$ViewBinder binder,
      RSMStoreFixedShiftsDetailsTabActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    // The base class drops taps that arrive before its re-enable runs, so a fast double tap
    // reaches onClickClose once.
    target.onClickClose();
  }
}
