/*
 * Relays debounced taps to RSMRequestCalendar_Phone.onCalButtonClicked. ButterKnife's base class
 * calls doClick only when no other debounced click is pending, which keeps rapid taps from firing
 * twice.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalButtonClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendar_Phone$$ViewBinder binder;
    final RSMRequestCalendar_Phone phone;

    CalButtonClickListener(RSMRequestCalendar_Phone$$ViewBinder rsmRequestCalendar_Phone$$viewBinder, RSMRequestCalendar_Phone rsmRequestCalendar_Phone) {
        super();
        this.binder = rsmRequestCalendar_Phone$$viewBinder;
        this.phone = rsmRequestCalendar_Phone;
    }

    @Override
    public void doClick(View view) {
        this.phone.onCalButtonClicked();
    }
}
