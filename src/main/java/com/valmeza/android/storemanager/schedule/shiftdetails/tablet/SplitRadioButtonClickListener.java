/*
 * Debounced radio-button click handler for the split fragment. It passes the clicked view, cast to
 * RadioButton, to onRadioButtonClick.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SplitRadioButtonClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsSplitFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsSplitFragment fragment;

  final ButterKnife.Finder finder;

  SplitRadioButtonClickListener(RSMShiftDetailsSplitFragment$$ViewBinder viewBinder,
      RSMShiftDetailsSplitFragment fragment, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // castParam casts the view to RadioButton. The names and indexes only label the error thrown
    // if the view is of another type.
    fragment.onRadioButtonClick(finder.<RadioButton>castParam(view, "doClick", 0, "onRadioButtonClick", 0));
  }
}
