/*
 * Handles a server reply whose body carries a statusCode. A code of 1 makes the fragment reload
 * its requests; any other code posts the server message as an RSMUpdateSchedule event. As in the
 * sibling callbacks, the body is read only when checkHttpRespCode returns false, and each branch
 * stops the progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StatusCodeCallback implements Callback<JsonObject> {

	final RSMRequestCalendarFragment fragment;

	StatusCodeCallback(RSMRequestCalendarFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onFailure(Call<JsonObject> call, Throwable t) {
		// A transport failure is logged and the progress bar stopped. Requests are not reloaded.
		ValmezaLogger.warn(RSMRequestCalendarFragment.logTag, t.getMessage());
		fragment.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

		try {

			if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
				String message = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
				// If the top-level statusCode field is missing, JsonObject.get returns null and
				// getAsInt throws, which the catch below handles.
				int statusCode = response.body().getAsJsonObject().get("statusCode").getAsInt();

				// For example, statusCode 1 calls reloadRequests, while 0 or 2 post the message as
				// an event instead.
				if (1 == statusCode) {
					fragment.reloadRequests();
				} else {
					EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
				}

				fragment.stopProgressBar("");
			} else {
				// When checkHttpRespCode returns true, the body is not read and only the
				// no-argument stopProgressBar runs.
				fragment.stopProgressBar();
			}
		} catch (Exception e) {
			ValmezaLogger.error(RSMRequestCalendarFragment.logTag, e);
			fragment.stopProgressBar("");
		}
	}
}
