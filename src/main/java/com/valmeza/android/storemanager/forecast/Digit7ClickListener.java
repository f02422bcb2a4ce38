/*
 * Appends the digit 7 to the text in the popup's tv_new_value, so a number is built one keypress
 * at a time.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

class Digit7ClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    Digit7ClickListener(RSMForecastEditControlPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The current text is read first so the digit lands at the end: an empty field becomes
        // "7".
        String newValueString = popup.tv_new_value.getText().toString();
        popup.tv_new_value.setText(newValueString+ "7");
    }
}
