/*
 * Forwards a click on the bound duration view to the fragment's onDurationClick. It holds the
 * binder and the fragment it was created with.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DurationClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment fragment;

    DurationClickListener(RSMReqCalAddReqFragment$$ViewBinder rSMReqCalAddReqFragment_ViewBinder, RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.binder = rSMReqCalAddReqFragment_ViewBinder;
        this.fragment = rSMReqCalAddReqFragment;
    }

    /**
     * The debouncing base from ButterKnife swallows a repeat click that comes before it re-enables
     * itself, and then calls doClick.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onDurationClick();
    }
}
