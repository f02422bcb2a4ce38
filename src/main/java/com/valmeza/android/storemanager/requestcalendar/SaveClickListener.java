/*
 * Calls RSMAvailabilityDetailsActivity.onSaveBtnClick on a tap. The ButterKnife debouncing base
 * class drops clicks that arrive while another debounced click is pending, so repeated quick taps
 * save once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {

    final RSMAvailabilityDetailsActivity$$ViewBinder binder;
    final RSMAvailabilityDetailsActivity activity;

    SaveClickListener(RSMAvailabilityDetailsActivity$$ViewBinder rsmAvailabilityDetailsActivity$$viewBinder, RSMAvailabilityDetailsActivity rsmAvailabilityDetailsActivity) {
        super();
        this.binder = rsmAvailabilityDetailsActivity$$viewBinder;
        this.activity = rsmAvailabilityDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSaveBtnClick();
    }
}
