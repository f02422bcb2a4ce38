/*
 * Handles the JSON reply to a request started from RSMCopyToFragment. One branch reads a server
 * message from the reply body and posts it on the EventBus as an RSMUpdateSchedule. It then sets
 * RESULT_OK and finishes the activity. The other branch parses the error body as RSMResponseData
 * and posts its message with false as the first argument. The progress bar is stopped after either
 * branch and on failure.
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

class CopyToResponseCallback implements Callback<JsonObject> {
    final RSMCopyToFragment fragment;

    CopyToResponseCallback(RSMCopyToFragment copyToFragment) {
        fragment = copyToFragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The branch is chosen by checkHttpRespCode: when it returns false, the body is read as a
        // server message.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            String message = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(message)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                Intent returnIntent = new Intent();
                fragment.getActivity().setResult( Activity.RESULT_OK, returnIntent);
            }

            // The activity finishes whether or not a message was found, but a result is set only
            // when there is a message.
            fragment.getActivity().finish();
        } else {
            try {
                Gson gson = new GsonBuilder().create();
                RSMResponseData errorResponse = gson.fromJson(response.errorBody().string(), RSMResponseData.class);
                if(!RSMStringManager.isStringNullOrEmpty(errorResponse.getMessage())) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, errorResponse.getMessage(), false));
                }
            } catch (Exception e) {
                // A missing or unparsable error body ends up here and is only logged, and the
                // progress bar below still stops.
                ValmezaLogger.error(RSMCopyToFragment.logTag, e);
            }
        }
        fragment.stopProgressBar();
    }
}
