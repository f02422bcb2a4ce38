/*
 * Handles the server reply to an unassign-pattern request from the unassign fragment. When the
 * branch below is taken, it relays the server message over EventBus and finishes the hosting
 * activity. Otherwise, and on a transport failure, it only stops the progress bar and the screen
 * stays open.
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

/**
 * Callback class for Unassign Pattern Http response
 */

class UnassignResponseCallback implements Callback<JsonObject> {
    final RSMAssociateTemplateUnassignFragment fragment;

    UnassignResponseCallback(RSMAssociateTemplateUnassignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Retrofit calls this when the request could not be sent or its reply could not be
        // processed; only the progress bar stops.
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Runs only when checkHttpRespCode returns false; otherwise only the progress bar stops
        // and the activity stays open.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)){
            // The message is pulled from the body's JSON text, and a null or empty result skips
            // the EventBus post.
            String msg = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
            if (!RSMUtility.isStringNullOrEmpty(msg)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, false));
            }
            fragment.stopProgressBar();
            fragment.getActivity().finish();
        } else {
            fragment.stopProgressBar();
        }
    }
}
