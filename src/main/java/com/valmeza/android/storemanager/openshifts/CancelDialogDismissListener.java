/*
 * Dialog button handler for the assign fragment's cancel path that just dismisses its dialog; the
 * button index is ignored.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

class CancelDialogDismissListener implements DialogInterface.OnClickListener {
  final RSMOpenShiftAssignFragment fragment;

  CancelDialogDismissListener(RSMOpenShiftAssignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
