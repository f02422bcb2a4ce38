/*
 * Forwards a click and the clicked view to onFilterClick on the phone pending-request list.
 * DebouncingOnClickListener drops repeat clicks that arrive too quickly, so one tap reaches the
 * handler once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingRequestFilterListener extends DebouncingOnClickListener {
    final RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder;
    final RSMRequestCalendarPendingRequestList_Phone phone;
    @Override
    public void doClick(View view) {
            this.phone.onFilterClick(view);
        }

    PendingRequestFilterListener(RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder, RSMRequestCalendarPendingRequestList_Phone phone) {
        this.binder = binder;
        this.phone = phone;
    }
}
