/*
 * Relays a debounced tap on its view to the fragment's onDueDateClick, with repeat taps suppressed
 * until the first one finishes.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestDetailsDueDateClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsFragment$$ViewBinder binder;
    final RSMRequestDetailsFragment fragment;

    RequestDetailsDueDateClickListener(RSMRequestDetailsFragment$$ViewBinder binder, RSMRequestDetailsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
        
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so the handler cannot tell which view fired.
        fragment.onDueDateClick();
    }
}
