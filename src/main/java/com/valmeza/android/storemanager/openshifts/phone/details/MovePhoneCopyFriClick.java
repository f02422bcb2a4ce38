/*
 * ButterKnife debounced click listener that forwards a click to the move fragment's
 * onCopyFriClick; DebouncingOnClickListener drops repeat clicks arriving before it re-enables.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovePhoneCopyFriClick extends DebouncingOnClickListener {
  final RSMOpenShiftMovePhoneFragment$$ViewBinder viewBinder;
  final RSMOpenShiftMovePhoneFragment target;

  MovePhoneCopyFriClick(RSMOpenShiftMovePhoneFragment$$ViewBinder binder, RSMOpenShiftMovePhoneFragment target) {
    this.viewBinder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCopyFriClick();
  }
}
