/*
 * Forwards clicks on the navigation button to onNavigationClick, passing the clicked view on to
 * the activity's drawer toggle; the debouncing base class ignores a repeat click before it
 * re-enables itself.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFixedShiftNavigationClickListener extends DebouncingOnClickListener {
  private final RSMStoreFixedShiftsFragment$$ViewBinder binder;
  private final RSMStoreFixedShiftsFragment fragment;

  StoreFixedShiftNavigationClickListener(
      RSMStoreFixedShiftsFragment$$ViewBinder binder,
      RSMStoreFixedShiftsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onNavigationClick(view);
  }
}
