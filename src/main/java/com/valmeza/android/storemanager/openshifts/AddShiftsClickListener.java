/*
 * Forwards a click to the open shifts fragment's onAddShiftsClick. ButterKnife's
 * DebouncingOnClickListener ignores further clicks until it re-enables itself on the main thread,
 * so a burst of taps runs the handler once.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddShiftsClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftsFragment$$ViewBinder binder;

  final RSMOpenShiftsFragment fragment;

  AddShiftsClickListener(RSMOpenShiftsFragment$$ViewBinder binder, RSMOpenShiftsFragment fragment
  ) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onAddShiftsClick();
  }
}
