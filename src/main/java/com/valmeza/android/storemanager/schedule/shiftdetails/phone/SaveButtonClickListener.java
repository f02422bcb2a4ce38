/*
 * Debounced ButterKnife click listener that calls the predict-pay activity's onBtnSaveClicked;
 * rapid repeat taps are dropped until the debounce re-enables, so the save runs once.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveButtonClickListener extends DebouncingOnClickListener {
    final RSMPredictPayPhoneActivity$$ViewBinder binder;
    final RSMPredictPayPhoneActivity activity;

    SaveButtonClickListener(RSMPredictPayPhoneActivity$$ViewBinder viewBinder, RSMPredictPayPhoneActivity payActivity) {
        super();
        binder = viewBinder;
        activity = payActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onBtnSaveClicked();
    }
}
