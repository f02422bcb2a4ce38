/*
 * Forwards a click on a view bound for the unallocate fragment to that fragment's onCancelClick.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnallocateCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsUnallocateFragment$$ViewBinder binder;
    final RSMShiftDetailsUnallocateFragment target;

    UnallocateCancelClickListener(RSMShiftDetailsUnallocateFragment$$ViewBinder binder, RSMShiftDetailsUnallocateFragment target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * The ButterKnife base class calls doClick only for clicks that pass its debounce, so rapid
     * repeated taps do not each reach onCancelClick.
     */
    @Override
    public void doClick(View view) {
        this.target.onCancelClick();
    }
}
