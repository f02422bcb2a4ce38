/*
 * Handles the server reply to saving an alternate work location. When
 * RSMNetworkManager.checkHttpRespCode returns false, the server message is posted as an
 * RSMUpdateSchedule on the default EventBus and the activity finishes. When it returns true, the
 * error body is parsed into RSMResponseData and its message is posted instead. The progress bar is
 * stopped after either path and on a network failure.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.app.Activity;
import android.content.Intent;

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

class AlternateLocationSaveCallback implements Callback<JsonObject> {

    final RSMAddAlternateLocation location;

    AlternateLocationSaveCallback(RSMAddAlternateLocation location) {
        this.location = location;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The save is treated as successful when checkHttpRespCode returns false. A true result
        // routes to the error-body parsing in the else branch, and the screen stays open.
        if (!RSMNetworkManager.checkHttpRespCode(this.location.context, response)) {
            String serverResponse = RSMNetworkManager.getServerResponse(this.location.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                // The first RSMUpdateSchedule argument is true here and false in the error branch.
                // This tells listeners which outcome the message belongs to.
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
                // RESULT_OK is set only when the server message is non-empty, though the activity
                // finishes either way.
                this.location.getActivity().setResult(Activity.RESULT_OK, new Intent());
            }
            this.location.getActivity().finish();
        } else {
            try {
                // Any exception while reading the error body or parsing it with Gson is caught and
                // logged, so control still reaches stopProgressBar. An empty or null message posts
                // nothing.
                String message = new GsonBuilder().create().fromJson(response.errorBody().string(), RSMResponseData.class).getMessage();
                if (!RSMStringManager.isStringNullOrEmpty(message)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, message, false));
                }
            } catch (Exception e) {
                ValmezaLogger.error(RSMAddAlternateLocation.logTag, e);
            }
        }
        this.location.stopProgressBar();
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a transport failure nothing is posted and the activity is not finished; only the
        // progress bar is stopped.
        this.location.stopProgressBar();
    }
}
