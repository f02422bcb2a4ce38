/*
 * Does nothing when clicked, for any button, leaving the dialog's own handling as the only effect
 * of the tap.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.DialogInterface;

class NoOpAddAvailDialogListenerIa implements DialogInterface.OnClickListener {
	final RSMAddAvailActivityPhone activity;

	NoOpAddAvailDialogListenerIa(RSMAddAvailActivityPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
