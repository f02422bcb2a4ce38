/*
 * Calls the activity's setDelegateAsPerToggle whenever the bound compound button changes its
 * checked state.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.widget.CompoundButton;

class DelegateToggleListener implements CompoundButton.OnCheckedChangeListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  DelegateToggleListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * isChecked is not passed on, since setDelegateAsPerToggle takes no argument; Android also fires
   * this for setChecked calls made in code.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.setDelegateAsPerToggle();
  }
}
