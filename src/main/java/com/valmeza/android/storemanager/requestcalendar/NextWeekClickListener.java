/*
 * Relays taps to RSMRequestCalendar_Phone.onNextWeekClick. DebouncingOnClickListener from
 * ButterKnife ignores clicks while another debounced click is pending, so a quick double tap moves
 * forward one week.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextWeekClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendar_Phone$$ViewBinder binder;
    final RSMRequestCalendar_Phone phone;

    NextWeekClickListener(RSMRequestCalendar_Phone$$ViewBinder rsmRequestCalendar_Phone$$viewBinder, RSMRequestCalendar_Phone rsmRequestCalendar_Phone) {
        super();
        this.binder = rsmRequestCalendar_Phone$$viewBinder;
        this.phone = rsmRequestCalendar_Phone;
    }

    @Override
    public void doClick(View view) {
        this.phone.onNextWeekClick();
    }
}
