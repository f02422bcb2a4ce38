/*
 * Handles the server reply to saving a single request. When the HTTP check returns false, a
 * non-empty server message is posted as an RSMUpdateSchedule event, with no local status map
 * built. Every branch stops the fragment's progress bar, with the no-argument form used when the
 * check returns true.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SingleSaveResponseCallback implements Callback<JsonObject> {

	final RSMRequestCalendarFragment fragment;

	SingleSaveResponseCallback(RSMRequestCalendarFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onFailure(Call<JsonObject> call, Throwable t) {
		// A network failure logs the message and stops the progress bar without posting an event.
		ValmezaLogger.warn(RSMRequestCalendarFragment.logTag, t.getMessage());
		fragment.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
		try {

			// The body is read only when checkHttpRespCode returns false. The else branch only
			// stops the progress bar.
			if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
				String message = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
				// An empty or null message posts nothing, but the progress bar is still stopped
				// just below.
				if (!RSMStringManager.isStringNullOrEmpty(message)) {
					EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
				}
				fragment.stopProgressBar("");
			} else {
				fragment.stopProgressBar();
			}
		} catch (Exception e) {
			// Exceptions such as a null body are logged, and the empty-string stopProgressBar form
			// is called.
			ValmezaLogger.error(RSMRequestCalendarFragment.logTag, e);
			fragment.stopProgressBar("");
		}
	}
}
