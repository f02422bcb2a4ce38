/*
 * Handles the reply to assigning an open shift from the responders fragment. For above-store
 * logins, a non-empty server message leads to reading the assigned shift from
 * metaInfo.assignedShift, lowering shiftCount by one, posting an RSMOpenShiftOperationBus that
 * carries that shift, and passing the new count back to the tab activity. Other logins post an
 * RSMUpdateSchedule. A reply that reaches the end stops the progress bar and finishes the
 * activity. A failed call finishes it and posts the failure message string.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftRespondersAssignCallback implements Callback<JsonObject> {
	final RSMOpenShiftRespondersFragment respondersFragment;

	OpenShiftRespondersAssignCallback(final RSMOpenShiftRespondersFragment fragment) {
		this.respondersFragment = fragment;
	}

	@Override
	public void onFailure(final Call<JsonObject> call, final Throwable t) {
		respondersFragment.stopProgressBar();
		ValmezaLogger.warn(RSMOpenShiftRespondersFragment.LOG_TAG, t.getMessage());
		respondersFragment.getActivity().finish();
		if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
			EventBus.getDefault().post(new RSMOpenShiftOperationBus(respondersFragment.shiftCount, respondersFragment.getString(R.string.R_1000000000148), false, false, null, false, false, false, false, false, false, false));
		} else {
			EventBus.getDefault().post(new RSMUpdateSchedule(false, respondersFragment.getString(R.string.R_1000000000148), false));
		}
	}

	@Override
	public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
		try {
			// A null body makes toString throw, which lands in the catch below.
			if (!RSMNetworkManager.checkHttpRespCode(respondersFragment.context, response)) {
				// Getting the response from the server
				final String serverResponse = RSMNetworkManager.getServerResponse(respondersFragment.context, response.body().toString());
				if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
					if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
						// metaInfo and assignedShift must both be present JSON objects; a missing
						// key gives null and a non-object throws, and either way the catch stops
						// the progress bar and logs but leaves the activity open with no event
						// posted.
						final JsonObject object = response.body().get("metaInfo").getAsJsonObject().get("assignedShift").getAsJsonObject();
						Gson gson = new GsonBuilder().create();
						final RSMScheduleShiftsData shift = gson.fromJson(object, RSMScheduleShiftsData.class);
						// The single parsed shift is wrapped in a list because the event takes a
						// list of shifts.
						final List<RSMScheduleShiftsData> shifts = new ArrayList<>();
						shifts.add(shift);
						// Example: 5 open shifts become 4; the decrement comes first so the event
						// and the tab activity callback both carry the new count.
						respondersFragment.shiftCount--;
						EventBus.getDefault().post(new RSMOpenShiftOperationBus(respondersFragment.shiftCount, serverResponse, true, true, shifts, false, true, false, false, false, false, false));
						((RSMOpenShiftTabActivity) respondersFragment.getActivity()).callBackIntentToOpenShifts(respondersFragment.shiftCount);
					} else {
						EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
					}
				}
			}
			// Also reached when checkHttpRespCode rejects the response or the message is empty, so
			// those cases close the activity with no event.
			respondersFragment.stopProgressBar("");
			respondersFragment.getActivity().finish();
		} catch (final Exception e) {
			respondersFragment.stopProgressBar("");
			ValmezaLogger.error(RSMOpenShiftRespondersFragment.LOG_TAG, e);
		}
	}
}
