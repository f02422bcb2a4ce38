package com.valmeza.android.storemanager.preplan;

import android.view.View;

/**
 * Plain, non-debounced keypad key.
 */
class KeypadDecimalPointListener implements View.OnClickListener {
  final RSMWorkLoadEditPopup popup;

  KeypadDecimalPointListener(
      RSMWorkLoadEditPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View view) {
    // An empty value gives "0." and "12" gives "12.".
    String text = popup.tv_new_value.getText().toString();
    // A leading decimal point gets a zero in front of it
    String newText = (text.isEmpty() ? "0" : text) + ".";
    popup.tv_new_value.setText(
      newText
    );
  }
}
