/*
 * Handles the server reply to a bulk approval on the request calendar. When the HTTP check returns
 * false and the server message is not empty, it marks every request number in the list APPROVED
 * and passes that map to the fragment's status update under action R_A. Failures and exceptions
 * are logged and stop the fragment's progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BulkApproveCallback implements Callback<JsonObject> {

	final RSMRequestCalendarFragment fragment;
	/**
	 * A raw list whose elements are cast to RSMBulkRequestData one by one. Any other element type
	 * throws ClassCastException, which the catch below handles.
	 */
	final List requestDataList;

	BulkApproveCallback(RSMRequestCalendarFragment fragment, List requestDataList) {
		this.fragment = fragment;
		this.requestDataList = requestDataList;
	}

	/**
	 * A transport failure only logs the message and stops the progress bar. Request statuses are
	 * left unchanged.
	 */
	@Override public void onFailure(Call<JsonObject> call, Throwable t) {
		ValmezaLogger.warn(RSMRequestCalendarFragment.logTag, t.getMessage());
		fragment.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
		try {

			// The body is parsed only when checkHttpRespCode returns false. When it returns true,
			// this method does nothing more.
			if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
				String message = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
				if (!RSMStringManager.isStringNullOrEmpty(message)) {
					Map<String, String> requestList = new HashMap<>();
					// Keys are request numbers as strings, so a repeated number gives only one
					// entry. For example, requests 12, 12 and 30 give a map of size 2.
					for (Object object : requestDataList) {
						RSMBulkRequestData data = (RSMBulkRequestData) object;
						requestList.put(String.valueOf(data.getRequestData().getRequestNo()), "APPROVED");
					}
					// An empty request list gives an empty map, so the server message is posted as
					// an RSMUpdateSchedule event instead of updating statuses.
					if (requestList.size() > 0) {
						RSMRequestCalendarFragment.updateRequestStatus(fragment, requestList, "R_A");
					} else {
						EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
					}
				}
				fragment.stopProgressBar("");
			}
		} catch (Exception e) {
			ValmezaLogger.error(RSMRequestCalendarFragment.logTag, e);
			fragment.stopProgressBar("");
		}
	}
}
