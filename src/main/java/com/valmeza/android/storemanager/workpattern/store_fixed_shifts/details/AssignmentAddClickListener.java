/*
 * Forwards a debounced click on the add control of the assignment fragment to its onAddClick
 * handler, without passing the view.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignmentAddClickListener extends DebouncingOnClickListener {
    final RSMStoreFixedShiftsAssignmentFragment$$ViewBinder binder;
    final RSMStoreFixedShiftsAssignmentFragment target;

    AssignmentAddClickListener(RSMStoreFixedShiftsAssignmentFragment$$ViewBinder viewBinder, RSMStoreFixedShiftsAssignmentFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // This is reached only for clicks the debouncer accepts, so a quick double tap calls
        // onAddClick once.
        this.target.onAddClick();
    }
}
