/*
 * Handles the server reply to a note delete request for the notes fragment. On failure it stops
 * the progress bar, logs, finishes the host activity with a cancelled result and posts a
 * schedule-update event carrying a failure string. On a response it reloads the notes list first,
 * then posts a delete event when the body yields a non-empty server message; any exception stops
 * the progress bar and is logged.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteNoteCallback implements Callback<JsonObject> {
    final RSMAssociateNotesFragmentPhone fragment;

    DeleteNoteCallback(RSMAssociateNotesFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMAssociateNotesFragmentPhone.LOG_TAG, t.getMessage());
        // The screen closes, then a schedule update
        // event carries the failure message.
        fragment.getActivity().setResult(Activity.RESULT_CANCELED);
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The reload is requested before the response code is checked, so the notes are
            // refreshed whether or not the delete was accepted.
            fragment.getShiftDetailsNotesList();
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String serverResponse = RSMNetworkManager.getServerResponse( fragment.getActivity(), response.body().toString());
                // A null or empty server message posts no event; deletes always report a note
                // count of 0.
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    EventBus.getDefault().post(new RSMNotesOperationEvent(true, serverResponse, RSMNotesOperationEvent.DELETE, 0));
                }
            }
        } catch (Exception ex) {
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMAssociateNotesFragmentPhone.LOG_TAG, ex);
        }
    }
}
