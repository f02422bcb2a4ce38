/*
 * Reports the result of a publish request: a failed call is logged and announced on the default
 * EventBus as an RSMUpdateSchedule event, while a response that checkHttpRespCode lets through
 * becomes a server message sent to the caller's onAboveStorePublishSchedule.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccessTemp;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PublishScheduleCallback2 implements Callback<JsonObject> {
	// region Link fields
	final AboveStoreServiceImpl service;
	final RSMAboveStoreOnSuccessTemp callback;
	// endregion

	PublishScheduleCallback2(AboveStoreServiceImpl service, RSMAboveStoreOnSuccessTemp callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<JsonObject> call, Throwable t) {
		ValmezaLogger.warn(AboveStoreServiceImpl.TAG, t.getMessage());
		// The caller's callback is not called here; bus listeners receive the event instead,
		// carrying an error string loaded through the service's context.
		EventBus.getDefault().post(new RSMUpdateSchedule(false, service.context.getString(R.string.R_1000000000148), false));
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
		if (!RSMNetworkManager.checkHttpRespCode(service.context, response, false)) {
			ValmezaLogger.warn(AboveStoreServiceImpl.TAG, "" + response.body());
			// The JSON body is turned to text for getServerResponse; the flag passed along is
			// Retrofit's isSuccessful, true for 2xx codes.
			String serverResponse = RSMNetworkManager.getServerResponse(service.context, response.body().toString());
			callback.onAboveStorePublishSchedule(serverResponse, response.isSuccessful());
		}
	}
}
