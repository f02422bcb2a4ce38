/*
 * Debounced radio-button click handler for the merge fragment. It casts the clicked view and
 * passes it to onRadioButtonClick.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class MergeRadioButtonDoClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsMergeFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsMergeFragment fragment;

  final ButterKnife.Finder finder;

  MergeRadioButtonDoClickListener(RSMShiftDetailsMergeFragment$$ViewBinder viewBinder,
      RSMShiftDetailsMergeFragment fragment, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // castParam casts the view to RadioButton. Its string and index arguments only label the error
    // raised when the view is not a RadioButton.
    fragment.onRadioButtonClick(finder.<RadioButton>castParam(view, "doClick", 0, "onRadioButtonClick", 0));
  }
}
