/*
 * Positive-button handler of the delete confirmation dialog. It shows the progress bar and asks
 * the fragment to delete the note it was created with; DeleteNotesCallback later handles the
 * server reply.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

class DeleteNoteClickListener implements DialogInterface.OnClickListener {
  final RSMScheduleNotesFragment fragment;

  final RSMSchDetailsNotesData data;

  DeleteNoteClickListener(RSMScheduleNotesFragment fragment, RSMSchDetailsNotesData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.fragment.showProgressBar(this.fragment.getActivity());
    this.fragment.deleteNote(this.data.getNoteId());
  }
}
