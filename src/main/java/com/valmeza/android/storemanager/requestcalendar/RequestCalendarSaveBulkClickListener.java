/*
 * Debounced click listener that sends an accepted click to the request calendar fragment's
 * saveBulkRequestClick. ButterKnife's debouncing drops taps that arrive while a click is still
 * being handled.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestCalendarSaveBulkClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;

    RequestCalendarSaveBulkClickListener(RSMRequestCalendarFragment$$ViewBinder binder, RSMRequestCalendarFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.saveBulkRequestClick();
    }
}
