/*
 * Action-sheet button listener that only closes its OpenShiftActionSheet, whatever button id it
 * receives.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class DismissClickListener implements RSMActionSheet.ActionButtonClickListener {
  final OpenShiftActionSheet sheet;

  DismissClickListener(OpenShiftActionSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public void onClick(int buttonId) {
    sheet.dismiss();
  }
}
