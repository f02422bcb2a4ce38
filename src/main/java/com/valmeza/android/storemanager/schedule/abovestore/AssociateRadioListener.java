/*
 * Forwards check changes on a radio button to onAssociateRadioBtnClick of the display preference
 * fragment, passing the button cast to RadioButton.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class AssociateRadioListener implements RadioButton.OnCheckedChangeListener {
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
  final RSMAboveStoreDisplayPreferenceFragment target;
  final ButterKnife.Finder finder;

  AssociateRadioListener (RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  /**
   * Fires on both check and uncheck without passing isChecked, so the target reads the state from
   * the button; castParam throws if the button is not a RadioButton.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      target.onAssociateRadioBtnClick(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onAssociateRadioBtnClick", 0));
    
  }
}
