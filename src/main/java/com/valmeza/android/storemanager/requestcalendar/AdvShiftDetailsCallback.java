/*
 * Retrofit callback for a JSON request made by RSMAdvShiftDetailsFragment. Retrofit invokes
 * exactly one of onFailure or onResponse for each call.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdvShiftDetailsCallback implements Callback<JsonObject> {
	final RSMAdvShiftDetailsFragment fragment;

	AdvShiftDetailsCallback(RSMAdvShiftDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Call<JsonObject> call, Throwable th) {
		fragment.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
		// The body runs only when checkHttpRespCode returns false. A non-empty message from
		// getServerResponse is posted on the default EventBus as an RSMUpdateSchedule event; then
		// the progress bar stops and the host activity finishes.
		if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
			String assignResp = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
			if (!RSMUtility.isStringNullOrEmpty(assignResp)) {
				EventBus.getDefault().post(new RSMUpdateSchedule(true, assignResp, false));
			}
			fragment.stopProgressBar("");
			fragment.getActivity().finish();
		}
	}
}
