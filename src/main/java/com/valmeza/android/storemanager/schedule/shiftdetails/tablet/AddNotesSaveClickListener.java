/*
 * Sends a tap on the add-notes screen to the activity's save handler. The binder and activity are
 * captured once, in final fields.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesSaveClickListener extends DebouncingOnClickListener {
    final RSMAddNotesActivity$$ViewBinder binder;

    final RSMAddNotesActivity activity;

    AddNotesSaveClickListener(RSMAddNotesActivity$$ViewBinder rsmAddNotesActivity$$ViewBinder, RSMAddNotesActivity rsmAddNotesActivity) {
        binder = rsmAddNotesActivity$$ViewBinder;
        activity = rsmAddNotesActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not passed on, so onSaveClick cannot tell which view fired it.
        activity.onSaveClick();
    }
}
