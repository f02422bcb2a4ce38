/*
 * Click listener created by the activity's view binder that forwards a tap to onRotationClicked.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RotationButtonListener extends DebouncingOnClickListener
{
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    RotationButtonListener(RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone rsmAddAvailActivityPhone)
    {
        binder = viewBinder;
        activity = rsmAddAvailActivityPhone;
    }

    /**
     * Passes the clicked view along so the activity's handler receives which widget fired;
     * debouncing happens first.
     */
    public void doClick(View view)
    {
        activity.onRotationClicked(view);
    }
}
