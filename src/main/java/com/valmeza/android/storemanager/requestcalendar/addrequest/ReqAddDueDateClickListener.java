/*
 * Passes a debounced click to the add-request fragment's onDueDateClick, with rapid repeat taps
 * dropped by the base class.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReqAddDueDateClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment             fragment;

    ReqAddDueDateClickListener(final RSMReqCalAddReqFragment$$ViewBinder binder,
                               final RSMReqCalAddReqFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Reached only through DebouncingOnClickListener's accepted clicks; no view state is read
     * here.
     */
    @Override
    public void doClick(final View view) {
        fragment.onDueDateClick();
    }
}
