/*
 * Debounced click handler for the add-request button on the phone pending-request list: Butter
 * Knife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddRequestClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder;
    final RSMRequestCalendarPendingRequestList_Phone phone;

    AddRequestClickListener(RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder, RSMRequestCalendarPendingRequestList_Phone phone) {
        this.binder = binder;
        this.phone = phone;
    }

    /**
     * The clicked view is ignored; the tap always goes to onAddRequestClicked on the captured
     * screen.
     */
    public void doClick(View view) {
        this.phone.onAddRequestClicked();
    }
}
