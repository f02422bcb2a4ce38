/*
 * A dialog button handler that reloads pending requests on the phone list screen, whichever dialog
 * button was pressed.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class PendingListDialogConfirmListener implements DialogInterface.OnClickListener {

	final RSMRequestCalendarPendingRequestList_Phone phone;

	PendingListDialogConfirmListener(RSMRequestCalendarPendingRequestList_Phone phone) {
		this.phone = phone;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Exceptions from fetchRequests are logged under the list's tag, so they do not propagate
		// out of the dialog callback.
		try {
			phone.fetchRequests();
		} catch (Exception e) {
			ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
		}
	}

}
