/*
 * Debounced click handler set up through the view binder. Each click that ButterKnife's base class
 * lets through is sent to the activity's onStaffGroupSelect, whichever view was clicked.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupSelectListener
        extends DebouncingOnClickListener {
    final RSMOpenShiftAddActivityPhone$$ViewBinder binder;
    final RSMOpenShiftAddActivityPhone activity;

    StaffGroupSelectListener(RSMOpenShiftAddActivityPhone$$ViewBinder binder, RSMOpenShiftAddActivityPhone activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onStaffGroupSelect();
    }
}
