/*
 * Forwards a debounced click on the employee control of the basic-details fragment to
 * onClickEmployee, without passing the view.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasicDetailsEmployeeClickListener extends DebouncingOnClickListener {
    final RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder;
    final RSMStoreFixedShiftsBasicDetailsFragment target;

    BasicDetailsEmployeeClickListener(RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder viewBinder, RSMStoreFixedShiftsBasicDetailsFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        // Taps repeated inside the debounce window never reach this call, so onClickEmployee runs
        // once per burst.
        this.target.onClickEmployee();
    }
}
