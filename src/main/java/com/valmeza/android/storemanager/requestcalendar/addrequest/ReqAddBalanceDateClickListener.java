/*
 * Routes a debounced click to the add-request fragment's onBalanceDateClick, with the ButterKnife
 * base class suppressing rapid repeat taps.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReqAddBalanceDateClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment             fragment;

    ReqAddBalanceDateClickListener(final RSMReqCalAddReqFragment$$ViewBinder binder,
                                   final RSMReqCalAddReqFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Runs only for clicks that pass the debounce, then delegates straight to the fragment.
     */
    @Override
    public void doClick(final View view) {
        fragment.onBalanceDateClick();
    }
}
