/*
 * A debounced click listener that forwards a click on the Friday copy control to the move
 * fragment's onCopyFriClick. Rapid repeat clicks are filtered by ButterKnife's
 * DebouncingOnClickListener before doClick runs.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyFriClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsMoveFragment$$ViewBinder binder;
    final RSMShiftDetailsMoveFragment fragment;

    CopyFriClickListener(RSMShiftDetailsMoveFragment$$ViewBinder binder, RSMShiftDetailsMoveFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCopyFriClick();
    }
}
