package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Unlike the availability listeners, this one passes the clicked view on, so onViewClicked can
 * tell which bound view fired. Repeat taps are debounced.
 */
class ViewClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    ViewClickListener(RSMAddAvailActivityPhone$$ViewBinder binder, RSMAddAvailActivityPhone activity) {
        this.binder = binder;

        this.activity = activity;
    }
    @Override
    public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
    }
}
