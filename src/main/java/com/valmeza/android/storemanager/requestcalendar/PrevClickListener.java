/*
 * Calls RSMRequestCalendar_Phone.onPrevClickClick on a tap. DebouncingOnClickListener from
 * ButterKnife skips clicks while another debounced click is pending, so a quick double tap steps
 * back once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrevClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendar_Phone$$ViewBinder binder;
    final RSMRequestCalendar_Phone phone;

    PrevClickListener(RSMRequestCalendar_Phone$$ViewBinder rsmRequestCalendar_Phone$$viewBinder, RSMRequestCalendar_Phone rsmRequestCalendar_Phone) {
        super();
        this.binder = rsmRequestCalendar_Phone$$viewBinder;
        this.phone = rsmRequestCalendar_Phone;
    }

    @Override
    public void doClick(View view) {
        this.phone.onPrevClickClick();
    }
}
