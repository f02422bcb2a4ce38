/*
 * Dialog button listener for RSMShiftDetailsNotesFragment whose onClick body is empty, so no
 * pressed button causes any fragment action.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.DialogInterface;

class ShiftNotesDialogCancelListener implements android.content.DialogInterface.OnClickListener {
  final RSMShiftDetailsNotesFragment fragment;
  ShiftNotesDialogCancelListener(RSMShiftDetailsNotesFragment fragment) {
    this.fragment=fragment;
  }
  @Override public void onClick(DialogInterface dialog, int which) {
  }
}
