/*
 * Forwards a debounced click on the bound cancel button to the operation activity's
 * onBtnCancelClicked. Taps that arrive before DebouncingOnClickListener re-enables are swallowed,
 * so cancel runs once per burst.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperationCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftOperationPhoneActivity$$ViewBinder viewBinder;
    final RSMShiftOperationPhoneActivity activity;

    OperationCancelClickListener(RSMShiftOperationPhoneActivity$$ViewBinder rsmShiftOperationPhoneActivity$$ViewBinder, RSMShiftOperationPhoneActivity rsmShiftOperationPhoneActivity) {
        this.viewBinder = rsmShiftOperationPhoneActivity$$ViewBinder;
        activity = rsmShiftOperationPhoneActivity;
    }

    @Override
    public void doClick(View p0) {
        // The view argument is unused here.
        activity.onBtnCancelClicked();
    }
}
