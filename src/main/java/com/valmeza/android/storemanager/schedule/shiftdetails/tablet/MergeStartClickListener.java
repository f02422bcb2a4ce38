/*
 * Debounced click handler that calls the merge fragment's onSchStartClick. Repeated taps that
 * arrive before the debounce re-enables clicks are ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergeStartClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsMergeFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsMergeFragment fragment;

  MergeStartClickListener(RSMShiftDetailsMergeFragment$$ViewBinder viewBinder,
      RSMShiftDetailsMergeFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSchStartClick();
  }
}
