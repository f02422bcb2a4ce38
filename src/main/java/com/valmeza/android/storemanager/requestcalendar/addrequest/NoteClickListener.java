/*
 * Forwards a click on the bound note view to the fragment's onNoteClick. It keeps the binder and
 * the fragment passed in at construction.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoteClickListener extends DebouncingOnClickListener {
    final RSMReqCalAddReqFragment$$ViewBinder binder;
    final RSMReqCalAddReqFragment fragment;

    NoteClickListener(RSMReqCalAddReqFragment$$ViewBinder rSMReqCalAddReqFragment_ViewBinder, RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.binder = rSMReqCalAddReqFragment_ViewBinder;
        this.fragment = rSMReqCalAddReqFragment;
    }

    /**
     * ButterKnife's debouncing base ignores a click that lands before it re-enables itself after
     * the last one, then calls doClick.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onNoteClick();
    }
}
