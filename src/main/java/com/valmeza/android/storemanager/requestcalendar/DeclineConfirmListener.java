/*
 * Positive-button handler for the decline dialog. It asks the owning activity to decline the
 * captured request.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class DeclineConfirmListener implements DialogInterface.OnClickListener {
	final RequestListActionListener listener;
	final RSMWeeklyRequestData data;

	DeclineConfirmListener(RequestListActionListener listener, RSMWeeklyRequestData data) {
		this.listener = listener;
		this.data = data;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any exception from declineRequest is logged instead of thrown, so it cannot escape the
		// dialog's click dispatch.
		try {
			listener.activity.declineRequest(data);
		} catch (Exception e) {
			ValmezaLogger.error("$", e);
		}
	}
}
