/*
 * Sends debounced clicks on the rotations view to the activity's onRotationsClick, which takes no
 * view argument, so the clicked view is not passed on.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RotationsClickListener extends DebouncingOnClickListener {
    final RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder;
    final RSMAddStoreFixedShiftTemplateActivity target;

    RotationsClickListener(RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder, RSMAddStoreFixedShiftTemplateActivity activity) {
        this.binder = binder;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onRotationsClick();
    }
}
