/*
 * Sends a debounced tap on the filter popup's close control to onCloseClick. Repeat clicks are
 * dropped until the main thread re-enables click handling.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopupCloseListener extends DebouncingOnClickListener {
    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup popup;

    FilterPopupCloseListener(RSMRequestFilterPopup$$ViewBinder binder, RSMRequestFilterPopup popup) {
        this.binder = binder;
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the debounce check has let the click through.
        this.popup.onCloseClick();
    }
}
