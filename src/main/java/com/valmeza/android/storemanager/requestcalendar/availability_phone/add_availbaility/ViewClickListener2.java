/*
 * Debouncing ButterKnife click listener that passes the clicked view to the activity's
 * onViewClicked. Unlike the availability listeners, it keeps the view, and the stored binder is
 * unused.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener2 extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    ViewClickListener2(RSMAddAvailActivityPhone$$ViewBinder binder, RSMAddAvailActivityPhone activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
