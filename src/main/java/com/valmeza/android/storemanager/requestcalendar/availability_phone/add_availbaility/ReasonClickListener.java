/*
 * Forwards a click on the bound view to the activity's onReasonClicked; the
 * DebouncingOnClickListener base drops rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReasonClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    ReasonClickListener(RSMAddAvailActivityPhone$$ViewBinder rsmAddAvailActivityPhone$$ViewBinder, RSMAddAvailActivityPhone activity) {
        this.binder = rsmAddAvailActivityPhone$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onReasonClicked();
    }
}
