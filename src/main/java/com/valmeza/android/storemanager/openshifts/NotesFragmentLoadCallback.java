/*
 * Retrofit callback for loading an open shift's notes. On failure, or when checkHttpRespCode
 * returns true, it only stops the progress bar; otherwise it hands the response body to
 * setOpenShiftNotes and then stops the bar.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesFragmentLoadCallback implements Callback<List<RSMSchDetailsNotesData>> {

	final RSMOpenShiftNotesFragment fragment;

	NotesFragmentLoadCallback(RSMOpenShiftNotesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Call<List<RSMSchDetailsNotesData>> call, Throwable t) {
		fragment.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<List<RSMSchDetailsNotesData>> call, Response<List<RSMSchDetailsNotesData>> response) {
		// Reads the fragment's context field, so that field must be set by the time the reply
		// arrives.
		if (RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
			fragment.stopProgressBar("");
		} else {
			fragment.setOpenShiftNotes(response.body());
			fragment.stopProgressBar("");
		}
	}
}
