/*
 * Routes clicks on the end-date view to the activity's onEndDateClick. The ButterKnife debouncing
 * base class calls doClick, which filters out rapid repeat taps before they reach the activity.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndDateClickListener extends DebouncingOnClickListener {
    final RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder;
    final RSMAddStoreFixedShiftTemplateActivity target;

    EndDateClickListener(RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder, RSMAddStoreFixedShiftTemplateActivity activity) {
        this.binder = binder;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onEndDateClick();
    }
}
