/*
 * Calls the copy fragment's onCopyMonClick once per debounced click. A second tap that arrives
 * before DebouncingOnClickListener re-enables itself on the main thread is dropped. The stored
 * binder is not used by doClick.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyMondayClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsCopyFragment$$ViewBinder binder;
    final RSMShiftDetailsCopyFragment fragment;
    
    CopyMondayClickListener(RSMShiftDetailsCopyFragment$$ViewBinder rsmShiftDetailsCopyFragment$$ViewBinder, RSMShiftDetailsCopyFragment rsmShiftDetailsCopyFragment) {
        this.binder = rsmShiftDetailsCopyFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsCopyFragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.onCopyMonClick();
    }
}
