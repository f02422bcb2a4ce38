/*
 * Receives the notes list for a shift and stores it in the notes fragment's notes field, then
 * calls setShiftDetailsNotes. Every path that does not reach that call stops the progress bar with
 * an empty message.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesShiftDetailsCallback implements Callback<List<RSMSchDetailsNotesData>> {
	final RSMOpenShiftNotesPhoneFragment fragment;

	NotesShiftDetailsCallback(RSMOpenShiftNotesPhoneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Call<List<RSMSchDetailsNotesData>> call, Throwable t) {
		// The failure is logged only as its message. The progress bar is stopped so the fragment
		// does not wait indefinitely.
		ValmezaLogger.warn(RSMOpenShiftNotesPhoneFragment.logTag, t.getMessage());
		this.fragment.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<List<RSMSchDetailsNotesData>> call, Response<List<RSMSchDetailsNotesData>> response) {
		if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
			// notes is assigned before setShiftDetailsNotes so that call works from the new list.
			// Any exception in either step is logged and the progress bar stopped, rather than the
			// exception leaving the callback.
			try {
				this.fragment.notes = response.body();
				this.fragment.setShiftDetailsNotes();
			} catch (Exception e) {
				this.fragment.stopProgressBar("");
				ValmezaLogger.error(RSMOpenShiftNotesPhoneFragment.logTag, e);
			}
		} else {
			this.fragment.stopProgressBar("");
		}
	}
}
