/*
 * Calls the move fragment's onCopyMonClick on a debounced click. A tap that comes before
 * DebouncingOnClickListener re-enables itself on the main thread is ignored. Both the binder and
 * the fragment are stored, but only the fragment is used.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoveCopyMondayClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsMoveFragment$$ViewBinder binder;
    final RSMShiftDetailsMoveFragment fragment;
    
    MoveCopyMondayClickListener(RSMShiftDetailsMoveFragment$$ViewBinder rsmShiftDetailsMoveFragment$$ViewBinder, RSMShiftDetailsMoveFragment rsmShiftDetailsMoveFragment) {
        this.binder = rsmShiftDetailsMoveFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsMoveFragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.onCopyMonClick();
    }
}
