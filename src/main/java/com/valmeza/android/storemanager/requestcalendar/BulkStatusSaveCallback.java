/*
 * Handles the server reply to a bulk save of edited request statuses. When the HTTP check returns
 * false and a server message exists, each request's edited status code is translated to a status
 * name. The resulting map goes to the fragment's status update under action SAVE; an empty map
 * posts the message as an update event instead. Every branch of onResponse and onFailure ends by
 * stopping the progress bar, with the no-argument form when the check returns true.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BulkStatusSaveCallback implements Callback<JsonObject> {

	final RSMRequestCalendarFragment fragment;
	/**
	 * Expected to hold RSMBulkRequestData. It is read through an unchecked cast in the loop below.
	 */
	final List requestDataList;

	BulkStatusSaveCallback(RSMRequestCalendarFragment fragment, List requestDataList) {
		this.fragment = fragment;
		this.requestDataList = requestDataList;
	}

	/**
	 * A transport failure logs the message and stops the progress bar. No status mapping happens.
	 */
	@Override public void onFailure(Call<JsonObject> call, Throwable t) {
		ValmezaLogger.warn(RSMRequestCalendarFragment.logTag, t.getMessage());
		fragment.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
		try {

			if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
				String message = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
				// RSMUtility performs the empty check here. A null or empty message skips the
				// mapping, but the progress bar is still stopped.
				if (!RSMUtility.isStringNullOrEmpty(message)) {
					Map<String, String> requestList = new HashMap<>();
					// The cast to List<RSMBulkRequestData> is unchecked. A foreign element type
					// fails at each element access inside the loop, and the catch below handles
					// it.
					for (RSMBulkRequestData data : (List<RSMBulkRequestData>) requestDataList) {
						// P and R both become NOT_REVIEWED, A becomes APPROVED, D becomes DENIED
						// and C becomes CANCELLED. Any other code, including null, adds no entry.
						// For example, requests 5, 6 and 7 with codes A, X and C give {5=APPROVED,
						// 7=CANCELLED}.
						if ("P".equals(data.getEditedRequestStatus()) || "R".equals(data.getEditedRequestStatus())) {
							requestList.put(String.valueOf(data.getRequestData().getRequestNo()), "NOT_REVIEWED");
						} else if ("A".equals(data.getEditedRequestStatus())) {
							requestList.put(String.valueOf(data.getRequestData().getRequestNo()), "APPROVED");
						} else if ("D".equals(data.getEditedRequestStatus())) {
							requestList.put(String.valueOf(data.getRequestData().getRequestNo()), "DENIED");
						} else if ("C".equals(data.getEditedRequestStatus())) {
							requestList.put(String.valueOf(data.getRequestData().getRequestNo()), "CANCELLED");
						}
					}
					// If every edited code was unrecognised, the map is empty and only the server
					// message is posted.
					if (requestList.size() > 0) {
						RSMRequestCalendarFragment.updateRequestStatus(fragment, requestList, "SAVE");
					} else {
						EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
					}
				}
				fragment.stopProgressBar("");
			} else {
				// When checkHttpRespCode returns true, the no-argument stopProgressBar is used
				// instead of the empty-string form.
				fragment.stopProgressBar();
			}
		} catch (Exception e) {
			ValmezaLogger.error(RSMRequestCalendarFragment.logTag, e);
			fragment.stopProgressBar("");
		}
	}
}
