/*
 * A dialog click listener that takes no action for any button. It holds the activity reference,
 * but its onClick body is empty.
 */
package com.valmeza.android.storemanager.roster;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
  final RSMAddEditReportingManagerActicvity activity;

  NoOpDialogListener(RSMAddEditReportingManagerActicvity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
