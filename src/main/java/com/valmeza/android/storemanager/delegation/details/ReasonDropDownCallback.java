/*
 * Receives the reason picked from a key-value drop-down and writes it into the add-edit activity's
 * reason field and delegation data.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class ReasonDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback {
  final RSMDelegationDetailsAddEditActivity activity;

  ReasonDropDownCallback(RSMDelegationDetailsAddEditActivity activity) {
    this.activity = activity;
  }

  /**
   * The text field shows the entry's value while delegationData keeps its key, so the record holds
   * the key and the screen shows the label.
   */
  @Override
  public void onDropDownCallback(RSMDropDownModel model) {
    activity.etReason.setText(model.getValue());
    activity.delegationData.setReason(model.getKey());
  }
}
