/*
 * Debounced click listener that hands the tapped view on to the fragment's onReasonClick, unlike
 * most sibling listeners, which drop it.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestDetailsReasonClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsFragment$$ViewBinder binder;
    final RSMRequestDetailsFragment fragment;

    RequestDetailsReasonClickListener(RSMRequestDetailsFragment$$ViewBinder binder, RSMRequestDetailsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same view delivered by the click is passed through unchanged.
        fragment.onReasonClick(view);
    }
}
