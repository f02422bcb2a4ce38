/*
 * Completes the notes edit request for the edit fragment. On failure it finishes the hosting
 * activity and posts an RSMUpdateSchedule carrying false and a string resource on the default
 * EventBus. On a usable response with non-empty server text it posts one carrying true and that
 * text. It then stops the progress bar and finishes the activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesEditCallback implements Callback<JsonObject> {
    final RSMTimecardNotesDetailsEditFragment fragment;

    NotesEditCallback(RSMTimecardNotesDetailsEditFragment notesEditFragment) {
        this.fragment = notesEditFragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            // The fragment is still used after finish, for stopProgressBar and getString, because
            // finish only schedules the activity's teardown.
            fragment.getActivity().finish();
            ValmezaLogger.warn(RSMTimecardNotesDetailsEditFragment.logTag, t.getMessage());
            fragment.stopProgressBar();
            EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000149), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardNotesDetailsEditFragment.logTag, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                // The body's JSON text is passed through getServerResponse. An empty or null
                // result means no event is posted, but the activity still finishes.
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
                if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
                }
            }
            fragment.stopProgressBar("");
            fragment.getActivity().finish();
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardNotesDetailsEditFragment.logTag, e);
        }
    }
}
