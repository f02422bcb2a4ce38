/*
 * A ButterKnife debounced click listener that forwards a click to the tab activity's
 * onReleaseClick. DebouncingOnClickListener ignores repeat taps until its re-enable runs on the
 * main thread.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabActivityReleaseClickListener extends DebouncingOnClickListener {

    final RSMShiftDetailsTabActivity$$ViewBinder binder;
    final RSMShiftDetailsTabActivity activity;

    TabActivityReleaseClickListener(RSMShiftDetailsTabActivity$$ViewBinder viewBinder, RSMShiftDetailsTabActivity tabActivity) {
        this.binder = viewBinder;
        this.activity = tabActivity;
    }

    @Override
    public void doClick(View view) {
        // Release handling lives entirely in the activity; this listener adds only debouncing.
        this.activity.onReleaseClick();
    }
}
