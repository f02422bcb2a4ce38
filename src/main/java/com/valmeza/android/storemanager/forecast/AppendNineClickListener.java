/*
 * Keypad handler for the forecast edit popup that appends the digit 9 to the text in the popup's
 * new-value field.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

class AppendNineClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    AppendNineClickListener(RSMForecastEditControlPopup rsmForecastEditControlPopup) {
        popup = rsmForecastEditControlPopup;
    }

    @Override
    public void onClick(View view) {
        String s = popup.tv_new_value.getText().toString();
        // The text is not checked first, so "12" becomes "129" and an empty field becomes "9".
        s = s + "9";
        popup.tv_new_value.setText(s);
    }
}
