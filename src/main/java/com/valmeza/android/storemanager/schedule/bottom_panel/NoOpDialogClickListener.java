/*
 * Negative-button handler of the delete confirmation dialog. It does nothing, so the dialog closes
 * and the note is kept.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
  final RSMScheduleNotesFragment fragment;

  NoOpDialogClickListener(RSMScheduleNotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
