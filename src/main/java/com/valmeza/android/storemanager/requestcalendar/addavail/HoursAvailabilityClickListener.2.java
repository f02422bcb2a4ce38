/*
 * Butter Knife debounced click listener that forwards a click on its bound view to the hours
 * fragment's onAvailabilityClick. The debouncing base ignores clicks repeated in quick succession.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HoursAvailabilityClickListener extends DebouncingOnClickListener {
    final RSMAddAvailHoursFragment$$ViewBinder binder;
    final RSMAddAvailHoursFragment fragment;

    HoursAvailabilityClickListener(RSMAddAvailHoursFragment$$ViewBinder binder, RSMAddAvailHoursFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onAvailabilityClick();
    }
}
