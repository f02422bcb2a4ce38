/*
 * Positive-button handler for a note delete confirmation: it shows the fragment's progress bar,
 * asks the fragment to delete the note by its id, then dismisses the dialog.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

class NoteDeleteClickListener implements RSMCustomAlertDialog.OnClickListener {
  final RSMShiftDetailsNotesPhoneFragment fragment;
  final RSMSchDetailsNotesData noteData;
  final RSMCustomAlertDialog dialog;

  NoteDeleteClickListener(RSMShiftDetailsNotesPhoneFragment fragment, RSMSchDetailsNotesData noteData, RSMCustomAlertDialog dialog) {
    super();

    this.fragment = fragment;
    this.noteData = noteData;
    this.dialog = dialog;
  }

  /**
   * The which argument is ignored; any click routed here deletes.
   */
  public void onClick(int which) {
    fragment.showProgressBar(fragment.getActivity());
    fragment.deleteNote(noteData.getNoteId());
    dialog.dismiss();
  }
}
