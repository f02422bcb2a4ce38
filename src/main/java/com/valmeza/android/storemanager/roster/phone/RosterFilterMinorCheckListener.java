/*
 * Forwards checked-state changes of a bound compound button to the roster filter fragment's
 * onMinorCheck. The handler receives the CheckBox but not the isChecked value.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class RosterFilterMinorCheckListener implements CompoundButton.OnCheckedChangeListener {
  final RSMRosterFilterFragment$$ViewBinder binder;

  final RSMRosterFilterFragment fragment;

  final ButterKnife.Finder finder;

  RosterFilterMinorCheckListener(RSMRosterFilterFragment$$ViewBinder binder,
      RSMRosterFilterFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  /**
   * Finder.castParam casts the button to CheckBox and throws for any other view type, naming
   * onCheckedChanged parameter 0 and onMinorCheck parameter 0.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onMinorCheck((CheckBox) finder.castParam(button, "onCheckedChanged", 0, "onMinorCheck", 0));
  }
}
