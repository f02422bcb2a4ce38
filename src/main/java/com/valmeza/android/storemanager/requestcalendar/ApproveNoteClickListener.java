/*
 * Passes a click on a view bound for RSMAdvShiftDetailsFragment to that fragment's approve-note
 * handler; the ButterKnife base class filters out rapid repeat clicks first.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApproveNoteClickListener extends DebouncingOnClickListener {
    final RSMAdvShiftDetailsFragment$$ViewBinder binder;
    final RSMAdvShiftDetailsFragment fragment;

    ApproveNoteClickListener(RSMAdvShiftDetailsFragment$$ViewBinder b, RSMAdvShiftDetailsFragment f) {
        super();
        binder = b;
        fragment = f;
    }

    /**
     * The clicked view is not used, and the binder reference is only kept as a field.
     */
    @Override
    public void doClick(View view) {
        fragment.onApproveNoteClick();
    }
}
