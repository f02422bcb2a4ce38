/*
 * Routes a tap to the add-request popup's onTimeOffClick. DebouncingOnClickListener drops further
 * clicks until the main thread re-enables it, so rapid taps cause one call.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeOffClickListener extends DebouncingOnClickListener {
    final RSMAddRequestPopupFragment$$ViewBinder binder;
    final RSMAddRequestPopupFragment fragment;

    TimeOffClickListener(RSMAddRequestPopupFragment$$ViewBinder binder, RSMAddRequestPopupFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Reached only when the debounce check in onClick lets the click through.
        this.fragment.onTimeOffClick();
    }
}
