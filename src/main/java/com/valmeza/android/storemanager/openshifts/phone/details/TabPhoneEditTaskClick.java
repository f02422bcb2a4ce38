/*
 * ButterKnife debounced click listener that forwards a click to the tab activity's
 * onEditTaskIvClicked, dropping repeat clicks that arrive before it re-enables.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabPhoneEditTaskClick extends DebouncingOnClickListener {
  final RSMOpenShiftTabActivityPhone$$ViewBinder viewBinder;
  final RSMOpenShiftTabActivityPhone target;

  TabPhoneEditTaskClick(RSMOpenShiftTabActivityPhone$$ViewBinder binder,
      RSMOpenShiftTabActivityPhone target) {
    this.viewBinder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onEditTaskIvClicked();
  }
}
