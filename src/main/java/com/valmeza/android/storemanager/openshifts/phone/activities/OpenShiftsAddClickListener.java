package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the add button to onAddOpenShiftClick, debounced so a fast double tap acts
 * once.
 */
class OpenShiftsAddClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftsPhoneActivity activity;
    final RSMOpenShiftsPhoneActivity$$ViewBinder binder;

    OpenShiftsAddClickListener(RSMOpenShiftsPhoneActivity$$ViewBinder viewBinder, RSMOpenShiftsPhoneActivity openShiftsActivity) {
        this.binder = viewBinder;
        this.activity = openShiftsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onAddOpenShiftClick();
    }
}
