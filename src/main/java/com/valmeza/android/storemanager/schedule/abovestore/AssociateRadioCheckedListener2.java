/*
 * Passes check-state changes of a radio button to the display preference fragment's
 * onAssociateRadioBtnClick, with the button as the only argument.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class AssociateRadioCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;

  final RSMAboveStoreDisplayPreferenceFragment fragment;

  final ButterKnife.Finder finder;

  AssociateRadioCheckedListener2(RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder,
      RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  /**
   * Runs whether the button became checked or unchecked, since isChecked is ignored here.
   * castParam casts the view to RadioButton and raises an error naming both methods if it is some
   * other view.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onAssociateRadioBtnClick((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "onAssociateRadioBtnClick", 0));
  }
}
