/*
 * Forwards a click on the bound status view to the fragment's selectStatus, passing along the
 * clicked view. It stores the binder and the fragment it received.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment fragment;

    StatusClickListener(RSMReqCalAddReqFragment$$ViewBinder rSMReqCalAddReqFragment_ViewBinder, RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.binder = rSMReqCalAddReqFragment_ViewBinder;
        this.fragment = rSMReqCalAddReqFragment;
    }

    /**
     * ButterKnife's debouncing base discards a click that arrives before it has re-enabled itself
     * after the previous one, then calls doClick.
     */
    @Override
    public void doClick(View view) {
        this.fragment.selectStatus(view);
    }
}
