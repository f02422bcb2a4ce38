/*
 * Forwards clicks on the add button to the fragment's onClickAdd; the debouncing base class
 * ignores a repeat click that arrives before it re-enables itself.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFixedShiftAddClickListener extends DebouncingOnClickListener {
  private final RSMStoreFixedShiftsFragment$$ViewBinder binder;
  private final RSMStoreFixedShiftsFragment fragment;

  StoreFixedShiftAddClickListener(
      RSMStoreFixedShiftsFragment$$ViewBinder binder,
      RSMStoreFixedShiftsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClickAdd();
  }
}
