/*
 * Calls the filter fragment's onMinorCheck with the changed button, cast to CheckBox through
 * Finder.castParam, and does the same as FilterFragmentMinorCheckAltListener. A cast failure
 * reports onCheckedChanged and onMinorCheck with their parameter positions. The isChecked argument
 * is dropped.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FilterFragmentMinorCheckListener implements CompoundButton.OnCheckedChangeListener{
  final RSMScheduleFilterPhoneFragment$$ViewBinder binder;
  final RSMScheduleFilterPhoneFragment fragment;
  final ButterKnife.Finder finder;
  FilterFragmentMinorCheckListener(RSMScheduleFilterPhoneFragment$$ViewBinder binder, RSMScheduleFilterPhoneFragment fragment, ButterKnife.Finder finder){
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  @Override public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked){
    fragment.onMinorCheck(finder.<CheckBox>castParam(compoundButton, "onCheckedChanged", 0, "onMinorCheck", 0));
  }
}
