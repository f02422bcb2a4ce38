/*
 * Dialog button handler that closes the dialog and then deletes the entry being edited, choosing
 * the delete mode from the activity's request type.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class AddHolidaysEditDialogClick implements DialogInterface.OnClickListener {
	final RSMAddHolidaysActivity activity;

	AddHolidaysEditDialogClick(RSMAddHolidaysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// EDIT_HOLIDAY passes true and EDIT_SPECIAL_DAY passes false; any other request type only
		// dismisses the dialog.
		if (activity.requestType.equals("EDIT_HOLIDAY")) {
			activity.deleteSpecialDay(true);
		} else if (activity.requestType.equals("EDIT_SPECIAL_DAY")) {
			activity.deleteSpecialDay(false);
		}
	}
}
