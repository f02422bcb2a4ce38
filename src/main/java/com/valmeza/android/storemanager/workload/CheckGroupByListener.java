/*
 * Relays each checked-state change of a bound compound button to setCheckGroupBy on the
 * sort-preference fragment, with the button cast to RadioButton.
 */
package com.valmeza.android.storemanager.workload;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CheckGroupByListener implements CompoundButton.OnCheckedChangeListener {
  final RSMWorkLoadSortPrefFragment$$ViewBinder binder;
  final RSMWorkLoadSortPrefFragment fragment;
  final ButterKnife.Finder finder;

  CheckGroupByListener(RSMWorkLoadSortPrefFragment$$ViewBinder binder,
      RSMWorkLoadSortPrefFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // isChecked is dropped, so the fragment is called for unchecking too; a button that is not a
    // RadioButton makes castParam fail, naming onCheckedChanged and setCheckGroupBy.
    this.fragment.setCheckGroupBy((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
