/*
 * Appends "0" to tv_new_value in the edit popup; leading zeros are kept, so an empty field becomes
 * "0", then "00".
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

class AppendZeroClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    AppendZeroClickListener(RSMForecastEditControlPopup pPopup) {
        this.popup = pPopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.tv_new_value.setText(this.popup.tv_new_value.getText().toString() + "0");
    }
}
