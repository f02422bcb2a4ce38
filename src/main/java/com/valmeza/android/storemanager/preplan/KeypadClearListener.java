/*
 * Empties the popup's new-value display when tapped, so the next key starts a fresh entry.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

class KeypadClearListener implements View.OnClickListener {
  final RSMWorkLoadEditPopup popup;

  KeypadClearListener(
      RSMWorkLoadEditPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View view) {
    popup.tv_new_value.setText(
      ""
    );
  }
}
