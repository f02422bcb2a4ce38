/*
 * Opens RSMTimecardDetailsNotesDetailsTabActivity for one note when its row is clicked, passing
 * the note under "NotesData".
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardNotesData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDetailsNotesDetailsTabActivity;

/**
 * Opens the details screen for the clicked note.
 */
class NotesClickListener implements View.OnClickListener {
    final RSMTimecardNotesData notes;
    final RSMTimecardDetailsNotesAdapter adapter;

    NotesClickListener(final RSMTimecardDetailsNotesAdapter adapter, final RSMTimecardNotesData notes) {
        this.adapter = adapter;
        this.notes = notes;
    }

    @Override
    public void onClick(View view) {
        // The intent and bundle are stored in the adapter's fields, replacing those from any
        // earlier click.
        adapter.intent = new Intent(adapter.context, RSMTimecardDetailsNotesDetailsTabActivity.class);
        adapter.bundle = new Bundle();
        adapter.bundle.putSerializable("NotesData", notes);
        adapter.intent.putExtras(adapter.bundle);
        // The screen is started directly with adapter.context.startActivity, so no result comes
        // back to the adapter.
        adapter.context.startActivity(adapter.intent);
    }
}
