/*
 * Checked-change listener bound by ButterKnife that hands the toggled button, cast to RadioButton,
 * to the sort activity's setCheckGroupBy.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortActivityGroupByRadioListener implements CompoundButton.OnCheckedChangeListener {
  final RSMOpenShiftSortActivity$$ViewBinder viewBinder;

  final RSMOpenShiftSortActivity target;

  final ButterKnife.Finder finder;

  SortActivityGroupByRadioListener(RSMOpenShiftSortActivity$$ViewBinder binder,
      RSMOpenShiftSortActivity target, ButterKnife.Finder finder) {
    this.viewBinder = binder;
    this.target = target;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Fires on both checking and unchecking and ignores isChecked, so within a radio group it also
    // runs for the button losing its check. castParam names these methods in its error if the view
    // is not a RadioButton.
    target.setCheckGroupBy(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
