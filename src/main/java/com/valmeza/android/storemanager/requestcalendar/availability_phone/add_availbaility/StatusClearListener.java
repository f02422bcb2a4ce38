/*
 * Click listener from the status screen's view binder that routes a tap on the clear control to
 * onClearClicked.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusClearListener extends DebouncingOnClickListener
{
    final RSMAddAvailStatusActivityPhone$$ViewBinder binder;
    final RSMAddAvailStatusActivityPhone activity;

    StatusClearListener(RSMAddAvailStatusActivityPhone$$ViewBinder viewBinder, RSMAddAvailStatusActivityPhone rsmAddAvailStatusActivityPhone)
    {
        binder = viewBinder;
        activity = rsmAddAvailStatusActivityPhone;
    }

    /**
     * Called after ButterKnife's debouncing has filtered out quick repeat taps.
     */
    public void doClick(View view)
    {
        activity.onClearClicked();
    }
}
