/*
 * Confirms deletion of one note. Any button shows the fragment's progress bar, then asks the
 * fragment to delete the note whose id comes from the RSMSchDetailsNotesData given at
 * construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

class ShiftNotesDeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
  final RSMShiftDetailsNotesFragment fragment;
  final RSMSchDetailsNotesData data;
  ShiftNotesDeleteConfirmListener(RSMShiftDetailsNotesFragment fragment,
      RSMSchDetailsNotesData data) {
    this.fragment=fragment;
    this.data=data;
  }
  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.showProgressBar();
    fragment.deleteNote(data.getNoteId());
  }
}
