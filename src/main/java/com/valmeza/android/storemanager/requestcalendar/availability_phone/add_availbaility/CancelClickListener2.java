/*
 * Click listener built by the activity's view binder that forwards a cancel tap to
 * RSMAddAvailActivityPhone.onCancelClick.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener2 extends DebouncingOnClickListener
{
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    CancelClickListener2(RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone rsmAddAvailActivityPhone)
    {
        binder = viewBinder;
        activity = rsmAddAvailActivityPhone;
    }

    /**
     * The ButterKnife debouncing base class calls this only after filtering out rapid repeat
     * clicks.
     */
    public void doClick(View view)
    {
        activity.onCancelClick();
    }
}
