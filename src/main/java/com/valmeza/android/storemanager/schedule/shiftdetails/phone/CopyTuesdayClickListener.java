/*
 * Forwards a click to the move fragment's onCopyTueClick. Its ButterKnife
 * DebouncingOnClickListener base drops further clicks until a re-enable posted to the view has
 * run, so a rapid double tap copies once.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyTuesdayClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsMovePhoneFragment$$ViewBinder binder;

  final RSMShiftDetailsMovePhoneFragment fragment;

  CopyTuesdayClickListener(RSMShiftDetailsMovePhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsMovePhoneFragment rsmShiftDetailsMovePhoneFragment) {
    binder=viewBinder;
    fragment=rsmShiftDetailsMovePhoneFragment;
  }

  @Override public void doClick(View view) {
    fragment.onCopyTueClick();
  }
}
