/*
 * Forwards a debounced tap to the activity's onEditRequestCall without passing the view. A fast
 * double tap therefore reaches the edit request call once, because the base class drops the second
 * click.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityEditRequestCallClickListener extends DebouncingOnClickListener {
    final RSMAddAvailActivityPhone$$ViewBinder viewBinder;
    final RSMAddAvailActivityPhone activity;

    ActivityEditRequestCallClickListener(
            RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onEditRequestCall();
    }
}
