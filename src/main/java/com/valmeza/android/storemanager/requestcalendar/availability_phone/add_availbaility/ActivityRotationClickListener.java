/*
 * Forwards a debounced tap to the activity's onRotationClicked together with the tapped view. That
 * view is the only input the handler gets from this listener.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityRotationClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder viewBinder;
    final RSMAddAvailActivityPhone activity;

    ActivityRotationClickListener(
            RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRotationClicked(view);
    }
}
