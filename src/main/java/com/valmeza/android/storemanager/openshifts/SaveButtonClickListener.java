/*
 * Sends a debounced click on the save button to the edit fragment's onSaveBtnClick. Repeat taps
 * are ignored until the listener re-enables itself on the main thread.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveButtonClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftEditFragment$$ViewBinder binder;

  final RSMOpenShiftEditFragment fragment;

  SaveButtonClickListener(RSMOpenShiftEditFragment$$ViewBinder binder,
      RSMOpenShiftEditFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSaveBtnClick();
  }
}
