/*
 * Receives the advance shift assignment list for the responders fragment. A successful status
 * passes the body to parseAdvShiftData and then calls setAssignList, in that order, so the list is
 * parsed before it is shown. A failed call logs its message and stops the progress bar, and an
 * unsuccessful status only stops it.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftRespondersAdvShiftCallback implements Callback<List<RSMAdvShiftAssignData>> {
	final RSMOpenShiftRespondersFragment respondersFragment;

	OpenShiftRespondersAdvShiftCallback(final RSMOpenShiftRespondersFragment fragment) {
		this.respondersFragment = fragment;
	}

	@Override
	public void onFailure(final Call<List<RSMAdvShiftAssignData>> call, final Throwable t) {
		ValmezaLogger.warn(RSMOpenShiftRespondersFragment.LOG_TAG, t.getMessage());
		respondersFragment.stopProgressBar();
	}

	@Override
	public void onResponse(final Call<List<RSMAdvShiftAssignData>> call, final Response<List<RSMAdvShiftAssignData>> response) {
		// isSuccessful is true only for 2xx codes; even then the body may be null and is handed on
		// as is.
		if (response.isSuccessful()) {
			final List<RSMAdvShiftAssignData> res = response.body();
			respondersFragment.parseAdvShiftData(res);
			respondersFragment.setAssignList();
		} else {
			respondersFragment.stopProgressBar();
		}
	}
}
