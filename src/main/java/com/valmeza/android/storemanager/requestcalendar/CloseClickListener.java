/*
 * Routes a tap to RSMAvailabilityDetailsActivity.onCloseBtnClick. Being a ButterKnife
 * DebouncingOnClickListener, it ignores a click arriving while another debounced click is still
 * pending, so fast repeated taps run the handler once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {

    final RSMAvailabilityDetailsActivity$$ViewBinder binder;
    final RSMAvailabilityDetailsActivity activity;

    CloseClickListener(RSMAvailabilityDetailsActivity$$ViewBinder rsmAvailabilityDetailsActivity$$viewBinder, RSMAvailabilityDetailsActivity rsmAvailabilityDetailsActivity) {
        super();
        this.binder = rsmAvailabilityDetailsActivity$$viewBinder;
        this.activity = rsmAvailabilityDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCloseBtnClick();
    }
}
