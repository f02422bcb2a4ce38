/*
 * Forwards a debounced click on the clear control of the assign-to-associate fragment to
 * onClearClick, and passes the clicked view along.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignToAssociateClearClickListener extends DebouncingOnClickListener {
    final RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder binder;
    final RSMStoreFixedShiftsAssignToAssociateFragment target;

    AssignToAssociateClearClickListener(RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder viewBinder, RSMStoreFixedShiftsAssignToAssociateFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only clicks accepted by DebouncingOnClickListener reach here, so a double tap calls
        // onClearClick once.
        this.target.onClearClick(view);
    }
}
