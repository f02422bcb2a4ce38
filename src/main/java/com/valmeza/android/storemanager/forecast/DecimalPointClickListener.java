/*
 * Keypad handler that appends a decimal point to the popup's new-value text.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

/**
 * Decimal point
 */
class DecimalPointClickListener implements View.OnClickListener{
    final RSMForecastEditControlPopup popup;

    DecimalPointClickListener(RSMForecastEditControlPopup rsmForecastEditControlPopup) {
        popup = rsmForecastEditControlPopup;
    }

    @Override
    public void onClick(View view) {
        String s = popup.tv_new_value.getText().toString();
        // An empty field becomes "0." rather than a bare "."; text such as "12" becomes "12.".
        if (s.isEmpty()) s = "0";
        s = s + ".";
        popup.tv_new_value.setText(s);
    }
}
