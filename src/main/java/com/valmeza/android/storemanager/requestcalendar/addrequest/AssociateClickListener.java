/*
 * Forwards a click on the bound associate view to the fragment's selectAssociate, passing along
 * the clicked view. It keeps the binder and the fragment it was built with.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment fragment;

    AssociateClickListener(RSMReqCalAddReqFragment$$ViewBinder rSMReqCalAddReqFragment_ViewBinder, RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.binder = rSMReqCalAddReqFragment_ViewBinder;
        this.fragment = rSMReqCalAddReqFragment;
    }

    /**
     * ButterKnife's debouncing base drops a click that arrives before it has re-enabled itself
     * after the previous one, and only then calls doClick.
     */
    @Override
    public void doClick(View view) {
        this.fragment.selectAssociate(view);
    }
}
