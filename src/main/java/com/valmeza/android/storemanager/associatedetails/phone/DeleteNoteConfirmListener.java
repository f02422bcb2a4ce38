/*
 * Confirm button listener of the delete-note dialog: it shows the fragment's progress bar, asks
 * the fragment to delete the note held in data by its id, then dismisses the dialog.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

class DeleteNoteConfirmListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMAssociateNotesFragmentPhone fragment;
    final RSMSchDetailsNotesData data;
    final RSMCustomAlertDialog dialog;

    DeleteNoteConfirmListener(RSMAssociateNotesFragmentPhone fragment, RSMSchDetailsNotesData data, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int which) {
        // The progress bar is shown first so it is visible while the delete runs; the dialog
        // closes only after deleteNote returns.
        fragment.showProgressBar(fragment.getActivity());
        fragment.deleteNote(data.getNoteId());
        dialog.dismiss();
    }
}
