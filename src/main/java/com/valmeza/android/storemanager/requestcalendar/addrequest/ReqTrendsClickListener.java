/*
 * Forwards a debounced click on the request-type field to the trends fragment's selectReason,
 * which opens the reason dropdown.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReqTrendsClickListener extends DebouncingOnClickListener {
    final RSMReqCalReqTrendsFragment$$ViewBinder binder;
    final RSMReqCalReqTrendsFragment           fragment;

    ReqTrendsClickListener(final RSMReqCalReqTrendsFragment$$ViewBinder binder,
                           final RSMReqCalReqTrendsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Unlike the add-request listeners, it passes the clicked view on, because the dropdown is
     * anchored to it.
     */
    @Override
    public void doClick(final View view) {
        fragment.selectReason(view);
    }
}
