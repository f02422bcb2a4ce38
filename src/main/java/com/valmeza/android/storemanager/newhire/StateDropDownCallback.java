/*
 * Shows the display value of the state picked from the key-value drop-down; only that value is
 * written, and the key is not stored here.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class StateDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback {
  final RSMNewHireFragment fragment;
  
  StateDropDownCallback(RSMNewHireFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onDropDownCallback(RSMDropDownModel model) {
    this.fragment.et_state.setText(model.getValue());
  }
}
