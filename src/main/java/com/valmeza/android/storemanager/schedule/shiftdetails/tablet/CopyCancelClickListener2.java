/*
 * Forwards a debounced click to the move fragment's onCopyCancelBtnClick. ButterKnife's
 * DebouncingOnClickListener ignores a repeat click that arrives before its re-enable step runs on
 * the main thread. The binder reference is stored but never read here.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyCancelClickListener2 extends DebouncingOnClickListener {
    final RSMShiftDetailsMoveFragment$$ViewBinder binder;
    final RSMShiftDetailsMoveFragment fragment;
    
    CopyCancelClickListener2(RSMShiftDetailsMoveFragment$$ViewBinder rsmShiftDetailsMoveFragment$$ViewBinder, RSMShiftDetailsMoveFragment rsmShiftDetailsMoveFragment) {
        this.binder = rsmShiftDetailsMoveFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsMoveFragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.onCopyCancelBtnClick();
    }
}
