/*
 * Sends a debounced tap on the filter popup's apply control to onApplyClick.
 * DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopupApplyListener extends DebouncingOnClickListener {
    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup popup;

    FilterPopupApplyListener(RSMRequestFilterPopup$$ViewBinder binder, RSMRequestFilterPopup popup) {
        this.binder = binder;
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the debounce check has let the click through.
        this.popup.onApplyClick();
    }
}
