/*
 * Confirmation handler for deleting one note. On click it shows the notes fragment's progress bar,
 * then asks the fragment to delete the note whose id comes from the data captured at construction.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;

class NoteDeleteConfirmListener implements DialogInterface.OnClickListener {

    final RSMAssociateNotesFragment fragment;
    final RSMAssociateNotesData data;

    NoteDeleteConfirmListener(RSMAssociateNotesFragment fragment, RSMAssociateNotesData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Progress is shown before the delete request starts, so it is visible while that request
        // runs.
        fragment.showProgressBar();
        fragment.deleteNote(data.getNoteId());
    }
}
