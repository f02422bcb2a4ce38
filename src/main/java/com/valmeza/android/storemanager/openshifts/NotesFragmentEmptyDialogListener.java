/*
 * Dialog button handler with an empty body; the click does nothing, and any closing of the dialog
 * is left to the dialog itself.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

class NotesFragmentEmptyDialogListener implements DialogInterface.OnClickListener {

	final RSMOpenShiftNotesFragment fragment;

	NotesFragmentEmptyDialogListener(RSMOpenShiftNotesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
