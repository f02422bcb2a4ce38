/*
 * Click listener created by the add-availability activity's view binder that sends a debounced tap
 * to onStatusClicked.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusClickListener extends DebouncingOnClickListener
{
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    StatusClickListener(RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone rsmAddAvailActivityPhone)
    {
        binder = viewBinder;
        activity = rsmAddAvailActivityPhone;
    }

    /**
     * The tapped view is handed to the activity unchanged once the click passes debouncing.
     */
    public void doClick(View view)
    {
        activity.onStatusClicked(view);
    }
}
