/*
 * Forwards debounced clicks on the logical-staff-group view to the activity's
 * onClickLogicalStaffGroup.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogicalStaffGroupClickListener extends DebouncingOnClickListener {
    final RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder;
    final RSMAddStoreFixedShiftTemplateActivity target;

    LogicalStaffGroupClickListener(RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder, RSMAddStoreFixedShiftTemplateActivity activity) {
        this.binder = binder;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        // Unlike the other click forwarders in this package, this one passes the clicked view
        // through to the activity.
        this.target.onClickLogicalStaffGroup(view);
    }
}
