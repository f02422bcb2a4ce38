/*
 * Handles the server reply to saving an alternate work location. A reply with a body becomes a
 * message; if that message is non-empty, it is posted on the EventBus as a success and the
 * activity result is set to RESULT_OK. A reply without a body is parsed from its error body as
 * RSMResponseData, and any message in it is posted as a failure. Every HTTP response ends by
 * finishing the activity, while a transport failure only stops the progress bar and leaves the
 * screen open.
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

class AlternateLocationSaveCallback implements Callback<JsonObject>  {

    final RSMAlternateLocationUpdateActivity activity;

    AlternateLocationSaveCallback(RSMAlternateLocationUpdateActivity activity) {
        this.activity = activity;
    }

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
                // A missing error body passes null to Gson, which returns null for null input, so
                // the null check below skips the event.
                RSMResponseData rsmRespData = gson.
                        fromJson(response.errorBody() != null ? response.errorBody().string() : null, RSMResponseData.class);
                if (rsmRespData != null && !RSMStringManager.isStringNullOrEmpty(rsmRespData.getMessage())) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, rsmRespData.getMessage(), false));
                }
            } catch (IOException | JsonParseException e) {
                // A read or parse error is only logged; the screen still closes.
                ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, e);
            }
        }
        // Both branches reach this point, so the screen closes even when no message was posted;
        // RESULT_OK is set only if the body branch produced a non-empty message.
        activity.finish();
    }
}
