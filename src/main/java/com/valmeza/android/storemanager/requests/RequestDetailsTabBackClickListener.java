/*
 * Debounced click listener for the details tab activity that forwards a tap to its onBackBtnClick
 * method.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestDetailsTabBackClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsTabActivity$$ViewBinder binder;
    final RSMRequestDetailsTabActivity activity;

    RequestDetailsTabBackClickListener(RSMRequestDetailsTabActivity$$ViewBinder binder, RSMRequestDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
        
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, and repeat taps that arrive before this call completes are
        // dropped.
        activity.onBackBtnClick();
    }
}
