/*
 * Click handler for the notes tab save button that calls the activity's save method; the
 * debouncing base class ignores a second tap that arrives in the same frame.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesTabSaveClickListener extends DebouncingOnClickListener {
    final RSMTimecardDetailsNotesDetailsTabActivity$$ViewBinder binder;
    final RSMTimecardDetailsNotesDetailsTabActivity activity;

    NotesTabSaveClickListener(RSMTimecardDetailsNotesDetailsTabActivity$$ViewBinder binder, RSMTimecardDetailsNotesDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSaveButtonClicked();
    }
}
