/*
 * Debounced radio-button click handler for the split fragment. It casts the clicked view and
 * passes it to onRadioButtonClick.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SplitRadioClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsSplitFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsSplitFragment fragment;

  final ButterKnife.Finder finder;

  SplitRadioClickListener(RSMShiftDetailsSplitFragment$$ViewBinder viewBinder,
      RSMShiftDetailsSplitFragment fragment, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // A view that is not a RadioButton makes castParam throw, with a message that names doClick
    // and onRadioButtonClick.
    fragment.onRadioButtonClick(finder.<RadioButton>castParam(view, "doClick", 0, "onRadioButtonClick", 0));
  }
}
