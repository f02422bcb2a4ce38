/*
 * A ButterKnife debounced click listener that forwards a click to the tab activity's
 * onCloseButtonClick. DebouncingOnClickListener drops further clicks until it re-enables itself on
 * the main thread.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabActivityCloseClickListener extends DebouncingOnClickListener {

    final RSMShiftDetailsTabActivity$$ViewBinder binder;
    final RSMShiftDetailsTabActivity activity;

    TabActivityCloseClickListener(RSMShiftDetailsTabActivity$$ViewBinder viewBinder, RSMShiftDetailsTabActivity tabActivity) {
        this.binder = viewBinder;
        this.activity = tabActivity;
    }

    @Override
    public void doClick(View view) {
        // Close handling lives entirely in the activity; this listener adds only debouncing.
        this.activity.onCloseButtonClick();
    }
}
