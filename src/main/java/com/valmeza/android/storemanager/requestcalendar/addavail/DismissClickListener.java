/*
 * Closes the dialog whose button was pressed, whatever the button index; the RSMAvailWeekPopup
 * passed in is only kept in a field.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final RSMAvailWeekPopup popup;

	DismissClickListener(RSMAvailWeekPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
