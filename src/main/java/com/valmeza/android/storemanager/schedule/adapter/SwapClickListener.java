/*
 * Debounced click handler that calls the adapter's onSwapClick. Through DebouncingOnClickListener,
 * doClick runs only for the first of several rapid taps.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwapClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsSwapAdapter$$ViewBinder binder;

  final RSMShiftDetailsSwapAdapter adapter;

  SwapClickListener(RSMShiftDetailsSwapAdapter$$ViewBinder binder, RSMShiftDetailsSwapAdapter adapter) {
    super();
    this.binder = binder;
    this.adapter = adapter;
  }

  @Override
  public void doClick(View v) {
    adapter.onSwapClick();
  }
}
