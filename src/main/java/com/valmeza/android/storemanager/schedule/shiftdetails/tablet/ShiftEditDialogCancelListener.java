/*
 * Dialog button listener for RSMShiftDetailsEditFragment whose onClick body is empty, so the
 * pressed button causes no fragment action.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.DialogInterface;

class ShiftEditDialogCancelListener implements android.content.DialogInterface.OnClickListener {
  final RSMShiftDetailsEditFragment fragment;
  ShiftEditDialogCancelListener(RSMShiftDetailsEditFragment fragment) {
    this.fragment=fragment;
  }
  @Override public void onClick(DialogInterface dialog, int which) {
  }
}
