/*
 * Receives the associate picked from a key-value drop-down and writes it into the add-edit
 * activity's view and delegation data.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class AssociateNameDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback {
  final RSMDelegationDetailsAddEditActivity activity;

  AssociateNameDropDownCallback(RSMDelegationDetailsAddEditActivity activity) {
    this.activity = activity;
  }

  /**
   * The readable value goes to the text field and the key is stored as the employee id, so the
   * screen and the record change together.
   */
  @Override
  public void onDropDownCallback(RSMDropDownModel model) {
    activity.etAssociateName.setText(model.getValue());
    activity.delegationData.setEmployeeId(model.getKey());
  }
}
