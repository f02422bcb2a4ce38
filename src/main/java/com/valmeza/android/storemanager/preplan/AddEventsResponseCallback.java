/*
 * Handles the server reply to an add-events request for RSMAddEventsActivity. A status code of "1"
 * posts a success RSMUpdateSchedule on the default EventBus and finishes the activity. Any other
 * status posts a failure event with the server message and leaves the screen open.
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

class AddEventsResponseCallback implements retrofit2.Callback<RSMResponseData>
{
	private final RSMAddEventsActivity	activity;

	AddEventsResponseCallback(final RSMAddEventsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(final Call<RSMResponseData> call, final Throwable t)
	{
		this.activity.stopProgressBar("");
		// A network failure is only logged under the activity's tag, and no EventBus event is
		// posted for it.
		ValmezaLogger.warn(RSMAddEventsActivity.TAG, t.getMessage());
	}

	@Override
	public void onResponse(final Call<RSMResponseData> call, final Response<RSMResponseData> response)
	{
		if (!RSMNetworkManager.checkHttpRespCode(this.activity.getApplicationContext(), response, false))
		{
			final RSMResponseData responseData = response.body();
			if (responseData != null)
			{
				// The comparison starts from the literal, so a null status code counts as failure.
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
		}
		else
		{
			this.activity.stopProgressBar("");
		}
	}
}
