/*
 * Handles the server reply to a request made from the basic-details fragment. When
 * checkHttpRespCode returns false, it pulls the server message out of the reply and broadcasts it
 * on EventBus. It then stops the progress bar and closes the hosting activity whatever the check
 * returned. A transport failure only stops the progress bar.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback class for Http response
 */

class BasicDetailsResponseCallback implements Callback<JsonObject> {
    final RSMAssociateTemplateBasicDetailsFragment fragment;

    BasicDetailsResponseCallback(RSMAssociateTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Retrofit calls this when the request could not be completed; the activity stays open.
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)){
            // The body is read only in this branch. Its JSON text goes to getServerResponse, and a
            // null or empty message skips the broadcast.
            String msg = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
            if(!RSMStringManager.isStringNullOrEmpty(msg))
                EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, false));
        }
        // This runs after either branch, so the activity finishes even when checkHttpRespCode
        // returns true, unlike the copy-to and unassign callbacks.
        fragment.stopProgressBar("");
        fragment.getActivity().finish();
    }
}
