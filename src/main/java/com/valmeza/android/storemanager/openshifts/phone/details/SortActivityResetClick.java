/*
 * ButterKnife debounced click listener that forwards a click to the sort activity's onResetClick,
 * dropping repeat clicks that arrive before it re-enables.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortActivityResetClick extends DebouncingOnClickListener {
  final RSMOpenShiftSortActivity$$ViewBinder viewBinder;
  final RSMOpenShiftSortActivity target;

  SortActivityResetClick(RSMOpenShiftSortActivity$$ViewBinder binder, RSMOpenShiftSortActivity target) {
    this.viewBinder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onResetClick();
  }
}
