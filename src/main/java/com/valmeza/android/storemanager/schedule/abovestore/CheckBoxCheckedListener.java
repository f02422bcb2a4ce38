/*
 * Passes check-state changes of a checkbox to the display preference fragment's onCheckBoxClick,
 * handing over the checkbox itself.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;

  final RSMAboveStoreDisplayPreferenceFragment fragment;

  final ButterKnife.Finder finder;

  CheckBoxCheckedListener(RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder,
      RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  /**
   * Fires on both check and uncheck, and isChecked is not forwarded, so the fragment reads the
   * state from the checkbox. castParam fails with an error naming both methods if the view is not
   * a CheckBox.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onCheckBoxClick((CheckBox) finder.castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
  }
}
