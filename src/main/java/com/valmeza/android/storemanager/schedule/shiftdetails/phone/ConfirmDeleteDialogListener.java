/*
 * Reacts to a button press in the custom alert dialog by asking the delete-phone fragment to
 * delete the shift call, passing an empty string, and then closing the dialog.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class ConfirmDeleteDialogListener implements RSMCustomAlertDialog.OnClickListener {
  final RSMShiftDetailsDeletePhoneFragment fragment;

  final RSMCustomAlertDialog dialog;

  ConfirmDeleteDialogListener(RSMShiftDetailsDeletePhoneFragment fragment,
                              RSMCustomAlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  /**
   * Deletion is requested before dismiss, and the button index is not checked, so every button
   * routed here deletes.
   */
  @Override
  public void onClick(int which) {
    this.fragment.deleteShiftCall("");
    this.dialog.dismiss();
  }
}
