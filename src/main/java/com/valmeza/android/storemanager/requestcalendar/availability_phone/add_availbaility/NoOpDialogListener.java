/*
 * Dialog click listener whose onClick does nothing for any button; it keeps the activity reference
 * but does not read it.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
  final RSMAddAvailActivityPhone activity;

  NoOpDialogListener(RSMAddAvailActivityPhone activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
