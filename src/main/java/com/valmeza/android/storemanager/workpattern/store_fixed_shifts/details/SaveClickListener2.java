/*
 * Routes debounced clicks on a bound view to the copy-to fragment's save handler, ignoring the
 * clicked view.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener2 extends DebouncingOnClickListener {
  final RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsCopyToFragment target;

  SaveClickListener2(RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder,
      RSMStoreFixedShiftsCopyToFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    // The base class drops repeated taps until its re-enable runs, so a double tap triggers one
    // save call.
    target.onSaveBtnClick();
  }
}
