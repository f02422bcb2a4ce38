/*
 * Relays a click on the staff group picker's back button to onBackPressed, which here only
 * finishes the screen without setting any result.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupBackClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftStaffGroupActivity activity;
    final RSMOpenShiftStaffGroupActivity$$ViewBinder binder;

    StaffGroupBackClickListener(RSMOpenShiftStaffGroupActivity$$ViewBinder viewBinder, RSMOpenShiftStaffGroupActivity staffGroupActivity) {
        this.binder = viewBinder;
        this.activity = staffGroupActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBackPressed();
    }
}
