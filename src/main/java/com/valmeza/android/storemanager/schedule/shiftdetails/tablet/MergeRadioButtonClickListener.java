/*
 * Debounced click handler for radio buttons on the merge fragment. It passes the clicked view to
 * onRadioButtonClick as a RadioButton.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class MergeRadioButtonClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsMergeFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsMergeFragment fragment;

  final ButterKnife.Finder finder;

  MergeRadioButtonClickListener(RSMShiftDetailsMergeFragment$$ViewBinder viewBinder,
      RSMShiftDetailsMergeFragment fragment, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // castParam casts the view to RadioButton. The method names and indexes only label the error
    // thrown when the view is of another type.
    fragment.onRadioButtonClick(finder.<RadioButton>castParam(view, "doClick", 0, "onRadioButtonClick", 0));
  }
}
