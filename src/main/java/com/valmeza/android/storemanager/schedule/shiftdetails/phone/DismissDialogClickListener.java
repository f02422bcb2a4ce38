/*
 * Closes the custom alert dialog when one of its buttons is pressed, taking no other action.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DismissDialogClickListener implements RSMCustomAlertDialog.OnClickListener {
  final RSMShiftDetailsNotesPhoneFragment fragment;

  final RSMCustomAlertDialog dialog;

  DismissDialogClickListener(RSMShiftDetailsNotesPhoneFragment fragment,
                             RSMCustomAlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  /**
   * Every button index leads to the same dismiss call, so the dialog closes whichever button was
   * used.
   */
  @Override
  public void onClick(int which) {
    this.dialog.dismiss();
  }
}
