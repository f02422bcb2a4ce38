/*
 * Debounced click listener that calls the fragment's onSaveClick, so a rapid double tap does not
 * trigger the save twice.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestDetailsSaveClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsFragment$$ViewBinder binder;
    final RSMRequestDetailsFragment fragment;

    RequestDetailsSaveClickListener(RSMRequestDetailsFragment$$ViewBinder binder, RSMRequestDetailsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
        
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not consulted here.
        fragment.onSaveClick();
    }
}
