/*
 * Forwards a debounced click to the add-request fragment's onEndDateClick; the inherited debounce
 * discards quick repeat taps.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReqAddEndDateClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment             fragment;

    ReqAddEndDateClickListener(final RSMReqCalAddReqFragment$$ViewBinder binder,
                               final RSMReqCalAddReqFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Called for accepted clicks only, and hands control straight to the fragment.
     */
    @Override
    public void doClick(final View view) {
        fragment.onEndDateClick();
    }
}
