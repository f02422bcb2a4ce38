/*
 * Forwards a click to the split fragment's onSaveClick. Its ButterKnife DebouncingOnClickListener
 * base drops further clicks until a re-enable posted to the view has run, so a rapid double tap
 * saves once.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener3 extends DebouncingOnClickListener {
  final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;

  final RSMShiftDetailsSplitPhoneFragment fragment;

  SaveClickListener3(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment rsmShiftDetailsSplitPhoneFragment) {
    binder=viewBinder;
    fragment=rsmShiftDetailsSplitPhoneFragment;
  }

  @Override public void doClick(View view) {
    fragment.onSaveClick();
  }
}
