/*
 * Forwards a debounced click on the end-date control of the assign-to-associate fragment to
 * onEndDateClick. Unlike the assign and clear listeners, it does not pass the clicked view on.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignToAssociateEndDateClickListener extends DebouncingOnClickListener {
    final RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder binder;
    final RSMStoreFixedShiftsAssignToAssociateFragment target;

    AssignToAssociateEndDateClickListener(RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder viewBinder, RSMStoreFixedShiftsAssignToAssociateFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops repeat taps inside its window before they get here.
        this.target.onEndDateClick();
    }
}
