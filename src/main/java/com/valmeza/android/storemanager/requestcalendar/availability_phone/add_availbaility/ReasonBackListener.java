/*
 * Click listener made by the reason screen's view binder that forwards a back tap to
 * RSMAddAvailReasonActivityPhone.onBackClicked.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReasonBackListener extends DebouncingOnClickListener
{
    final RSMAddAvailReasonActivityPhone$$ViewBinder binder;
    final RSMAddAvailReasonActivityPhone activity;

    ReasonBackListener(RSMAddAvailReasonActivityPhone$$ViewBinder viewBinder, RSMAddAvailReasonActivityPhone rsmAddAvailReasonActivityPhone)
    {
        binder = viewBinder;
        activity = rsmAddAvailReasonActivityPhone;
    }

    /**
     * Only called once the debouncing base class has let the click through.
     */
    public void doClick(View view)
    {
        activity.onBackClicked();
    }
}
