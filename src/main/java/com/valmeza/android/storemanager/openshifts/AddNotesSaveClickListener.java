/*
 * Sends a click on the add-notes save control to the activity's onSaveBtnClick. The debouncing
 * base class keeps a double tap from starting two saves.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesSaveClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftAddNotesActivity$$ViewBinder binder;
    final RSMOpenShiftAddNotesActivity activity;

    AddNotesSaveClickListener(RSMOpenShiftAddNotesActivity$$ViewBinder binder, RSMOpenShiftAddNotesActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Validation and the network request happen in the activity; this method only forwards the
     * click.
     */
    @Override
    public void doClick(View view) {
        activity.onSaveBtnClick();
    }
}
