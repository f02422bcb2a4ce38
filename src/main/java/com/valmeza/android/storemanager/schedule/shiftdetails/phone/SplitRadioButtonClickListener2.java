/*
 * Forwards each debounced click to RSMShiftDetailsSplitPhoneFragment.onRadioButtonClick, passing
 * the clicked view as a RadioButton, with the binder, fragment and Finder fixed at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SplitRadioButtonClickListener2 extends DebouncingOnClickListener {
  final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;
  final RSMShiftDetailsSplitPhoneFragment fragment;
  final ButterKnife.Finder finder;
  SplitRadioButtonClickListener2(RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder,
      RSMShiftDetailsSplitPhoneFragment fragment, ButterKnife.Finder finder) {
    this.binder=binder;
    this.fragment=fragment;
    this.finder=finder;
  }
  @Override public void doClick(View view) {
    // castParam casts the clicked view to RadioButton; the method names and the two indexes
    // identify the source and target parameter for the Finder.
    fragment.onRadioButtonClick(finder.<RadioButton>castParam(view, "doClick", 0, "onRadioButtonClick", 0));
  }
}
