/*
 * Debounced radio-button click handler for the merge fragment. It passes the clicked view, cast to
 * RadioButton, to onRadioButtonClick.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class MergeRadioClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsMergeFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsMergeFragment fragment;

  final ButterKnife.Finder finder;

  MergeRadioClickListener(RSMShiftDetailsMergeFragment$$ViewBinder viewBinder,
      RSMShiftDetailsMergeFragment fragment, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // The cast goes through the finder, so a view of the wrong type fails with a message that
    // names doClick and onRadioButtonClick.
    fragment.onRadioButtonClick(finder.<RadioButton>castParam(view, "doClick", 0, "onRadioButtonClick", 0));
  }
}
