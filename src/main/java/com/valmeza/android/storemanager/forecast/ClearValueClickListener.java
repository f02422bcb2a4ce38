/*
 * Clears the edit popup's new-value field and resets both pending sign flags, so the next entry
 * starts with no sign.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

class ClearValueClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    ClearValueClickListener(RSMForecastEditControlPopup rsmForecastEditControlPopup) {

        popup = rsmForecastEditControlPopup;
    }

    @Override
    public void onClick(View view) {
        popup.tv_new_value.setText("");
        // Without this reset, a + or - entered earlier would still make the percent key add onto
        // oldValue.
        popup.subtractPending = false;
        popup.addPending = false;
    }
}
