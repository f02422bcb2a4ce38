/*
 * Sends a debounced click to the move fragment's onCopySaveBtnClick. A repeat tap that comes
 * before DebouncingOnClickListener re-enables itself on the main thread does not trigger a second
 * call. The binder field is not read by doClick.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySaveClickListener2 extends DebouncingOnClickListener {
    final RSMShiftDetailsMoveFragment$$ViewBinder binder;
    final RSMShiftDetailsMoveFragment fragment;
    
    CopySaveClickListener2(RSMShiftDetailsMoveFragment$$ViewBinder rsmShiftDetailsMoveFragment$$ViewBinder, RSMShiftDetailsMoveFragment rsmShiftDetailsMoveFragment) {
        this.binder = rsmShiftDetailsMoveFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsMoveFragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.onCopySaveBtnClick();
    }
}
