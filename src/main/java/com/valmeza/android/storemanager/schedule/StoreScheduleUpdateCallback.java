/*
 * Handles the Retrofit reply to a store schedule update. A failed call or an unreadable body only
 * stops the fragment's progress bar. Otherwise the body text goes through
 * RSMNetworkManager.getServerResponse, and any non-empty result is posted on the default EventBus,
 * as an RSMUpdateShiftEvent when RSMGlobalData's IS_ABOVE_STORE_LOGIN flag is set and as an
 * RSMUpdateSchedule otherwise.
 */
package com.valmeza.android.storemanager.schedule;

import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StoreScheduleUpdateCallback implements Callback<ResponseBody> {

	final RSMStoreManagerSchFragment fragment;

	StoreScheduleUpdateCallback(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable throwable) {
		fragment.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<ResponseBody> call,
			Response<ResponseBody> response) {
		
		try {
			// Reads the success body, or the error body when the body is null, so error replies
			// still reach getServerResponse; ResponseBody.string() consumes the stream, so each
			// body is read once.
			String s = RSMNetworkManager.getServerResponse(
					fragment.context, response
							.body() == null ? response.errorBody().string()
							: response.body().string());
			fragment.stopProgressBar("");
			// A null or empty result posts no event; the progress bar has already been stopped
			// above.
			if (!RSMUtility.isStringNullOrEmpty(s)) {
				if (RSMGlobalData.getInstance().getBoolean(
						"IS_ABOVE_STORE_LOGIN")) {
					EventBus.getDefault().post(
							new RSMUpdateShiftEvent(true, s, 0, null, false,
									true));
				} else {
					EventBus.getDefault().post(
							new RSMUpdateSchedule(true, s, false));
				}
			}
		} catch (IOException exception) {
			ValmezaLogger.warn(RSMStoreManagerSchFragment.TAG, exception
					.getMessage());
			fragment.stopProgressBar("");
		}
	}
}
