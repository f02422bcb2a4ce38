/*
 * Forwards a click to RSMOpenShiftDeleteFragment.onCancelBtnClick. ButterKnife's
 * DebouncingOnClickListener base class suppresses rapid repeat clicks before doClick is reached.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftDeleteFragment$$ViewBinder binder;

  final RSMOpenShiftDeleteFragment target;

  CancelClickListener(RSMOpenShiftDeleteFragment$$ViewBinder binder,
      RSMOpenShiftDeleteFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCancelBtnClick();
  }
}
