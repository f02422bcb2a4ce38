/*
 * Relays the daily open-shift list to a listener. Each outcome calls getDailyOpenShifts exactly
 * once: with the body when checkHttpRespCode accepts the response, otherwise with null, so null is
 * the listener's only sign of a failed call or rejected response.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.openshifts.listener.RSMOpenShiftListenerSuccess;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftsServicesDailyCallback implements Callback<List<RSMOpenShiftsData>> {
	final RSMOpenShiftsServices services;
	/**
	 * The receiver of the result; it is called from both onFailure and onResponse.
	 */
	final RSMOpenShiftListenerSuccess listener;

	OpenShiftsServicesDailyCallback(final RSMOpenShiftsServices services, final RSMOpenShiftListenerSuccess listener) {
		this.services = services;
		this.listener = listener;
	}

	@Override
	public void onFailure(final Call<List<RSMOpenShiftsData>> call, final Throwable t) {
		ValmezaLogger.warn(RSMOpenShiftsServices.TAG, t.getMessage());
		listener.getDailyOpenShifts(null);
	}

	@Override
	public void onResponse(final Call<List<RSMOpenShiftsData>> call, final Response<List<RSMOpenShiftsData>> response) {
		if (!RSMNetworkManager.checkHttpRespCode(services.context, response, true)) {
			// An accepted response can still have a null body, and the listener then cannot tell
			// it apart from an error.
			listener.getDailyOpenShifts(response.body());
		} else {
			listener.getDailyOpenShifts(null);
		}
	}
}
