/*
 * Sends a debounced click on the apply-break-rule control to the edit fragment's
 * onApplyBreakRuleClick. Taps that arrive before the listener re-enables itself on the main thread
 * are ignored.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyBreakRuleClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftEditFragment$$ViewBinder binder;

  final RSMOpenShiftEditFragment fragment;

  ApplyBreakRuleClickListener(RSMOpenShiftEditFragment$$ViewBinder binder,
      RSMOpenShiftEditFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onApplyBreakRuleClick();
  }
}
