/*
 * Submits the edited shift whichever button index arrives, calling submitShift with false and
 * DEFAULT, unlike the break rule path, which passes true.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.DialogInterface;

class ShiftEditDialogConfirmListener implements android.content.DialogInterface.OnClickListener {
  final RSMShiftDetailsEditFragment fragment;
  ShiftEditDialogConfirmListener(RSMShiftDetailsEditFragment fragment) {
    this.fragment=fragment;
  }
  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.submitShift(false, "DEFAULT");
  }
}
