/*
 * Handles the server reply to a sort preference request made by the sort preference fragment. On
 * failure it stops the progress bar, logs the error and posts an RSMUpdateSchedule event with a
 * string resource message. On an accepted reply with a non-empty message, it hides the keyboard,
 * clears the name field and shows the message in an alert.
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

class SortPrefClearCallback implements Callback<JsonObject> {

	final RSMWorkLoadSortPrefFragment fragment;

	SortPrefClearCallback(RSMWorkLoadSortPrefFragment sortPrefFragment) {
		this.fragment = sortPrefFragment;
	}

	@Override
	public void onFailure(Call<JsonObject> call, Throwable t) {

		fragment.stopProgressBar("");
		ValmezaLogger.warn(RSMWorkLoadSortPrefFragment.logTag, t.getMessage());
		EventBus
				.getDefault()
				.post(
						new RSMUpdateSchedule(false, fragment
								.getActivity().getString(
										R.string.R_1000000000148), false));
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

		try {
			// isSuccess is the negation of checkHttpRespCode, so the body is read only when that
			// check returns false.
			boolean isSuccess = !RSMNetworkManager
					.checkHttpRespCode(fragment.getActivity(), response, true);

			if (isSuccess) {

				String message = RSMNetworkManager.getServerResponse(fragment
						.getActivity(), response.body().toString());

				if (!RSMUtility.isStringNullOrEmpty(message)) {

					fragment.hideSoftKeyboard();
					fragment.mSortPrefNameEDT.setText("");
					fragment.showAlert(fragment
							.getString(R.string.R_1000000000435), message);

				}

			}

			// The progress bar stops on every path. The catch also covers a null body, because
			// calling toString on it throws.
			fragment.stopProgressBar("");

		} catch (Exception e) {
			fragment.stopProgressBar("");
			ValmezaLogger.error(RSMWorkLoadSortPrefFragment.logTag, e);
		}
	}

}
