/*
 * Closes the given custom alert dialog when it reports a click, whatever the which value is.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class AlertDismissClickListener implements RSMCustomAlertDialog.OnClickListener {
	final RSMAddAvailActivityPhone activity;
	final RSMCustomAlertDialog alertDialog;

	AlertDismissClickListener(RSMAddAvailActivityPhone activity, RSMCustomAlertDialog dialog) {
		this.activity = activity;
		this.alertDialog = dialog;
	}

	@Override
	public void onClick(int which) {
		// The which index is ignored, so every button of the dialog just dismisses it.
		this.alertDialog.dismiss();
	}
}
