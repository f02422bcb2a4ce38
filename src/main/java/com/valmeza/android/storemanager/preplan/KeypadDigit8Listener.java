/*
 * Appends the digit 8 to the popup's new-value text on each tap, so "12" becomes "128", with no
 * length limit.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

class KeypadDigit8Listener implements View.OnClickListener {
  final RSMWorkLoadEditPopup popup;

  KeypadDigit8Listener(
      RSMWorkLoadEditPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View view) {
    String text = popup.tv_new_value.getText().toString() + "8";
    popup.tv_new_value.setText(
      text
    );
  }
}
