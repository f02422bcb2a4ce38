/*
 * Debounced click handler that calls the merge fragment's onSaveBtnClick. Taps that arrive before
 * clicks are re-enabled are dropped, so one save runs per quick double tap.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergeSaveClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsMergeFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsMergeFragment fragment;

  MergeSaveClickListener(RSMShiftDetailsMergeFragment$$ViewBinder viewBinder,
      RSMShiftDetailsMergeFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSaveBtnClick();
  }
}
