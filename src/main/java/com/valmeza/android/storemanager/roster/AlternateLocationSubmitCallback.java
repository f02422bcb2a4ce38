/*
 * Handles the server reply to submitting an alternate work location, following the same path as
 * the save reply. A body is turned into a message that, when non-empty, is posted on the EventBus
 * as a success and sets RESULT_OK. With no body, the error body is read as RSMResponseData and its
 * message is posted as a failure. Every HTTP response finishes the activity.
 */
package com.valmeza.android.storemanager.roster;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AlternateLocationSubmitCallback implements Callback<JsonObject>  {

    final RSMAlternateLocationUpdateActivity activity;

    AlternateLocationSubmitCallback(RSMAlternateLocationUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * A transport failure only stops the progress bar; no result is set and the activity stays
     * open so the user can retry.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.body() != null) {
            String serverRespMsg = RSMNetworkManager.getServerResponse(activity, response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(serverRespMsg)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverRespMsg, false));
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
            }
        } else {
            try {
                Gson gson = new GsonBuilder().create();
                // Reads the raw error body and maps it onto RSMResponseData; an IOException from
                // reading it or a JsonParseException from Gson is caught below and only logged.
                RSMResponseData rsmRespData = gson.fromJson(response.errorBody().string(), RSMResponseData.class);
                if (rsmRespData != null && !RSMStringManager.isStringNullOrEmpty(rsmRespData.getMessage())) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, rsmRespData.getMessage(), false));
                }
            } catch (IOException | JsonParseException e) {
                ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, e);
            }
        }
        // Runs after either branch, so the activity closes after any HTTP response, whether or not
        // an event was posted.
        activity.finish();
    }
}
