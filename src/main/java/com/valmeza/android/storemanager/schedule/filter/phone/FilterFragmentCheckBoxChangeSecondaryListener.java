/*
 * Behaves the same as FilterFragmentCheckBoxChangeListener and calls the fragment's
 * onCheckBoxChange with the changed button. Finder.castParam casts the button to CheckBox, and the
 * method names and parameter positions given let a failed cast say which binding broke. The
 * isChecked argument is not forwarded.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FilterFragmentCheckBoxChangeSecondaryListener implements CompoundButton.OnCheckedChangeListener{
  final RSMScheduleFilterPhoneFragment$$ViewBinder binder;
  final RSMScheduleFilterPhoneFragment fragment;
  final ButterKnife.Finder finder;
  FilterFragmentCheckBoxChangeSecondaryListener(RSMScheduleFilterPhoneFragment$$ViewBinder binder, RSMScheduleFilterPhoneFragment fragment, ButterKnife.Finder finder){
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  @Override public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked){
    fragment.onCheckBoxChange(finder.<CheckBox>castParam(compoundButton, "onCheckedChanged", 0, "onCheckBoxChange", 0));
  }
}
