/*
 * Handles the reply to copying an open shift to a set of target dates from the move fragment. A
 * non-empty server message posts a refresh event: above-store logins adjust openShiftCount and
 * pass it both in an RSMOpenShiftOperationBus and to the tab activity, while other logins post an
 * RSMUpdateSchedule. A reply that reaches the end stops the progress bar and finishes the
 * activity. A failed call finishes it and posts the failure message string.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftCopyPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftsMoveCopyCallback implements Callback<JsonObject> {
	final RSMOpenShiftsMoveFragment moveFragment;
	/**
	 * The post data sent with the copy request; only its number of target dates is read here, to
	 * adjust the open-shift count.
	 */
	final RSMOpenShiftCopyPostData copyPostData;

	OpenShiftsMoveCopyCallback(final RSMOpenShiftsMoveFragment fragment, final RSMOpenShiftCopyPostData copyPostData) {
		this.moveFragment = fragment;
		this.copyPostData = copyPostData;
	}

	@Override
	public void onFailure(final Call<JsonObject> call, final Throwable t) {
		moveFragment.stopProgressBar();
		ValmezaLogger.warn(RSMOpenShiftsMoveFragment.logTag, t.getMessage());
		moveFragment.getActivity().finish();
		if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
			EventBus.getDefault().post(new RSMOpenShiftOperationBus(moveFragment.openShiftCount, moveFragment.getString(R.string.R_1000000000148), false, false, null, false, false, false, false, false, false, false));
		} else {
			EventBus.getDefault().post(new RSMUpdateSchedule(false, moveFragment.getString(R.string.R_1000000000148), false));
		}
	}

	@Override
	public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
		try {
			// A null body makes toString throw; the catch then stops the progress bar and logs but
			// does not finish the activity.
			if (!RSMNetworkManager.checkHttpRespCode(moveFragment.context, response)) {
				// Getting the response from the server
				final String copyServerResponse = RSMNetworkManager.getServerResponse(moveFragment.context, response.body().toString());
				// An empty message posts nothing, yet the activity is still finished below.
				if (!RSMStringManager.isStringNullOrEmpty(copyServerResponse)) {
					if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
					    moveFragment.openShiftCount--;
					    // Example: with 4 open shifts and 3 target dates the count becomes 4 - 1 +
					    // 3 = 6, so one is removed and one is added for each target date.
					    moveFragment.openShiftCount = moveFragment.openShiftCount + copyPostData.getTargetDates().size();
						// The count is updated before the event is built, so the event and the tab
						// activity callback carry the same value.
						EventBus.getDefault().post(new RSMOpenShiftOperationBus(moveFragment.openShiftCount, copyServerResponse, false, true, null, false, false, false, false, false, true, false));
						((RSMOpenShiftTabActivity) moveFragment.getActivity()).callBackIntentToOpenShifts(moveFragment.openShiftCount);
					} else {
						EventBus.getDefault().post(new RSMUpdateSchedule(true, copyServerResponse, false));
					}
				}
			}
			moveFragment.stopProgressBar("");
			// Reached also when checkHttpRespCode rejects the response, so that case closes the
			// activity with no event.
			moveFragment.getActivity().finish();
		} catch (final Exception e) {
			moveFragment.stopProgressBar("");
			ValmezaLogger.error(RSMOpenShiftsMoveFragment.logTag, e);
		}
	}
}
