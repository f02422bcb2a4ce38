/*
 * Click listener created by the activity's view binder that forwards a debounced tap to
 * onStartWeekClick.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartWeekClickListener extends DebouncingOnClickListener
{
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    StartWeekClickListener(RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone rsmAddAvailActivityPhone)
    {
        binder = viewBinder;
        activity = rsmAddAvailActivityPhone;
    }

    /**
     * Passes the tapped view on to the activity once the base class has let the click through.
     */
    public void doClick(View view)
    {
        activity.onStartWeekClick(view);
    }
}
