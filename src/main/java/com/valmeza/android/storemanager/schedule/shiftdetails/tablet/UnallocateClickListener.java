/*
 * Debounced click handler that calls the unallocate fragment's onUnallocateClick. Taps that arrive
 * before clicks are re-enabled are dropped, so a quick double tap gives one call.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnallocateClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsUnallocateFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsUnallocateFragment fragment;

  UnallocateClickListener(RSMShiftDetailsUnallocateFragment$$ViewBinder viewBinder,
      RSMShiftDetailsUnallocateFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onUnallocateClick();
  }
}
