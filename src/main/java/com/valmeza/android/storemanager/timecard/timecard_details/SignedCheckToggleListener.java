/*
 * Click handler on the signed popup's policy checkbox. It calls setChecked with the value
 * isChecked already reports, so the state left by the click stands.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

class SignedCheckToggleListener implements View.OnClickListener {
  final RSMTimecardSignedPopup popup;

  SignedCheckToggleListener(RSMTimecardSignedPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View view) {
    if (this.popup.approvePolicyCheckBox.isChecked()) {
      this.popup.approvePolicyCheckBox.setChecked(true);
    } else {
      this.popup.approvePolicyCheckBox.setChecked(false);
    }

  }
}
