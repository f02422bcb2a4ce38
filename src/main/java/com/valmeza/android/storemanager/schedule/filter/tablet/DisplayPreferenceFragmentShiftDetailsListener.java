/*
 * Connects a checked-change hook built by the display-preference fragment's view binder to that
 * fragment. The binder, fragment and finder are captured once at construction, and each later
 * event runs the fragment's shift-details handler.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Passes every checked-state change of a shift-details radio button to
 * fragment.onShiftDetailsClick. The button is cast to RadioButton.
 */
class DisplayPreferenceFragmentShiftDetailsListener implements CompoundButton.OnCheckedChangeListener {
  final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;

  final RSMScheduleDisplayPreferenceFragment fragment;

  /**
   * Used at event time to cast the incoming CompoundButton to the handler's parameter type.
   */
  final ButterKnife.Finder finder;

  DisplayPreferenceFragmentShiftDetailsListener(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // isChecked is not forwarded, so the handler must read the button's own state to tell checking
    // from unchecking.
    fragment.onShiftDetailsClick(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "onShiftDetailsClick", 0));
  }
}
