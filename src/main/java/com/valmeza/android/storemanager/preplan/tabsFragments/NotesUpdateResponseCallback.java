/*
 * Handles the Retrofit outcome of a second note request from RSMUpcomingNotesFragment, using the
 * same steps as NotesSaveResponseCallback. If checkHttpRespCode returns false, the body message is
 * posted on EventBus as a success RSMUpdateSchedule and the activity finishes. If it returns true,
 * the error body's RSMResponseData message is posted as a failure. The progress bar is stopped at
 * the end of onFailure and onResponse.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesUpdateResponseCallback implements Callback<JsonObject> {

    final RSMUpcomingNotesFragment notesFragment;

    NotesUpdateResponseCallback(RSMUpcomingNotesFragment f) {notesFragment = f;}

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a network or conversion failure, no message reaches EventBus and the user stays on
        // the screen.
        notesFragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(notesFragment.getActivity(), response)) {
            String msg = RSMNetworkManager.getServerResponse(notesFragment.getActivity(), response.body().toString());
            // Without a message, no event is posted and setResult is skipped, yet finish() still
            // follows, so the caller gets RESULT_CANCELED.
            if (!RSMStringManager.isStringNullOrEmpty(msg)){
                RSMUpdateSchedule rsmUpdateSchedule = new RSMUpdateSchedule(true,msg,false);
                EventBus.getDefault().post(rsmUpdateSchedule);
                Intent result = new Intent();
                notesFragment.getActivity().setResult(Activity.RESULT_OK, result);
            }
            notesFragment.getActivity().finish();
        } else {
            try {
                Gson gson = new GsonBuilder().create();
                // OkHttp lets the error body be read only once. A null or malformed payload throws
                // and is handled by the catch.
                RSMResponseData rsmResponseData = gson.fromJson(response.errorBody().string(), RSMResponseData.class);
                if(!RSMStringManager.isStringNullOrEmpty(rsmResponseData.getMessage())){
                    RSMUpdateSchedule rsmUpdateSchedule = new RSMUpdateSchedule(false,rsmResponseData.getMessage(),false);
                    EventBus.getDefault().post(rsmUpdateSchedule);
                }
            } catch (Exception e) {

                // Errors are only logged here, and the user gets no posted message.
                ValmezaLogger.error(RSMUpcomingNotesFragment.logTag, e);
            }
        }
        // Placed after the if/else so the progress bar stops on both branches.
        notesFragment.stopProgressBar();
    }

}
