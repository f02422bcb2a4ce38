/*
 * Dialog button handler that only closes the dialog it was built with. It ignores the button index
 * and never calls the stored fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DismissDialogListener2 implements RSMCustomAlertDialog.OnClickListener {
  final RSMOpenShiftDetailsFragment fragment;

  final RSMCustomAlertDialog dialog;

  DismissDialogListener2(RSMOpenShiftDetailsFragment fragment,
      RSMCustomAlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(int which) {
    dialog.dismiss();
  }
}
