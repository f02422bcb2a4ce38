/*
 * Sends a debounced tap on the filter popup's reset control to onResetClick. Repeat clicks are
 * dropped until the main thread re-enables click handling.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopupResetListener extends DebouncingOnClickListener {
    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup popup;

    FilterPopupResetListener(RSMRequestFilterPopup$$ViewBinder binder, RSMRequestFilterPopup popup) {
        this.binder = binder;
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the debounce check has let the click through.
        this.popup.onResetClick();
    }
}
