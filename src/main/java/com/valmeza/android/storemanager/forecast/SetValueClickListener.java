/*
 * Debounced click handler that passes a tap on the edit popup's set-value control to
 * RSMForecastEditControlPopup.onSetValueClick.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetValueClickListener extends DebouncingOnClickListener {
    final RSMForecastEditControlPopup$$ViewBinder binder;
    final RSMForecastEditControlPopup popup;

    SetValueClickListener(RSMForecastEditControlPopup$$ViewBinder binder,RSMForecastEditControlPopup popup) {
        super();
        this.binder = binder;
        this.popup = popup;
    }

    /**
     * Runs through DebouncingOnClickListener, so a quick second tap is ignored instead of setting
     * the value twice.
     */
    @Override
    public void doClick(View view) {
        popup.onSetValueClick();
    }
}
