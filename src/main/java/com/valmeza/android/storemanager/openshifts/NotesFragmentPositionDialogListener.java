/*
 * Dialog button handler that deletes the note at the list position captured when the listener was
 * built, whatever button index arrives.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

class NotesFragmentPositionDialogListener implements DialogInterface.OnClickListener {
	final RSMOpenShiftNotesFragment fragment;
	final int position;

	NotesFragmentPositionDialogListener(RSMOpenShiftNotesFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.deleteNote(position);
	}
}
