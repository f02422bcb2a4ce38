/*
 * Debounced click listener that forwards each accepted click to the request calendar fragment's
 * approveBulkRequestClick. ButterKnife's debouncing ignores taps that arrive before the previous
 * click has been processed.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestCalendarApproveBulkClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;

    RequestCalendarApproveBulkClickListener(RSMRequestCalendarFragment$$ViewBinder binder, RSMRequestCalendarFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.approveBulkRequestClick();
    }
}
