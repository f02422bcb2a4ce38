/*
 * Opens the notes details tab screen for one note when its view is clicked. Each click builds a
 * new Intent and Bundle on the owning notes adapter's shared fields, puts the note in as a
 * Serializable extra, and starts the activity from the adapter's context.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardNotesData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDetailsNotesDetailsTabActivity;

class NotesDetailsClickListener implements View.OnClickListener {
    final RSMTimecardNotesData notesData;
    final RSMTimecardDetailsNotesAdapter notesAdapter;

    NotesDetailsClickListener(final RSMTimecardDetailsNotesAdapter rsmTimecardDetailsNotesAdapter, final RSMTimecardNotesData rsmTimecardNotesData) {
        this.notesAdapter = rsmTimecardDetailsNotesAdapter;
        this.notesData = rsmTimecardNotesData;
    }

    @Override
    public void onClick(final View view) {
        // The latest click replaces whatever intent and bundle the adapter held before, so those
        // fields always describe the most recent launch.
        this.notesAdapter.intent = new Intent(this.notesAdapter.context, RSMTimecardDetailsNotesDetailsTabActivity.class);
        this.notesAdapter.bundle = new Bundle();
        // The receiving screen has to read the note back under this same "NotesData" key;
        // putSerializable accepts the note because its model type is Serializable.
        this.notesAdapter.bundle.putSerializable("NotesData", this.notesData);
        this.notesAdapter.intent.putExtras(this.notesAdapter.bundle);
        this.notesAdapter.context.startActivity(this.notesAdapter.intent);
    }
}
