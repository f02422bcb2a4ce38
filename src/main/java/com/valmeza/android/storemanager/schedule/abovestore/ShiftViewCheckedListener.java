/*
 * Sends check changes on a radio button to onShiftViewClick on the display preference fragment,
 * passing the button itself cast to RadioButton.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ShiftViewCheckedListener implements RadioButton.OnCheckedChangeListener {
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
  final RSMAboveStoreDisplayPreferenceFragment target;
  final ButterKnife.Finder finder;

  ShiftViewCheckedListener (RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  /**
   * Runs on both check and uncheck and drops isChecked, so the target must read the state off the
   * button; castParam throws if it is not a RadioButton.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      target.onShiftViewClick(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onShiftViewClick", 0));
    
  }
}
