/*
 * Debounced click listener set up by the add-actions view binder; a click passes the clicked view
 * to the activity's selectAddSpecialPayDepartment, and clicks in quick succession are dropped.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSpecialPayDepartmentClick extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity target;

    SelectSpecialPayDepartmentClick(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity timecardAddActionsActivity) {
        this.binder = binder;
        target = timecardAddActionsActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.selectAddSpecialPayDepartment(view);
    }
}
