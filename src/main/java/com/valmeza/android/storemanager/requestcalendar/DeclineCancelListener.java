/*
 * Negative-button handler with an empty onClick. AlertDialog dismisses itself after a button
 * click, so cancel just closes the dialog.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

class DeclineCancelListener implements DialogInterface.OnClickListener {
	final RequestListActionListener owner;

	DeclineCancelListener(RequestListActionListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
