/*
 * Reacts to a dialog button by showing the add-shift activity's progress bar and then submitting
 * the open shift with false and "DEFAULT"; which button was pressed is not checked.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

class OpenShiftAddDialogClickListener implements DialogInterface.OnClickListener{
	final RSMOpenShiftAddActivity addActivity;

	OpenShiftAddDialogClickListener(final RSMOpenShiftAddActivity activity) {
		this.addActivity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		addActivity.showProgressBar();
		addActivity.submitOpenShift(false, "DEFAULT");
	}
}
