/*
 * Dialog button listener with an empty onClick, so pressing the button runs no code of its own,
 * whatever the button index.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
  final RSMWorkLoadEditPopup popup;

  NoOpDialogClickListener(
      RSMWorkLoadEditPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
