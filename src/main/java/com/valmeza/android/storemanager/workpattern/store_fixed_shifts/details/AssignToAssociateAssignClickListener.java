/*
 * Forwards a debounced click on the assign control of the assign-to-associate fragment to its
 * onAssignClick handler, and passes the clicked view along.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignToAssociateAssignClickListener extends DebouncingOnClickListener {
    final RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder binder;
    final RSMStoreFixedShiftsAssignToAssociateFragment target;

    AssignToAssociateAssignClickListener(RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder viewBinder, RSMStoreFixedShiftsAssignToAssociateFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // This runs only for clicks that DebouncingOnClickListener lets through, so a quick double
        // tap calls onAssignClick once.
        this.target.onAssignClick(view);
    }
}
