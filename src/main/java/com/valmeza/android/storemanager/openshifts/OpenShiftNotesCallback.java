/*
 * Handles the reply to an open-shift notes request from the notes fragment. A reply that passes
 * checkHttpRespCode and carries a non-empty server message lowers the shift's note count by one,
 * reopens the open-shift tab activity on tab 1 with the shift, counts, date range and unit ids,
 * closes the current activity, and posts a refresh event. Above-store logins get an
 * RSMOpenShiftOperationBus and other logins an RSMUpdateSchedule, on success and failure alike. A
 * failed call closes the activity and posts the failure message string instead. Every path,
 * including the catch, stops the progress bar.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftNotesCallback implements Callback<JsonObject> {
	final RSMOpenShiftNotesFragment notesFragment;

	OpenShiftNotesCallback(final RSMOpenShiftNotesFragment fragment) {
		this.notesFragment = fragment;
	}

	@Override
	public void onFailure(final Call<JsonObject> call, final Throwable t) {
		// The progress bar is stopped before the activity is finished so the indicator does not
		// outlive the screen.
		notesFragment.stopProgressBar("");
		ValmezaLogger.warn(RSMOpenShiftNotesFragment.LOG_TAG, t.getMessage());
		notesFragment.getActivity().finish();
		if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
			EventBus.getDefault().post(new RSMOpenShiftOperationBus(notesFragment.openShiftCount, notesFragment.getString(R.string.R_1000000000148), false, false, null, false, false, true, false, false, false, false));
		} else {
			EventBus.getDefault().post(new RSMUpdateSchedule(false, notesFragment.getString(R.string.R_1000000000148), false));
		}
	}

	@Override
	public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
		try {
			// A null body makes toString throw; the catch then stops the progress bar and logs,
			// but leaves the activity open and posts no event.
			if (!RSMNetworkManager.checkHttpRespCode(notesFragment.context, response)) {
				// Getting the response from the server
				final String serverResponse = RSMNetworkManager.getServerResponse(notesFragment.getActivity(), response.body().toString());
				// An empty server message skips navigation and the event entirely; only the
				// progress bar is stopped below.
				if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
					// Intent calling to the parent activity
					final Intent i = new Intent(notesFragment.getActivity(), RSMOpenShiftTabActivity.class);
					final Bundle bundle = new Bundle();
					//need to update latest notes count after notes is deleted
					notesFragment.openShiftTotal = notesFragment.openShift.getNoteCount() - 1;
					notesFragment.openShift.setNoteCount(notesFragment.openShiftTotal);
					bundle.putSerializable("OPEN_SHIFT_DATA", notesFragment.openShift);
					bundle.putInt("SELECTED_TAB", 1);
					bundle.putInt("OPEN_SHIFT_COUNT", notesFragment.openShiftCount);
					bundle.putString("START_DATE", notesFragment.startDate);
					bundle.putString("END_DATE", notesFragment.endDate);
					bundle.putBoolean("IS_DETAILS_EDITABLE", true);
					bundle.putSerializable("UNIT_IDS", notesFragment.unitIds);
					bundle.putSerializable("PUBLISHED_STORE_UNIT_IDS", notesFragment.publishedStoreUnitIds);
					i.putExtras(bundle);
					// The current activity is finished before the tab activity starts, so the
					// reopened screen replaces it instead of stacking on top of it.
					notesFragment.getActivity().finish();
					notesFragment.startActivity(i);
					// The success flag differs from the failure event: true here, false in
					// onFailure, so listeners can tell the two apart.
					if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
						EventBus.getDefault().post(new RSMOpenShiftOperationBus(notesFragment.openShiftCount, serverResponse, false, true, null, false, false, true, false, false, false, false));
					} else {
						EventBus.getDefault().post(new RSMUpdateSchedule(false, serverResponse, true));
					}
				}
				notesFragment.stopProgressBar("");
			} else {
				notesFragment.stopProgressBar("");
			}
		} catch (final Exception e) {
			notesFragment.stopProgressBar("");
			ValmezaLogger.error(RSMOpenShiftNotesFragment.LOG_TAG, e);
		}
	}
}
