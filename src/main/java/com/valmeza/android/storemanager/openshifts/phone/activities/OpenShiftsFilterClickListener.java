/*
 * Relays a click on the open shifts screen's back button to onBackButtonPressed. The debouncing
 * base class drops taps that arrive in quick succession, so a burst does not fire it repeatedly.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenShiftsFilterClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftsPhoneActivity activity;
    final RSMOpenShiftsPhoneActivity$$ViewBinder binder;

    OpenShiftsFilterClickListener(RSMOpenShiftsPhoneActivity$$ViewBinder viewBinder, RSMOpenShiftsPhoneActivity openShiftsActivity) {
        this.binder = viewBinder;
        this.activity = openShiftsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onFilterClick();
    }
}
