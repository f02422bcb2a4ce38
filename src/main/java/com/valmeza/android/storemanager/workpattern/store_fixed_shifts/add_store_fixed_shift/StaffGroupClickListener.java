/*
 * Forwards debounced clicks on the staff-group view to the activity's onClickStaffGroup; the
 * clicked view itself is not passed on.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupClickListener extends DebouncingOnClickListener {
    final RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder;
    final RSMAddStoreFixedShiftTemplateActivity target;

    StaffGroupClickListener(RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder, RSMAddStoreFixedShiftTemplateActivity activity) {
        this.binder = binder;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickStaffGroup();
    }
}
