/*
 * Routes a debounced click to the add-request fragment's onReqClearClick, with the base class
 * discarding rapid repeat taps.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReqAddReqClearClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment             fragment;

    ReqAddReqClearClickListener(final RSMReqCalAddReqFragment$$ViewBinder binder,
                                final RSMReqCalAddReqFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Runs after the base class accepts the click; the view argument is not passed on.
     */
    @Override
    public void doClick(final View view) {
        fragment.onReqClearClick();
    }
}
