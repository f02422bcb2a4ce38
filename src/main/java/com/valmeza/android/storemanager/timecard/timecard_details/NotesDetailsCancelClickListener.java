/*
 * Forwards a click on the bound cancel view to onCancelBtnClick of the notes details tab activity;
 * ButterKnife's debouncing base accepts one click, then ignores others until it re-enables itself
 * on the main thread.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesDetailsCancelClickListener extends DebouncingOnClickListener {
    final RSMTimecardDetailsNotesDetailsTabActivity$$ViewBinder binder;
    final RSMTimecardDetailsNotesDetailsTabActivity activity;

    NotesDetailsCancelClickListener(RSMTimecardDetailsNotesDetailsTabActivity$$ViewBinder binder, RSMTimecardDetailsNotesDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCancelBtnClick();
    }
}
