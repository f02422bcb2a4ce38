/*
 * Routes debounced clicks on a bound view to the copy-to fragment's cancel handler, without
 * passing the clicked view.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener2 extends DebouncingOnClickListener {
  final RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsCopyToFragment target;

  CancelClickListener2(RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder,
      RSMStoreFixedShiftsCopyToFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    // The base class drops taps that arrive before its re-enable runs, so a quick double tap
    // cancels once.
    target.onCancelBtnClick();
  }
}
