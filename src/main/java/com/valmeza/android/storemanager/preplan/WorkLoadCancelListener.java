/*
 * Debounced click handler that forwards a tap to the popup's onCancelClick with no arguments. The
 * clicked view is not passed on, and repeat taps are debounced.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkLoadCancelListener extends DebouncingOnClickListener {
  final RSMWorkLoadEditPopup$$ViewBinder binder;
  final RSMWorkLoadEditPopup popup;

  WorkLoadCancelListener(
      RSMWorkLoadEditPopup$$ViewBinder binder,
      RSMWorkLoadEditPopup popup) {
    this.binder = binder;
    this.popup = popup;
  }

  @Override
  public void doClick(View view) {
    popup.onCancelClick(
    );
  }
}
