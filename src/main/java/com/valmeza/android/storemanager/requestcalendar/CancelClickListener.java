/*
 * Calls RSMAvailabilityDetailsActivity.onCancelBtnClick on a tap. DebouncingOnClickListener from
 * ButterKnife suppresses clicks that arrive before the previous debounced click has been released,
 * so repeated quick taps reach the handler once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {

    final RSMAvailabilityDetailsActivity$$ViewBinder binder;
    final RSMAvailabilityDetailsActivity activity;

    CancelClickListener(RSMAvailabilityDetailsActivity$$ViewBinder rsmAvailabilityDetailsActivity$$viewBinder, RSMAvailabilityDetailsActivity rsmAvailabilityDetailsActivity) {
        super();
        this.binder = rsmAvailabilityDetailsActivity$$viewBinder;
        this.activity = rsmAvailabilityDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCancelBtnClick();
    }
}
