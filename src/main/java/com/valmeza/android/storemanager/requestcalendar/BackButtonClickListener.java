/*
 * Debounced click handler for the back button that forwards each accepted click to the details
 * activity's onBackBtnClick.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Back button click listener
class BackButtonClickListener extends DebouncingOnClickListener {
    /**
     * The binder that created the listener; doClick uses only the activity.
     */
    final RSMRequestDetailsActivity$$ViewBinder binder;
    final RSMRequestDetailsActivity activity;
    
    BackButtonClickListener(RSMRequestDetailsActivity$$ViewBinder binder, RSMRequestDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    
    /**
     * DebouncingOnClickListener drops further clicks until the current one finishes posting, so
     * rapid taps trigger onBackBtnClick once.
     */
    @Override
    public void doClick(View v) {
        activity.onBackBtnClick();
    }
}
