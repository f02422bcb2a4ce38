/*
 * Forwards a debounced tap to the activity's onRotationClicked, for a view that the activity's
 * view binder wires up.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RotationPressListener extends DebouncingOnClickListener
{
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    RotationPressListener(RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone rsmAddAvailActivityPhone)
    {
        binder = viewBinder;
        activity = rsmAddAvailActivityPhone;
    }

    /**
     * Runs only after the debouncing base class accepts the click, passing the tapped view
     * unchanged.
     */
    public void doClick(View view)
    {
        activity.onRotationClicked(view);
    }
}
