/*
 * Routes a tap to the add-request popup's onAddAvailClick. ButterKnife's DebouncingOnClickListener
 * ignores further clicks until the main thread re-enables it, so rapid taps cause one call.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailClickListener extends DebouncingOnClickListener {
    final RSMAddRequestPopupFragment$$ViewBinder binder;
    final RSMAddRequestPopupFragment fragment;

    AddAvailClickListener(RSMAddRequestPopupFragment$$ViewBinder binder, RSMAddRequestPopupFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the debounce check in onClick has passed.
        this.fragment.onAddAvailClick();
    }
}
