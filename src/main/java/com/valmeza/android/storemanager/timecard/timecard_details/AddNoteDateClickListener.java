/*
 * Debounced Butter Knife click listener that starts note date selection by calling
 * selectAddNoteDate on the add-actions activity. Taps that repeat within the debounce window are
 * dropped, so a quick double tap runs doClick only once.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNoteDateClickListener extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;

    AddNoteDateClickListener(RSMTimecardAddActionsActivity$$ViewBinder rsmTimecardAddActionsActivity$$ViewBinder, RSMTimecardAddActionsActivity rsmTimecardAddActionsActivity) {
        this.binder = rsmTimecardAddActionsActivity$$ViewBinder;
        this.activity = rsmTimecardAddActionsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.selectAddNoteDate();
    }
}
