/*
 * Ignores the dialog and the button index, so a click runs no code of its own beyond what the
 * dialog does itself.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.DialogInterface;

class NoOpAddAvailDialogListenerFa implements DialogInterface.OnClickListener {
	final RSMAddAvailActivityPhone activity;

	NoOpAddAvailDialogListenerFa(RSMAddAvailActivityPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
