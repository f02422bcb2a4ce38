/*
 * Retrofit callback that loads the assign list into RSMAssignAdvertiseShiftFragment. It writes the
 * fragment's fields directly and then asks the fragment to display them.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignAdvertiseShiftCallback implements Callback<List<RSMAdvShiftAssignData>> {
	final RSMAssignAdvertiseShiftFragment fragment;

	AssignAdvertiseShiftCallback(RSMAssignAdvertiseShiftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Call<List<RSMAdvShiftAssignData>> call, Throwable t) {
		ValmezaLogger.warn(RSMAssignAdvertiseShiftFragment.TAG, t.getMessage());
		fragment.stopProgressBar();
	}

	@Override
	public void onResponse(Call<List<RSMAdvShiftAssignData>> call, Response<List<RSMAdvShiftAssignData>> response) {
		try {
			// The early return skips stopProgressBar below. That call therefore runs only when
			// checkHttpRespCode returns true or when an exception is caught.
			if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
				fragment.advShiftAssignList = response.body();
				fragment.isLoading = false;
				fragment.isRefreshing = false;
				fragment.showAssignData(fragment.advShiftAssignList);
				return;
			}
			fragment.stopProgressBar();
		} catch (Exception e) {
			fragment.stopProgressBar();
			ValmezaLogger.error(RSMAssignAdvertiseShiftFragment.TAG, e);
		}
	}
}
