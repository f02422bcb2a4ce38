/*
 * ButterKnife debounced click listener that forwards a click to the move fragment's
 * onCopyTueClick; DebouncingOnClickListener drops repeat clicks arriving before it re-enables.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovePhoneCopyTueClick extends DebouncingOnClickListener {
  final RSMOpenShiftMovePhoneFragment$$ViewBinder viewBinder;
  final RSMOpenShiftMovePhoneFragment target;

  MovePhoneCopyTueClick(RSMOpenShiftMovePhoneFragment$$ViewBinder binder, RSMOpenShiftMovePhoneFragment target) {
    this.viewBinder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCopyTueClick();
  }
}
