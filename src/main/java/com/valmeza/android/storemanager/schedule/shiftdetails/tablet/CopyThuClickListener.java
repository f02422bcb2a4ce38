/*
 * A debounced click listener that forwards a click on the Thursday copy control to the move
 * fragment's onCopyThuClick. Repeat taps arriving too quickly are dropped by
 * DebouncingOnClickListener.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyThuClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsMoveFragment$$ViewBinder binder;
    final RSMShiftDetailsMoveFragment fragment;

    CopyThuClickListener(RSMShiftDetailsMoveFragment$$ViewBinder binder, RSMShiftDetailsMoveFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCopyThuClick();
    }
}
