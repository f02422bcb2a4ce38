/*
 * Receives the reply to the workload main data request made by the workload fragment. A reply that
 * passes the HTTP check and has a body is passed to processMainData. The progress bar is stopped
 * afterwards in every case.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workload.models.RSMWorkloadDataMainModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WorkloadDataCallback2 implements Callback<RSMWorkloadDataMainModel> {

	final RSMWorkloadFragment fragment;

	WorkloadDataCallback2(RSMWorkloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Call<RSMWorkloadDataMainModel> call, Throwable t) {
		fragment.stopProgressBar();
	}

	@Override
	public void onResponse(Call<RSMWorkloadDataMainModel> call,
			Response<RSMWorkloadDataMainModel> response) {

		if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(),
				response)) {
			if (response.body() != null) {
				try {
					// Only reached when checkHttpRespCode returns false and a body is present. A
					// processing exception is logged and stops the bar here, and the bar is
					// stopped again below. On failure, the no-argument stopProgressBar is used
					// instead.
					fragment.processMainData(response.body());
				} catch (Exception e) {
					fragment.stopProgressBar("");
					ValmezaLogger.error(RSMWorkloadFragment.logTag, e);
				}
				
			}

		}

		fragment.stopProgressBar("");
	}

}
