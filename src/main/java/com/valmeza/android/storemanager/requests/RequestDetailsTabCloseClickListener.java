/*
 * Forwards a debounced click to RSMRequestDetailsTabActivity.onCloseButtonClick, so quick repeated
 * taps produce a single call.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestDetailsTabCloseClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsTabActivity$$ViewBinder binder;
    final RSMRequestDetailsTabActivity activity;

    RequestDetailsTabCloseClickListener(RSMRequestDetailsTabActivity$$ViewBinder binder, RSMRequestDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
        
    }

    @Override
    public void doClick(View view) {
        // The activity fixed at construction is the only target, and the view argument is not
        // read.
        activity.onCloseButtonClick();
    }
}
