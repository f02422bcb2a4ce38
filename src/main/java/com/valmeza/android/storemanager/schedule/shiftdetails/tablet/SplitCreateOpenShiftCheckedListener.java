/*
 * Checked-change listener for the split fragment. It calls onCreateOpenShiftClickRight on every
 * change, whether the box was checked or unchecked, because isChecked is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.widget.CompoundButton;

class SplitCreateOpenShiftCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final RSMShiftDetailsSplitFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsSplitFragment fragment;

  SplitCreateOpenShiftCheckedListener(RSMShiftDetailsSplitFragment$$ViewBinder viewBinder,
      RSMShiftDetailsSplitFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onCreateOpenShiftClickRight();
  }
}
