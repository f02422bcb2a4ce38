/*
 * Dialog button listener that only dismisses the dialog it belongs to, whatever the which index;
 * it changes nothing in the schedule fragment.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.DialogInterface;

class ScheduleDialogDismissListener implements android.content.DialogInterface.OnClickListener{

	final RSMScheduleFragment fragment;

	ScheduleDialogDismissListener(RSMScheduleFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
