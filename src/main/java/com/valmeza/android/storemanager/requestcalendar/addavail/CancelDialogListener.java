/*
 * Dialog button listener whose onClick is empty, so pressing that button runs no code of its own
 * against the hours fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
  final RSMAddAvailHoursFragment hoursFragment;

  CancelDialogListener(RSMAddAvailHoursFragment hoursFragment) {
    this.hoursFragment = hoursFragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {

  }
}
