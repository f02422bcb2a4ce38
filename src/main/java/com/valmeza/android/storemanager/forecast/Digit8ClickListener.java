/*
 * Appends the digit 8 to the text in the popup's tv_new_value, so a number is built one keypress
 * at a time.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

class Digit8ClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    Digit8ClickListener(RSMForecastEditControlPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The current text is read first so the digit lands at the end: "40" becomes "408".
        String newValueString = popup.tv_new_value.getText().toString();
        popup.tv_new_value.setText(newValueString+ "8");
    }
}
