/*
 * Routes a debounced tap on the Sunday copy control to the copy fragment's onCopySunClick. Taps
 * arriving before the listener re-enables itself on the main thread are dropped.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SundayCopyClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftsCopyFragment$$ViewBinder binder;

  final RSMOpenShiftsCopyFragment fragment;

  SundayCopyClickListener(RSMOpenShiftsCopyFragment$$ViewBinder binder,
      RSMOpenShiftsCopyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCopySunClick();
  }
}
