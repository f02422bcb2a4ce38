/*
 * Hands radio button check changes to onShiftViewClick of RSMAboveStoreDisplayPreferenceFragment,
 * behaving the same as ShiftViewCheckedListener.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ShiftViewRadioListener implements RadioButton.OnCheckedChangeListener {
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
  final RSMAboveStoreDisplayPreferenceFragment target;
  final ButterKnife.Finder finder;

  ShiftViewRadioListener (RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  /**
   * Called for every state change, checked or not, and the new state is not forwarded. castParam
   * casts the button to RadioButton and fails with an error naming both methods if it is another
   * type.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      target.onShiftViewClick(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onShiftViewClick", 0));
    
  }
}
