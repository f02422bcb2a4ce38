/*
 * Checked-change listener for the split fragment. It calls onTrimShiftLeftClick on every change,
 * for both checking and unchecking, because isChecked is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.widget.CompoundButton;

class SplitTrimLeftCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final RSMShiftDetailsSplitFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsSplitFragment fragment;

  SplitTrimLeftCheckedListener(RSMShiftDetailsSplitFragment$$ViewBinder viewBinder,
      RSMShiftDetailsSplitFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onTrimShiftLeftClick();
  }
}
