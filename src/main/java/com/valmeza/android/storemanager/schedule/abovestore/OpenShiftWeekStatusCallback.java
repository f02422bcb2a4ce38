/*
 * Stores the reply to a per-unit week status request in the activity's coreStatusByUnit and stops
 * the progress bar whether the call fails or succeeds.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftWeekStatusCallback implements Callback<Map<String, RSMWeekCoreStatus>> {
	// region Link fields
	final RSMAboveStoreOpenShiftActivity activity;
	// endregion

	OpenShiftWeekStatusCallback(RSMAboveStoreOpenShiftActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<Map<String, RSMWeekCoreStatus>> call, Throwable t) {
		// A failure only logs the message under the activity's tag; coreStatusByUnit keeps its
		// earlier value.
		ValmezaLogger.warn(RSMAboveStoreOpenShiftActivity.TAG, t.getMessage());
		activity.stopProgressBar();
	}

	@Override
	public void onResponse(Call<Map<String, RSMWeekCoreStatus>> call, Response<Map<String, RSMWeekCoreStatus>> response) {
		if (!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response)) {
			// The body is copied into a new HashMap that replaces the field instead of merging
			// into it.
			activity.coreStatusByUnit = new HashMap<>(response.body());
		}
		activity.stopProgressBar();
	}
}
