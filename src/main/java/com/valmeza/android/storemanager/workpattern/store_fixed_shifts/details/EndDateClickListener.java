/*
 * Routes debounced clicks on a bound view to the copy-to fragment's end-date handler, ignoring
 * which view was clicked.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndDateClickListener extends DebouncingOnClickListener {
  final RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsCopyToFragment target;

  EndDateClickListener(RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder,
      RSMStoreFixedShiftsCopyToFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    // Because of the base class's debounce, a burst of taps opens the handler once.
    target.onEndDateClick();
  }
}
