/*
 * Handles the Retrofit result of the delete fragment's request. When the response passes
 * checkHttpRespCode, it posts the server message as an RSMUpdateSchedule event. On any response
 * the progress bar stops and the activity finishes.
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

class DeleteResponseCallback implements Callback<JsonObject> {
    final RSMAssociateTemplateDeleteFragment fragment;

    DeleteResponseCallback(RSMAssociateTemplateDeleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Unlike the copy flow, the activity closes here even when checkHttpRespCode returns true.
        // Only a network failure keeps the screen open.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
            String serverMessage = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(serverMessage)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverMessage, false));
            }
        }
        // stopProgressBar is called here with an empty string, while onFailure uses the
        // no-argument form, so the fragment offers both.
        this.fragment.stopProgressBar("");
        this.fragment.getActivity().finish();
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar();
    }
}
