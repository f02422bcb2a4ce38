/*
 * Passes a tap to RSMShiftDetailsSwapFragment.onMyStoreClick. DebouncingOnClickListener drops taps
 * made before the previous one is handled, so a quick double tap gives one call.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwapMyStoreClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsSwapFragment$$ViewBinder binder;
  final RSMShiftDetailsSwapFragment fragment;

  SwapMyStoreClickListener(RSMShiftDetailsSwapFragment$$ViewBinder binder,
      RSMShiftDetailsSwapFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onMyStoreClick();
  }
}
