/*
 * Dialog button handler for the assign fragment that just dismisses its dialog; the button index
 * is ignored and no fragment state changes.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

class AssignDialogDismissListener implements DialogInterface.OnClickListener {
  final RSMOpenShiftAssignFragment fragment;

  AssignDialogDismissListener(RSMOpenShiftAssignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
