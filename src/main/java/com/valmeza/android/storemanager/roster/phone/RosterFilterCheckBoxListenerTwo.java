/*
 * Sends checked-state changes from a second bound button to the filter fragment's
 * onCheckBoxChange, passing the view and dropping the isChecked flag.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class RosterFilterCheckBoxListenerTwo implements CompoundButton.OnCheckedChangeListener {
  final RSMRosterFilterFragment$$ViewBinder binder;

  final RSMRosterFilterFragment fragment;

  final ButterKnife.Finder finder;

  RosterFilterCheckBoxListenerTwo(RSMRosterFilterFragment$$ViewBinder binder,
      RSMRosterFilterFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  /**
   * The cast goes through Finder.castParam, so a non-CheckBox view fails with a message naming the
   * source and target methods and parameter positions.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onCheckBoxChange((CheckBox) finder.castParam(button, "onCheckedChanged", 0, "onCheckBoxChange", 0));
  }
}
