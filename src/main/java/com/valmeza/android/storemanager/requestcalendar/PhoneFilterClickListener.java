/*
 * Forwards the tapped view to RSMRequestCalendar_Phone.onFilterClick. Because ButterKnife's
 * DebouncingOnClickListener drops clicks while another debounced click is pending, a fast double
 * tap opens the filter once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneFilterClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendar_Phone$$ViewBinder binder;
    final RSMRequestCalendar_Phone phone;

    PhoneFilterClickListener(RSMRequestCalendar_Phone$$ViewBinder rsmRequestCalendar_Phone$$viewBinder, RSMRequestCalendar_Phone rsmRequestCalendar_Phone) {
        super();
        this.binder = rsmRequestCalendar_Phone$$viewBinder;
        this.phone = rsmRequestCalendar_Phone;
    }


    @Override
    public void doClick(View view) {
        this.phone.onFilterClick(view);
    }
}
