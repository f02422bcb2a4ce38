/*
 * Turns a click on the my-store control into a call to the shift action fragment's handler.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftActionMyStoreClickListener extends DebouncingOnClickListener {
  final RSMShiftActionFragment$$ViewBinder binder;

  final RSMShiftActionFragment fragment;

  ShiftActionMyStoreClickListener(RSMShiftActionFragment$$ViewBinder binder,
      RSMShiftActionFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debounce in the base class is shared across such listeners, so a tap here right after
   * another debounced tap is ignored.
   */
  @Override public void doClick(View view) {
    fragment.onMyStorebtnClicked();
  }
}
