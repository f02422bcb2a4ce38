/*
 * Sends a tap on the add-notes screen to the activity's clear handler, keeping the binder and
 * activity in final fields set by the constructor.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesClearClickListener extends DebouncingOnClickListener {
    final RSMAddNotesActivity$$ViewBinder binder;

    final RSMAddNotesActivity activity;

    AddNotesClearClickListener(RSMAddNotesActivity$$ViewBinder rsmAddNotesActivity$$ViewBinder, RSMAddNotesActivity rsmAddNotesActivity) {
        binder = rsmAddNotesActivity$$ViewBinder;
        activity = rsmAddNotesActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only when clicks are enabled, so a quick
        // repeated tap is dropped before it reaches onClearClick.
        activity.onClearClick();
    }
}
