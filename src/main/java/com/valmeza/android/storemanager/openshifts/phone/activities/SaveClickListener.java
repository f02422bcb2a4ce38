/*
 * Debounced click handler set up through the view binder. Each click that ButterKnife's debouncing
 * base class lets through is sent to the activity's onSavePressed, whichever view was clicked.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener
        extends DebouncingOnClickListener {
    final RSMOpenShiftAddActivityPhone$$ViewBinder binder;
    final RSMOpenShiftAddActivityPhone activity;

    SaveClickListener(RSMOpenShiftAddActivityPhone$$ViewBinder binder, RSMOpenShiftAddActivityPhone activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSavePressed();
    }
}
