/*
 * Passes the tapped view to RSMRequestCalendar_Phone.onNavigationClick. ButterKnife's debouncing
 * base class discards a click arriving while another debounced click is pending, so double taps
 * navigate once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendar_Phone$$ViewBinder binder;
    final RSMRequestCalendar_Phone phone;

    NavigationClickListener(RSMRequestCalendar_Phone$$ViewBinder rsmRequestCalendar_Phone$$viewBinder, RSMRequestCalendar_Phone rsmRequestCalendar_Phone) {
        super();
        this.binder = rsmRequestCalendar_Phone$$viewBinder;
        this.phone = rsmRequestCalendar_Phone;
    }

    @Override
    public void doClick(View view) {
        this.phone.onNavigationClick(view);
    }
}
