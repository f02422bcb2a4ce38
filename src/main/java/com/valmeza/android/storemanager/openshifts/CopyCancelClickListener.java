/*
 * Forwards a click to RSMOpenShiftsCopyFragment.onCopyCancelBtnClick. ButterKnife's
 * DebouncingOnClickListener base class filters out rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyCancelClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftsCopyFragment$$ViewBinder binder;

  final RSMOpenShiftsCopyFragment target;

  CopyCancelClickListener(RSMOpenShiftsCopyFragment$$ViewBinder binder,
      RSMOpenShiftsCopyFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCopyCancelBtnClick();
  }
}
