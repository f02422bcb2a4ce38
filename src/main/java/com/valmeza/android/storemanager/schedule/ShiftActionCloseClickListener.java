/*
 * Forwards a click on the close control to the shift action fragment.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftActionCloseClickListener extends DebouncingOnClickListener {
  final RSMShiftActionFragment$$ViewBinder binder;

  final RSMShiftActionFragment fragment;

  ShiftActionCloseClickListener(RSMShiftActionFragment$$ViewBinder binder, RSMShiftActionFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Only clicks accepted by the debouncing base class reach onCloseBntClick, so a double tap
   * closes once.
   */
  @Override public void doClick(View view) {
    fragment.onCloseBntClick();
  }
}
