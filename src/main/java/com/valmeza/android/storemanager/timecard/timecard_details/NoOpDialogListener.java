/*
 * Dialog button listener whose onClick does nothing. Pressing the button triggers no popup action,
 * and any closing is left to the dialog itself.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
  final RSMTimecardSignedPopup popup;

  NoOpDialogListener(RSMTimecardSignedPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
