/*
 * Handles the server reply to a sort preference request from the sort preference fragment. On
 * failure it stops the progress bar, logs the error and posts an RSMUpdateSchedule event with a
 * string resource message. On an accepted reply with a non-empty message, it shows that message in
 * an alert and then dismisses the fragment.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SortPrefRequestCallback implements Callback<JsonObject> {

	final RSMWorkLoadSortPrefFragment fragment;

	SortPrefRequestCallback(RSMWorkLoadSortPrefFragment sortPrefFragment) {
		this.fragment = sortPrefFragment;
	}

	@Override
	public void onFailure(Call<JsonObject> call, Throwable t) {

		fragment.stopProgressBar("");
		ValmezaLogger.warn(RSMWorkLoadSortPrefFragment.logTag, t.getMessage());

		EventBus.getDefault().post(
				new RSMUpdateSchedule(false, fragment
						.getActivity()
						.getString(R.string.R_1000000000148), false));

	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

		try {
			// The reply is processed only when checkHttpRespCode returns false, hence the
			// negation.
			boolean isSuccess = !RSMNetworkManager
					.checkHttpRespCode(fragment.getActivity(), response, true);
			if (isSuccess) {

				String message = RSMNetworkManager.getServerResponse(fragment
						.getActivity(), response.body().toString());
				// The alert is shown before the dismissal. dismissAllowingStateLoss does not throw
				// if the fragment's state has already been saved.
				if (!RSMUtility.isStringNullOrEmpty(message)) {
					fragment.showAlert(fragment
							.getString(R.string.R_1000000000435), message);
					fragment.dismissAllowingStateLoss();
				}

			}
			// Reached on every non-throwing path. The catch stops the bar as well, including when
			// a null body throws on toString.
			fragment.stopProgressBar("");
		} catch (Exception e) {
			fragment.stopProgressBar("");
			ValmezaLogger.error(RSMWorkLoadSortPrefFragment.logTag, e);
		}
		
	}
}
