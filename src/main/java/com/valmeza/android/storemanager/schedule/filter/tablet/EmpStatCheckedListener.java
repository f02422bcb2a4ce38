/*
 * Forwards a compound button's checked-state change to the fragment's employee-status handler,
 * casting the button to RadioButton through the Butter Knife finder. The new checked value is
 * ignored, so the handler runs on both checking and unchecking.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class EmpStatCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;

  final RSMScheduleDisplayPreferenceFragment fragment;

  final ButterKnife.Finder finder;

  EmpStatCheckedListener(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.onEmpStatClick(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "onEmpStatClick", 0));
  }
}
