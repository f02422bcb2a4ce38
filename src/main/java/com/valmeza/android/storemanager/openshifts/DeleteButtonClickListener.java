/*
 * Sends a debounced click on the delete button to the delete fragment's onDeleteBtnClick. Repeat
 * taps are ignored until the listener re-enables itself on the main thread.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteButtonClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftDeleteFragment$$ViewBinder binder;

  final RSMOpenShiftDeleteFragment fragment;

  DeleteButtonClickListener(RSMOpenShiftDeleteFragment$$ViewBinder binder,
      RSMOpenShiftDeleteFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDeleteBtnClick();
  }
}
