/*
 * Forwards a click on the bound requester-note view to the fragment's onRequesterNoteClick. It
 * holds the binder and the fragment it was built with.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequesterNoteClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment fragment;

    RequesterNoteClickListener(RSMReqCalAddReqFragment$$ViewBinder rSMReqCalAddReqFragment_ViewBinder, RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.binder = rSMReqCalAddReqFragment_ViewBinder;
        this.fragment = rSMReqCalAddReqFragment;
    }

    /**
     * Before this runs, the debouncing base from ButterKnife drops any click arriving before it
     * has re-enabled itself after the previous click.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onRequesterNoteClick();
    }
}
