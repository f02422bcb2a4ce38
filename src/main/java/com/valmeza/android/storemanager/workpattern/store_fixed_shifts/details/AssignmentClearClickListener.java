/*
 * Forwards a debounced click on the clear control of the assignment fragment to its no-argument
 * onClearClick handler.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignmentClearClickListener extends DebouncingOnClickListener {
    final RSMStoreFixedShiftsAssignmentFragment$$ViewBinder binder;
    final RSMStoreFixedShiftsAssignmentFragment target;

    AssignmentClearClickListener(RSMStoreFixedShiftsAssignmentFragment$$ViewBinder viewBinder, RSMStoreFixedShiftsAssignmentFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps inside the debounce window never reach this call, so onClearClick runs once
        // per burst.
        this.target.onClearClick();
    }
}
