/*
 * Handles the string reply of a request made from RMSForecastEditActivity. Both outcomes end with
 * the progress bar stopped: a failure stops it and then logs the throwable's message under the
 * activity's TAG. A response first goes through checkHttpRespCode, whose boolean result does not
 * change the path.
 */
package com.valmeza.android.storemanager.forecast;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StringResponseCallback implements Callback<String> {
		final RMSForecastEditActivity activity;

		StringResponseCallback(RMSForecastEditActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onFailure(Call<String> call, Throwable throwable) {
			activity.stopProgressBar("");
			ValmezaLogger.warn(RMSForecastEditActivity.TAG, throwable.getMessage());
		}

		@Override
		public void onResponse(Call<String> call, Response<String> response) {
			RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response, true);
			activity.stopProgressBar("");
		}
	}
