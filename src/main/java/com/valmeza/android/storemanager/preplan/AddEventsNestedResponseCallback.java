/*
 * Handles the server reply to a request started from an EventDeleteConfirmListener, and reaches
 * the add-events screen through that listener's activity field. A status code of "1" posts a
 * success RSMUpdateSchedule on the default EventBus and finishes the screen. Any other status
 * posts a failure event with the server message and stops the progress bar.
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

class AddEventsNestedResponseCallback implements retrofit2.Callback<RSMResponseData>
{
	private final EventDeleteConfirmListener	holder;

	AddEventsNestedResponseCallback(final EventDeleteConfirmListener holder) {
		this.holder = holder;
	}

	@Override
	public void onFailure(final Call<RSMResponseData> call, final Throwable t)
	{
		this.holder.activity.stopProgressBar("");
		ValmezaLogger.warn(RSMAddEventsActivity.TAG, t.getMessage());
	}

	@Override
	public void onResponse(final Call<RSMResponseData> call, final Response<RSMResponseData> response)
	{
		// A false result from checkHttpRespCode leads to reading the body. A true result only
		// stops the progress bar and posts nothing.
		if (!RSMNetworkManager.checkHttpRespCode(this.holder.activity.getApplicationContext(), response, false))
		{
			final RSMResponseData responseData = response.body();
			if (responseData != null)
			{
				// The comparison starts from the literal, so a null status code falls to the
				// failure branch instead of throwing.
				if ("1".equals(responseData.getStatusCode()))
				{
					EventBus.getDefault().post(new RSMUpdateSchedule(true, responseData.getMessage(), false));
					this.holder.activity.finish();
				}
				else
				{
					EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
					this.holder.activity.stopProgressBar("");
				}
			}
		}
		else
		{
			this.holder.activity.stopProgressBar("");
		}
	}
}
