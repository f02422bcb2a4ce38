/*
 * Sends a debounced click on the cancel button to the edit fragment's onCancelBtnClick.
 * ButterKnife's base class drops repeat taps until it re-enables itself on the main thread.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelButtonClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftEditFragment$$ViewBinder binder;

  final RSMOpenShiftEditFragment fragment;

  CancelButtonClickListener(RSMOpenShiftEditFragment$$ViewBinder binder,
      RSMOpenShiftEditFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCancelBtnClick();
  }
}
