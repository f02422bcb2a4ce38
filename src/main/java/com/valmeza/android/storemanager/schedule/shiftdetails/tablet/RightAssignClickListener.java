/*
 * Sends a debounced click to the split fragment's onEtRightAssignClick and passes the clicked view
 * along. A tap arriving before DebouncingOnClickListener re-enables itself on the main thread is
 * dropped. The binder is kept but not read.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightAssignClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitFragment fragment;
    
    RightAssignClickListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment) {
        this.binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsSplitFragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.onEtRightAssignClick(view);
    }
}
