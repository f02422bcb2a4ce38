package com.valmeza.android.storemanager.forecast;

import android.view.View;

class PopupSaveClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    PopupSaveClickListener(RSMForecastEditControlPopup rsmForecastEditControlPopup) {
        popup = rsmForecastEditControlPopup;
    }

    /**
     * The equals key saves the entry the same way as the set value button.
     */
    @Override
    public void onClick(View view) {
        popup.onSetValueClick();
    }
}
