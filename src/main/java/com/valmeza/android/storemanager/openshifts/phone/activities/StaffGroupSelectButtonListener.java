/*
 * Debounced click handler set up through the view binder. Each click that the debouncing base
 * class lets through goes to onStaffGroupSelect, the same handler that StaffGroupSelectListener
 * calls.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupSelectButtonListener
        extends DebouncingOnClickListener {
    final RSMOpenShiftAddActivityPhone$$ViewBinder binder;
    final RSMOpenShiftAddActivityPhone activity;

    StaffGroupSelectButtonListener(RSMOpenShiftAddActivityPhone$$ViewBinder binder, RSMOpenShiftAddActivityPhone activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onStaffGroupSelect();
    }
}
