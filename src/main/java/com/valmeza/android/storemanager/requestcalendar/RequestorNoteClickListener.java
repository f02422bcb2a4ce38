/*
 * Passes a click on a view bound for RSMAdvShiftDetailsFragment to that fragment's requestor-note
 * handler; the ButterKnife base class filters out rapid repeat clicks first.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestorNoteClickListener extends DebouncingOnClickListener {
    final RSMAdvShiftDetailsFragment$$ViewBinder binder;

    final RSMAdvShiftDetailsFragment fragment;

    RequestorNoteClickListener(RSMAdvShiftDetailsFragment$$ViewBinder binder, RSMAdvShiftDetailsFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The clicked view is not used, and the binder reference is only kept as a field.
     */
    @Override
    public void doClick(View view) {
        fragment.onRequestorNoteClick();
    }
}
