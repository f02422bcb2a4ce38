/*
 * Sends a debounced tap on the phone filter screen's reset control to onResetClick.
 * DebouncingOnClickListener drops further taps until the main thread re-enables it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterResetClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarFilterPhone$$ViewBinder binder;
    final RSMRequestCalendarFilterPhone phone;

    FilterResetClickListener(RSMRequestCalendarFilterPhone$$ViewBinder binder, RSMRequestCalendarFilterPhone phone) {
        this.binder = binder;
        this.phone = phone;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; onResetClick takes no arguments.
        this.phone.onResetClick();
    }
}
