/*
 * Routes a tap to the add-request popup's onDayOffClick. DebouncingOnClickListener drops further
 * clicks until the main thread re-enables it, so repeated fast taps make one call.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DayOffClickListener extends DebouncingOnClickListener {
    final RSMAddRequestPopupFragment$$ViewBinder binder;
    final RSMAddRequestPopupFragment fragment;

    DayOffClickListener(RSMAddRequestPopupFragment$$ViewBinder binder, RSMAddRequestPopupFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Reached only when the debounce check in onClick lets the click through.
        this.fragment.onDayOffClick();
    }
}
