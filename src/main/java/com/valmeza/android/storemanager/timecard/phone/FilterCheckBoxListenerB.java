package com.valmeza.android.storemanager.timecard.phone;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

 class FilterCheckBoxListenerB implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardFilterFragment$$ViewBinder binder;
  final RSMTimecardFilterFragment fragment;
  final ButterKnife.Finder finder;

  FilterCheckBoxListenerB(RSMTimecardFilterFragment$$ViewBinder binder,
                                   RSMTimecardFilterFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Passes the changed button to onCheckBoxChange cast to CheckBox, and castParam fails for any
    // other type. The checked state isChecked is not forwarded.
    fragment.onCheckBoxChange(finder.<CheckBox>castParam(buttonView, "onCheckedChanged", 0, "onCheckBoxChange", 0));
  }
}
