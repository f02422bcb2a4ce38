/*
 * Positive-button handler for the delete confirmation dialog. It asks the details fragment to
 * delete the open shift, then closes the dialog.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DeleteConfirmListener implements RSMCustomAlertDialog.OnClickListener {
  final RSMOpenShiftDetailsFragment fragment;

  final RSMCustomAlertDialog dialog;

  DeleteConfirmListener(RSMOpenShiftDetailsFragment fragment,
      RSMCustomAlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(int which) {
    // The dialog is dismissed only if deleteOpenShift returns normally. If it throws, the error is
    // logged under the fragment's TAG and the dialog stays open.
    try {
      fragment.deleteOpenShift();
      dialog.dismiss();
    } catch (Exception e) {
      ValmezaLogger.error(RSMOpenShiftDetailsFragment.TAG, e);
    }
  }
}
