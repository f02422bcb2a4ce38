/*
 * Forwards a debounced click to the add-request fragment's onApproveNoteClick; the debouncing base
 * class drops rapid repeat taps.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReqAddApproveNoteClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment             fragment;

    ReqAddApproveNoteClickListener(final RSMReqCalAddReqFragment$$ViewBinder binder,
                                   final RSMReqCalAddReqFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Called by DebouncingOnClickListener only for clicks it accepts.
     */
    @Override
    public void doClick(final View view) {
        fragment.onApproveNoteClick();
    }
}
