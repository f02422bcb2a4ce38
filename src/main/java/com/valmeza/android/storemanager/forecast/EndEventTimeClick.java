/*
 * Edit popup button that sets skipNextAppend to true before calling addNewValue, so that call
 * already sees the flag set.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

class EndEventTimeClick implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    EndEventTimeClick(RSMForecastEditControlPopup pPopup) {
        this.popup = pPopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.skipNextAppend = true;
        this.popup.addNewValue();
    }
}
