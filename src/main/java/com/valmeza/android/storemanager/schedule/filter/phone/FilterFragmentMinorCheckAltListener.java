/*
 * Sends a check change to the filter fragment's onMinorCheck as the button itself, cast to
 * CheckBox by ButterKnife's Finder.castParam. The method names and zero parameter positions let a
 * failed cast name both ends. The isChecked flag is not passed on.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FilterFragmentMinorCheckAltListener implements CompoundButton.OnCheckedChangeListener{
  final RSMScheduleFilterPhoneFragment$$ViewBinder binder;
  final RSMScheduleFilterPhoneFragment fragment;
  final ButterKnife.Finder finder;
  FilterFragmentMinorCheckAltListener(RSMScheduleFilterPhoneFragment$$ViewBinder binder, RSMScheduleFilterPhoneFragment fragment, ButterKnife.Finder finder){
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  @Override public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked){
    fragment.onMinorCheck(finder.<CheckBox>castParam(compoundButton, "onCheckedChanged", 0, "onMinorCheck", 0));
  }
}
