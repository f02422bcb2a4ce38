/*
 * ButterKnife debounced click listener that forwards a click to the tab activity's
 * onBtnCancelClicked, dropping repeat clicks that arrive before it re-enables.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabPhoneCancelClick extends DebouncingOnClickListener {
  final RSMOpenShiftTabActivityPhone$$ViewBinder viewBinder;
  final RSMOpenShiftTabActivityPhone target;

  TabPhoneCancelClick(RSMOpenShiftTabActivityPhone$$ViewBinder binder,
      RSMOpenShiftTabActivityPhone target) {
    this.viewBinder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBtnCancelClicked();
  }
}
