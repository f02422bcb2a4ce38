/*
 * Debounced click listener set up by the activity's view binder that sends the tap to
 * onRotationClicked.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RotationViewListener extends DebouncingOnClickListener
{
    final RSMAddAvailActivityPhone$$ViewBinder binder;
    final RSMAddAvailActivityPhone activity;

    RotationViewListener(RSMAddAvailActivityPhone$$ViewBinder viewBinder, RSMAddAvailActivityPhone rsmAddAvailActivityPhone)
    {
        binder = viewBinder;
        activity = rsmAddAvailActivityPhone;
    }

    /**
     * Reached after the ButterKnife base class drops any repeat click, with the clicked view
     * handed on unchanged.
     */
    public void doClick(View view)
    {
        activity.onRotationClicked(view);
    }
}
