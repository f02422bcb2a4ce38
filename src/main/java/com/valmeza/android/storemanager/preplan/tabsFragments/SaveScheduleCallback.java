/*
 * Handles the reply to saving a copied schedule. When checkHttpRespCode returns false, the body
 * becomes a server message. A non-empty message is posted on the EventBus as a successful
 * RSMUpdateSchedule and sets the activity result to OK, and the activity then finishes. Otherwise
 * the error body is parsed as RSMResponseData and any message in it is posted as a failed update.
 * Both callbacks stop the progress bar.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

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

class SaveScheduleCallback implements Callback<JsonObject> {
    final RSMCopyToFragment fragment;

    SaveScheduleCallback(RSMCopyToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        // A network failure posts no event and leaves the activity open; only the spinner is
        // cleared.
        this.fragment.stopProgressBar();

    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A false result from checkHttpRespCode leads to the body path below, and a true result
        // leads to the error-body path.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
                Intent intent = new Intent();
                // RESULT_OK with an empty intent is set only when the server returned a message.
                // Otherwise the caller gets the activity's default result.
                this.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            }

            // The activity finishes even when the message is empty.
            this.fragment.getActivity().finish();
        } else {
            try {
                // errorBody().string() reads the stream once. A read or parse failure is logged,
                // and no event is posted.
                RSMResponseData data = (new GsonBuilder()).create().fromJson(response.errorBody().string(), RSMResponseData.class);
                if (!RSMStringManager.isStringNullOrEmpty(data.getMessage())) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, data.getMessage(), false));
                }
            } catch (Exception e) {
                ValmezaLogger.error(RSMCopyToFragment.logTag, e);
            }
        }

        // This runs after either branch, including after finish() has been requested.
        this.fragment.stopProgressBar();

    }
}
