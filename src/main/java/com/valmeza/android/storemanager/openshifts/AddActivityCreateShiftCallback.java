/*
 * Handles the server reply to the create-open-shift request made by RSMOpenShiftAddActivity. On
 * failure it stops the progress bar, logs the message, and posts an RSMUpdateSchedule that carries
 * a localized string. On a usable reply it unwraps the body with
 * RSMNetworkManager.getServerResponse. If the global IS_ABOVE_STORE_LOGIN flag is set, it posts an
 * RSMOpenShiftOperationBus event and returns the created shift to the caller in a result Intent;
 * otherwise it posts an RSMUpdateSchedule with the reply text.
 */
package com.valmeza.android.storemanager.openshifts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddActivityCreateShiftCallback implements Callback<JsonObject> {
	final RSMOpenShiftAddActivity activity;

	AddActivityCreateShiftCallback(RSMOpenShiftAddActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<JsonObject> call, Throwable t) {
		activity.stopProgressBar("");
		ValmezaLogger.warn(RSMOpenShiftAddActivity.TAG, t.getMessage());
		EventBus.getDefault().post(new RSMUpdateSchedule(false,
				activity.getString(R.string.R_1000000000148), false));
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
		try{
			// When checkHttpRespCode returns true, the body is never read and only the progress
			// bar stops; the activity still finishes below.
			if(RSMNetworkManager.checkHttpRespCode(activity, response)){
				activity.stopProgressBar("");
			} else {
				String valJson = response.body().toString();
				valJson = RSMNetworkManager.getServerResponse(activity, valJson);
				if (!RSMUtility.isStringNullOrEmpty(valJson)) {
					if(RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
						EventBus.getDefault().post(new RSMOpenShiftOperationBus(
								activity.openShiftCount, valJson, false, true,
								null, true, false, false, false, false, false, false));
						Intent valReturnIntent = new Intent();
						// Reads metaInfo.createdShift from the raw body after the bus event has
						// already been posted; if either key is missing, the catch logs the error
						// and the activity stays open.
						JsonObject emp = response.body().get("metaInfo").getAsJsonObject().get("createdShift").getAsJsonObject();
						Gson gson = new GsonBuilder().create();
						RSMOpenShiftsData data = gson.fromJson(emp, RSMOpenShiftsData.class);
						Bundle extras = new Bundle();
						extras.putSerializable("CREATED_OPEN_SHIFT", data);
						valReturnIntent.putExtras(extras);
						activity.setResult(Activity.RESULT_CANCELED, valReturnIntent);
					} else {
						EventBus.getDefault().post(new RSMUpdateSchedule(true, valJson, false));
					}
				}
			}
			// Reached on both branches, so the screen closes after a rejected HTTP code as well as
			// after success; only an exception skips it.
			activity.finish();
		}catch (Exception e){
			activity.stopProgressBar("");
			ValmezaLogger.error(RSMOpenShiftAddActivity.TAG, e);
		}
	}
}
