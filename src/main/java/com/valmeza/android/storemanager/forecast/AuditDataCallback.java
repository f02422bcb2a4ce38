/*
 * Receives the Retrofit result of the audit-data request made for RMSForecastEditActivity. On
 * failure it logs the throwable's message under the activity's TAG and stops the progress bar. On
 * a response, the boolean from RSMNetworkManager.checkHttpRespCode decides the path: false stores
 * and displays the body, true only stops the progress bar.
 */
package com.valmeza.android.storemanager.forecast;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.model.RSMDisplayForecastAuditData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AuditDataCallback implements Callback<ArrayList<ArrayList<RSMDisplayForecastAuditData>>> {
		final RMSForecastEditActivity activity;

		AuditDataCallback(RMSForecastEditActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onFailure(Call<ArrayList<ArrayList<RSMDisplayForecastAuditData>>> call, Throwable throwable) {
			ValmezaLogger.warn(RMSForecastEditActivity.TAG, throwable.getMessage());
			activity.stopProgressBar("");
		}

		@Override
		public void onResponse(Call<ArrayList<ArrayList<RSMDisplayForecastAuditData>>> call, Response<ArrayList<ArrayList<RSMDisplayForecastAuditData>>> response) {
			if (!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response, true)) {
				// The body is stored on the activity before displayAuditRecords is called, and
				// this branch does not stop the progress bar itself.
				activity.auditRecords = response.body();
				activity.displayAuditRecords();
			} else {
				activity.stopProgressBar("");
			}
		}
	}
