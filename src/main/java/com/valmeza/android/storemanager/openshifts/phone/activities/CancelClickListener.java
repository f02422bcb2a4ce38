/*
 * Debounced click handler set up through the view binder. ButterKnife's DebouncingOnClickListener
 * calls doClick for each click it lets through, and doClick sends that click to the activity's
 * onCancelPressed, whichever view was clicked.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener
        extends DebouncingOnClickListener {
    final RSMOpenShiftAddActivityPhone$$ViewBinder binder;
    final RSMOpenShiftAddActivityPhone activity;

    CancelClickListener(RSMOpenShiftAddActivityPhone$$ViewBinder binder, RSMOpenShiftAddActivityPhone activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCancelPressed();
    }
}
