/*
 * Click handler that forwards a tap to the details fragment's onDeclineClick. The Butterknife
 * DebouncingOnClickListener base drops repeat taps made before the debounce resets, so a double
 * tap starts the decline flow only once.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftRequestDeclineClickListener extends DebouncingOnClickListener {

    final RSMShiftRequestDetailsFragment$$ViewBinder binder;

    final RSMShiftRequestDetailsFragment fragment;

    ShiftRequestDeclineClickListener(RSMShiftRequestDetailsFragment$$ViewBinder binder,
            RSMShiftRequestDetailsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDeclineClick();
    }
}
