/*
 * Forwards a compound button's checked-state change to RSMRosterProfileFragment.setCheckGroupBy,
 * passing the button cast to RadioButton; it is built with the fragment's view binder, the
 * fragment and a ButterKnife finder.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CheckGroupByListener implements CompoundButton.OnCheckedChangeListener {
  final RSMRosterProfileFragment$$ViewBinder binder;

  final RSMRosterProfileFragment target;

  final ButterKnife.Finder finder;

  CheckGroupByListener(RSMRosterProfileFragment$$ViewBinder binder, RSMRosterProfileFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // isChecked is not passed on, so setCheckGroupBy is called both when the button becomes
    // checked and when it becomes unchecked; castParam does the RadioButton cast.
    target.setCheckGroupBy(
      finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
