/*
 * Handles the JSON reply to the meeting/training submission for RSMMeetingTrainingTabActivity.
 * When the HTTP check passes, it posts the server message as a success RSMUpdateSchedule, sets
 * RESULT_OK and finishes. When the check fails, it parses the error body into RSMResponseData and
 * posts its message as a failure event. The progress bar is stopped on every path.
 */
package com.valmeza.android.storemanager.preplan;

import android.app.Activity;
import android.content.Intent;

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

class MeetingTrainingResponseCallback implements Callback<JsonObject>
{
	private final RSMMeetingTrainingTabActivity	activity;

	MeetingTrainingResponseCallback(final RSMMeetingTrainingTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(final Call<JsonObject> call, final Throwable t)
	{
		this.activity.stopProgressBar();
	}

	@Override
	public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
	{
		if (!RSMNetworkManager.checkHttpRespCode(this.activity, response))
		{
			// The activity finishes even when the message is empty. Only the success event and
			// RESULT_OK depend on the message being non-empty.
			String message = RSMNetworkManager.getServerResponse(this.activity, response.body().toString());
			if (!RSMStringManager.isStringNullOrEmpty(message))
			{
				EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
				Intent output = new Intent();
				this.activity.setResult(Activity.RESULT_OK, output);
			}
			this.activity.finish();
		}
		else
		{
			try
			{
				Gson gson = new GsonBuilder().create();
				// Any exception here is caught and logged, including a null error body or a read
				// or parse failure.
				RSMResponseData errorObj = gson.fromJson(response.errorBody().string(), RSMResponseData.class);

				if (!RSMStringManager.isStringNullOrEmpty(errorObj.getMessage()))
				{
					EventBus.getDefault().post(new RSMUpdateSchedule(false, errorObj.getMessage(), false));
				}
			}
			catch (Exception e)
			{
				ValmezaLogger.error(RSMMeetingTrainingTabActivity.TAG, e);
			}

		}
		// This also runs after finish on the success path.
		this.activity.stopProgressBar();
	}
}
