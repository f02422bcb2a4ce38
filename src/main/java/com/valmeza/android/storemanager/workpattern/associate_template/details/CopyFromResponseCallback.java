/*
 * Handles the Retrofit result of the copy request. When the response passes checkHttpRespCode, it
 * extracts the server's message from the body, broadcasts it over the default EventBus as an
 * RSMUpdateSchedule event, and closes the hosting activity.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CopyFromResponseCallback implements Callback<JsonObject> {
    final RSMAssociateTemplateCopyFromFragment fragment;

    CopyFromResponseCallback(RSMAssociateTemplateCopyFromFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The screen closes only when checkHttpRespCode returns false; otherwise only the progress
        // bar stops.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            // The JSON body is turned into text with toString and handed to getServerResponse,
            // which uses the activity as its context.
            String serverMessage = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            // A null or empty message posts no event, but the activity still closes below.
            if (!RSMUtility.isStringNullOrEmpty(serverMessage)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverMessage, false));
            }
            // The progress bar stops before finish. A network failure reaches onFailure instead,
            // which only stops the progress bar and leaves the screen open for another try.
            this.fragment.stopProgressBar();
            this.fragment.getActivity().finish();
        } else {
            this.fragment.stopProgressBar();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar();
    }
}
