/*
 * Relays a click on the search clear icon to onViewClicked. That hides the icon and empties the
 * box, and the text watcher then restores the full list.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupSearchClearClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftStaffGroupActivity activity;
    final RSMOpenShiftStaffGroupActivity$$ViewBinder binder;

    StaffGroupSearchClearClickListener(RSMOpenShiftStaffGroupActivity$$ViewBinder viewBinder, RSMOpenShiftStaffGroupActivity staffGroupActivity) {
        this.binder = viewBinder;
        this.activity = staffGroupActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
