/*
 * Debounced click handler that calls RSMAvailabilityDetailsActivity.onBackClick. ButterKnife's
 * DebouncingOnClickListener ignores a tap that arrives while another debounced click is still
 * pending, so rapid taps run the handler once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final RSMAvailabilityDetailsActivity$$ViewBinder binder;
    final RSMAvailabilityDetailsActivity activity;

    BackClickListener(RSMAvailabilityDetailsActivity$$ViewBinder rsmAvailabilityDetailsActivity$$viewBinder, RSMAvailabilityDetailsActivity rsmAvailabilityDetailsActivity) {
        super();
        this.binder = rsmAvailabilityDetailsActivity$$viewBinder;
        this.activity = rsmAvailabilityDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBackClick();
    }
}
