/*
 * Closes the signed timecard popup's window on click. It does not check the policy checkbox or
 * notify the approve listener.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final RSMTimecardSignedPopup popup;

  DismissClickListener(RSMTimecardSignedPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View view) {
    this.popup.popupWindow.dismiss();
  }
}
