/*
 * Dialog button listener for RSMShiftDetailsAddFragment whose onClick body is empty, so no pressed
 * button causes any fragment action.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

class ShiftAddFragmentDialogListener implements android.content.DialogInterface.OnClickListener {
  final RSMShiftDetailsAddFragment fragment;
  ShiftAddFragmentDialogListener(RSMShiftDetailsAddFragment fragment) {
    this.fragment=fragment;
  }
  @Override public void onClick(android.content.DialogInterface dialog, int which) {
  }
}
