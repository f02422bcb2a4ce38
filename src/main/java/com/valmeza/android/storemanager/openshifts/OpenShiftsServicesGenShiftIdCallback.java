/*
 * Relays a generated shift id string to a listener. Each outcome calls getGenShiftId exactly once:
 * with the body when checkHttpRespCode accepts the response, otherwise with null, so the listener
 * sees a failed call and a rejected response the same way.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.openshifts.listener.RSMOpenShiftListenerOnSuccess;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftsServicesGenShiftIdCallback implements Callback<String> {
	final RSMOpenShiftsServices services;
	final RSMOpenShiftListenerOnSuccess listener;

	OpenShiftsServicesGenShiftIdCallback(final RSMOpenShiftsServices services, final RSMOpenShiftListenerOnSuccess listener) {
		this.services = services;
		this.listener = listener;
	}

	@Override
	public void onFailure(final Call<String> call, final Throwable t) {
		ValmezaLogger.warn(RSMOpenShiftsServices.TAG, t.getMessage());
		listener.getGenShiftId(null);
	}

	@Override
	public void onResponse(final Call<String> call, final Response<String> response) {
		if (!RSMNetworkManager.checkHttpRespCode(services.context, response, true)) {
			// The id string is passed as received; an accepted response without a body also gives
			// null.
			listener.getGenShiftId(response.body());
		} else {
			listener.getGenShiftId(null);
		}
	}
}
