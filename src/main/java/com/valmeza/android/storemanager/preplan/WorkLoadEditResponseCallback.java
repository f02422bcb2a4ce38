/*
 * Retrofit callback for the workload edit request that turns its outcome into an RSMUpdateSchedule
 * event on the default EventBus. When the HTTP check passes, the body goes through
 * getServerResponse and the result is posted as a success. When the check fails, the error body is
 * parsed as RSMResponseData and its message is posted as a failure. A transport error is logged
 * and posted as a failure carrying the throwable's text.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WorkLoadEditResponseCallback implements Callback<JsonObject> {

	final RSMWorkLoadEditPopup popup;

	WorkLoadEditResponseCallback(RSMWorkLoadEditPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onFailure(Call<JsonObject> call, Throwable t) {
		ValmezaLogger.error(RSMWorkLoadEditPopup.logTag, new Exception(t));
		EventBus.getDefault().post(new RSMUpdateSchedule(false, t.toString(), false));
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
		if (!RSMNetworkManager.checkHttpRespCode(popup.context, response)) {
			String responseDataStr = RSMNetworkManager.getServerResponse(popup.context,
					(response.body()).toString());
			// No event is posted when the string returned by getServerResponse is null or empty.
			if (!RSMStringManager.isStringNullOrEmpty(responseDataStr))
				EventBus.getDefault().post(new RSMUpdateSchedule(true, responseDataStr, false));
		} else {
			// The failure message is carried in the error body
			try {
				Gson gson = new GsonBuilder().create();
				// errorBody().string() consumes the stream, so it can be read only once. Any read
				// or parse error is caught and logged below rather than posted.
				String serializedObj = response.errorBody().string();
				RSMResponseData responseData = gson.fromJson(serializedObj, RSMResponseData.class);
				// An error body whose message is null or empty produces no event.
				if (!RSMStringManager.isStringNullOrEmpty(responseData.getMessage()))
					EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
			} catch (Exception e) {
				ValmezaLogger.error(RSMWorkLoadEditPopup.logTag, e);
			}
		}
	}
}
