/*
 * Dialog button handler for the add-holidays screen that closes the dialog it belongs to and does
 * nothing else to the activity.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class AddHolidaysDismissClick implements DialogInterface.OnClickListener {
	final RSMAddHolidaysActivity activity;

	AddHolidaysDismissClick(RSMAddHolidaysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
