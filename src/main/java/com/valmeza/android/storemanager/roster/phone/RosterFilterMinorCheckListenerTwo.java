/*
 * Passes checked-state changes from a second bound button to the filter fragment's onMinorCheck,
 * handing over the view and dropping the new state.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class RosterFilterMinorCheckListenerTwo implements CompoundButton.OnCheckedChangeListener {
  final RSMRosterFilterFragment$$ViewBinder binder;

  final RSMRosterFilterFragment fragment;

  final ButterKnife.Finder finder;

  RosterFilterMinorCheckListenerTwo(RSMRosterFilterFragment$$ViewBinder binder,
      RSMRosterFilterFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  /**
   * The view reaches onMinorCheck only after Finder.castParam confirms it is a CheckBox; otherwise
   * the cast throws a descriptive error.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onMinorCheck((CheckBox) finder.castParam(button, "onCheckedChanged", 0, "onMinorCheck", 0));
  }
}
