/*
 * Handles the approve button of the signed timecard popup. Approval goes through only while the
 * policy checkbox is ticked; otherwise an alert is shown, built from two string resources.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import com.valmeza.android.R;

class ApproveClickListener implements View.OnClickListener {
  final RSMTimecardSignedPopup popup;

  ApproveClickListener(RSMTimecardSignedPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View view) {
    if (this.popup.approvePolicyCheckBox.isChecked()) {
      // The popup is dismissed before the approve listener is notified, so the listener runs with
      // the window already closed.
      this.popup.popupWindow.dismiss();
      this.popup.approveListener.onSignedTimeCardApprove();
    } else {
      this.popup.alert(this.popup.context.getString(R.string.R_1000000000114), this.popup.context.getString(R.string.R_1000000001246));
    }

  }
}
