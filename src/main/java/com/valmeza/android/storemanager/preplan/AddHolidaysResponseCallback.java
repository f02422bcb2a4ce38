/*
 * Retrofit callback for the add-holidays request that checks the HTTP result and reports the
 * server's outcome as an RSMUpdateSchedule event on the default EventBus. A status code of "1"
 * posts a success event and closes the activity. Any other code posts a failure event with the
 * server message and leaves the screen open.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddHolidaysResponseCallback implements Callback<RSMResponseData> {
	final RSMAddHolidaysActivity activity;

	AddHolidaysResponseCallback(RSMAddHolidaysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<RSMResponseData> call, Throwable t) {
		// A transport failure is only logged, and no event is posted.
		ValmezaLogger.warn(RSMAddHolidaysActivity.TAG, t.getMessage());
	}

	@Override
	public void onResponse(Call<RSMResponseData> call, final Response<RSMResponseData> response) {
		// A false result from checkHttpRespCode means the HTTP check passed, so the body is read.
		// A true result skips the body and stops the progress bar with an empty message.
		if (!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response, false)) {
			RSMResponseData responseData = response.body();
			if ("1".equals(responseData.getStatusCode())) {
				EventBus.getDefault().post(new RSMUpdateSchedule(true, responseData.getMessage(), false));
				activity.finish();
			} else {
				EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
			}
		} else {
			activity.stopProgressBar("");
		}
	}
}
