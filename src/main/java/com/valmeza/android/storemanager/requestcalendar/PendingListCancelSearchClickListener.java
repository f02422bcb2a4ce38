/*
 * Debounced handler for the cancel-search control on the phone pending-request list: Butter
 * Knife's DebouncingOnClickListener filters rapid repeats, then doClick passes the tapped view to
 * onCancelSearchClick.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingListCancelSearchClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder;
    final RSMRequestCalendarPendingRequestList_Phone phone;

    PendingListCancelSearchClickListener(RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder, RSMRequestCalendarPendingRequestList_Phone phone) {
        this.binder = binder;
        this.phone = phone;
    }

    public void doClick(View view) {
        this.phone.onCancelSearchClick(view);
    }
}
