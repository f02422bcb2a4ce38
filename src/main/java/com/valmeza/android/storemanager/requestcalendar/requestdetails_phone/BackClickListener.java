/*
 * Debounced click handler that calls the filter selection activity's onBackPressed. The
 * ButterKnife base class ignores further clicks until a main-thread post re-enables it, so two
 * taps in quick succession cause one back press.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarFilterSelectionActivity$$ViewBinder binder;
    final RSMRequestCalendarFilterSelectionActivity activity;

    BackClickListener(RSMRequestCalendarFilterSelectionActivity$$ViewBinder viewBinder, RSMRequestCalendarFilterSelectionActivity filterSelectionActivity) {
        this.binder = viewBinder;
        this.activity = filterSelectionActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBackPressed();
    }
}
