/*
 * Forwards a debounced click to the split fragment's onEtLeftAssignClick, passing the clicked
 * view. The DebouncingOnClickListener base ignores repeat clicks until a re-enable posted to the
 * view runs.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftAssignClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;

  final RSMShiftDetailsSplitPhoneFragment fragment;

  LeftAssignClickListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment rsmShiftDetailsSplitPhoneFragment) {
    binder=viewBinder;
    fragment=rsmShiftDetailsSplitPhoneFragment;
  }

  @Override public void doClick(View view) {
    fragment.onEtLeftAssignClick(view);
  }
}
