/*
 * Handles the server reply to a notes change on an open shift. On success it reads the server
 * message and lowers this shift's note count in the global OPEN_SHIFT_MAP. It then stores the map
 * again, posts an edit event with the new count, and has the fragment reload its notes list. On
 * failure it cancels and closes the activity, then posts a schedule update event carrying a
 * message string.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.app.Activity;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesUpdateCallback implements Callback<JsonObject> {
	final RSMOpenShiftNotesPhoneFragment fragment;

	NotesUpdateCallback(RSMOpenShiftNotesPhoneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Call<JsonObject> call, Throwable t) {
		this.fragment.stopProgressBar("");
		ValmezaLogger.warn(RSMOpenShiftNotesPhoneFragment.logTag, t.getMessage());
		// The caller receives RESULT_CANCELED as the activity closes.
		this.fragment.getActivity().setResult(Activity.RESULT_CANCELED);
		this.fragment.getActivity().finish();
		EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
		try {
			if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
				// The body is passed as text to getServerResponse. A null or empty message skips
				// the count update, but the notes list is still reloaded below.
				String notesUpdMsg = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
				if (!RSMUtility.isStringNullOrEmpty(notesUpdMsg)) {
					// decrement the cached note count of this shift
					Map map = (Map) RSMGlobalData.getInstance().get(new NoteCountMapTypeToken(this).getType(), "OPEN_SHIFT_MAP");
					// The count drops only when it is not already zero, so a cached 0 stays 0. For
					// example, a count of 3 becomes 2, and the posted event reports 2.
					if (((RSMOpenShiftsData) map.get(Integer.valueOf(this.fragment.openShift.getShiftSeqNo()))).getNoteCount() != 0) {
						((RSMOpenShiftsData) map.get(this.fragment.openShift.getShiftSeqNo())).setNoteCount(((RSMOpenShiftsData) map.get(this.fragment.openShift.getShiftSeqNo())).getNoteCount() - 1);
						RSMGlobalData.getInstance().put(new NoteCountMapTypeTokenAlt(this).getType(), "OPEN_SHIFT_MAP", map);
						EventBus.getDefault().post(new RSMNotesOperationEvent(true, notesUpdMsg, RSMNotesOperationEvent.EDIT, ((RSMOpenShiftsData) map.get(this.fragment.openShift.getShiftSeqNo())).getNoteCount()));
					}
				}
			}
			// Runs whether or not the count changed, and also when checkHttpRespCode flags the
			// response, so the list is refetched on every path that does not throw.
			this.fragment.getShiftDetailsNotesList();
		} catch (Exception e) {
			// Any exception thrown above stops the progress bar and is logged, and the notes list
			// reload is skipped.
			this.fragment.stopProgressBar("");
			ValmezaLogger.error(RSMOpenShiftNotesPhoneFragment.logTag, e);
		}
	}
}
