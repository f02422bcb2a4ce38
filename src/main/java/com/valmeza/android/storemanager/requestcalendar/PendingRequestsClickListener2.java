/*
 * Calls RSMRequestCalendar_Phone.onPendingRequestsClick on a tap. The ButterKnife debouncing base
 * class only runs doClick when no other debounced click is pending, so rapid taps trigger the
 * handler once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingRequestsClickListener2 extends DebouncingOnClickListener {

    final RSMRequestCalendar_Phone$$ViewBinder binder;
    final RSMRequestCalendar_Phone phone;

    PendingRequestsClickListener2(RSMRequestCalendar_Phone$$ViewBinder rsmRequestCalendar_Phone$$viewBinder, RSMRequestCalendar_Phone rsmRequestCalendar_Phone) {
        super();
        this.binder = rsmRequestCalendar_Phone$$viewBinder;
        this.phone = rsmRequestCalendar_Phone;
    }

    @Override
    public void doClick(View view) {
        this.phone.onPendingRequestsClick();
    }
}
