/*
 * Handles the server reply to an add-local-task request for RSMAddLocalTaskActivity. A status code
 * of "1" posts a success RSMUpdateSchedule on the default EventBus and finishes the activity.
 * Another status posts a failure event with the server message and keeps the screen open.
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

class AddLocalTaskResponseCallback implements retrofit2.Callback<RSMResponseData>
{
	private final RSMAddLocalTaskActivity	activity;

	AddLocalTaskResponseCallback(final RSMAddLocalTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(final Call<RSMResponseData> call, final Throwable t)
	{
		this.activity.stopProgressBar("");
		// A network failure stops the progress bar and is logged under the activity's tag, with no
		// event posted.
		ValmezaLogger.warn(RSMAddLocalTaskActivity.TAG, t.getMessage());
	}

	@Override
	public void onResponse(final Call<RSMResponseData> call, final Response<RSMResponseData> response)
	{
		// The body is read only when this check returns false. Otherwise the progress bar is
		// stopped and nothing is posted.
		if (!RSMNetworkManager.checkHttpRespCode(this.activity.getApplicationContext(), response, false))
		{
			final RSMResponseData responseData = response.body();
			if ("1".equals(responseData.getStatusCode()))
			{
				EventBus.getDefault().post(new RSMUpdateSchedule(true, responseData.getMessage(), false));
				this.activity.finish();
			}
			else
			{
				EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
			}
		}
		else
		{
			this.activity.stopProgressBar("");
		}
	}
}
