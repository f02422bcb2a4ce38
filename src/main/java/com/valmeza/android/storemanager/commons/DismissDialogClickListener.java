/*
 * Dialog button handler whose only action is closing the dialog that received the click.
 */
package com.valmeza.android.storemanager.commons;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
