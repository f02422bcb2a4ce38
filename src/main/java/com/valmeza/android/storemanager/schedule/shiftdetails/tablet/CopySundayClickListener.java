/*
 * Calls onCopySunClick on the move fragment, not the copy fragment, once per debounced click.
 * Repeat taps that come before DebouncingOnClickListener re-enables itself on the main thread are
 * ignored. The binder is kept but not read.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySundayClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsMoveFragment$$ViewBinder binder;
    final RSMShiftDetailsMoveFragment fragment;
    
    CopySundayClickListener(RSMShiftDetailsMoveFragment$$ViewBinder rsmShiftDetailsMoveFragment$$ViewBinder, RSMShiftDetailsMoveFragment rsmShiftDetailsMoveFragment) {
        this.binder = rsmShiftDetailsMoveFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsMoveFragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.onCopySunClick();
    }
}
