/*
 * Debounced click listener that passes the clicked view to the split fragment's onRadioButtonClick
 * as a RadioButton. ButterKnife's finder.castParam performs the cast and names doClick,
 * onRadioButtonClick and the parameter indexes, so a view of the wrong type fails with a
 * descriptive error.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class RadioButtonClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;

  final ButterKnife.Finder finder;

  final RSMShiftDetailsSplitPhoneFragment fragment;

  RadioButtonClickListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment rsmShiftDetailsSplitPhoneFragment, ButterKnife.Finder finder) {
    binder=viewBinder;
    fragment=rsmShiftDetailsSplitPhoneFragment;
    this.finder=finder;
  }

  @Override public void doClick(View view) {
    fragment.onRadioButtonClick((RadioButton) finder.castParam(view, "doClick", 0, "onRadioButtonClick", 0));
  }
}
