/*
 * Calls setCheckGroupBy on the sort-preference fragment whenever a compound button's checked state
 * changes, handing over that button as a RadioButton.
 */
package com.valmeza.android.storemanager.workload;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CheckGroupByRadioListener implements CompoundButton.OnCheckedChangeListener {
  final RSMWorkLoadSortPrefFragment$$ViewBinder binder;
  final RSMWorkLoadSortPrefFragment fragment;
  final ButterKnife.Finder finder;

  CheckGroupByRadioListener(RSMWorkLoadSortPrefFragment$$ViewBinder binder,
      RSMWorkLoadSortPrefFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Both checking and unchecking reach the fragment because isChecked is ignored; castParam
    // reports a type mismatch between the two methods' first parameters.
    this.fragment.setCheckGroupBy((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
