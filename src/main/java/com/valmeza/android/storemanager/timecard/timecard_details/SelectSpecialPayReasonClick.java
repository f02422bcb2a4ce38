/*
 * Debounced click listener set up by the add-actions view binder; a click passes the clicked view
 * to the activity's selectAddSpecialPayReason, and clicks in quick succession are dropped.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSpecialPayReasonClick extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity target;

    SelectSpecialPayReasonClick(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity timecardAddActionsActivity) {
        this.binder = binder;
        target = timecardAddActionsActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.selectAddSpecialPayReason(view);
    }
}
