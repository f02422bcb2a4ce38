package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click callback created by the view binder. DebouncingOnClickListener ignores taps that arrive
 * before the previous one has been handled.
 */
class DeclineCallback extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    DeclineCallback(RSMAddAvailActivityPhone$$ViewBinder rsmAddAvailActivityPhone$$ViewBinder, RSMAddAvailActivityPhone activity) {
        this.binder = rsmAddAvailActivityPhone$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onReasonClicked();
    }
}
