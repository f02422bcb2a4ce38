/*
 * ButterKnife debounced click listener that forwards a click, together with the clicked view, to
 * the move fragment's onSelectEmpClick; repeat clicks arriving before it re-enables are dropped.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovePhoneSelectEmpClick extends DebouncingOnClickListener {
  final RSMOpenShiftMovePhoneFragment$$ViewBinder viewBinder;
  final RSMOpenShiftMovePhoneFragment target;

  MovePhoneSelectEmpClick(RSMOpenShiftMovePhoneFragment$$ViewBinder binder, RSMOpenShiftMovePhoneFragment target) {
    this.viewBinder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onSelectEmpClick(view);
  }
}
