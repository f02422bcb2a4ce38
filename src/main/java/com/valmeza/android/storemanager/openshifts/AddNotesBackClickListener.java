/*
 * Sends a click on the add-notes screen's back control to the activity. ButterKnife's
 * DebouncingOnClickListener filters out rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesBackClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftAddNotesActivity$$ViewBinder binder;
    final RSMOpenShiftAddNotesActivity activity;

    AddNotesBackClickListener(RSMOpenShiftAddNotesActivity$$ViewBinder binder, RSMOpenShiftAddNotesActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The listener holds no logic of its own; the back behaviour lives entirely in the activity's
     * onBackBtnClick.
     */
    @Override
    public void doClick(View view) {
        activity.onBackBtnClick();
    }
}
