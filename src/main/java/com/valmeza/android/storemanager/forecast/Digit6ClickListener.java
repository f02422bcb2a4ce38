/*
 * Appends the digit 6 to the text in the popup's tv_new_value, so a number is built one keypress
 * at a time.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

class Digit6ClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    Digit6ClickListener(RSMForecastEditControlPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The current text is read first so the digit lands at the end: "12" becomes "126".
        String newValueString = popup.tv_new_value.getText().toString();
        popup.tv_new_value.setText(newValueString+ "6");
    }
}
