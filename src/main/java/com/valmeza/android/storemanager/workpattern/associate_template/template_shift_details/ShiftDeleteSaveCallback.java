/*
 * Processes the reply to the delete fragment's request. If checkHttpRespCode returns false, the
 * server message is pulled from the body's JSON text and, when non-empty, posted to the default
 * EventBus as an RSMUpdateSchedule. onFailure stops the progress bar without closing the screen.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the delete save response. The activity finishes with RESULT_OK on every response,
 * whatever checkHttpRespCode returns.
 */
class ShiftDeleteSaveCallback implements Callback<JsonObject> {

    final RSMAssociateTemplateDetailsShiftDeleteFragment fragment;

    ShiftDeleteSaveCallback(RSMAssociateTemplateDetailsShiftDeleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
            // response.body() is read without a null check, so this branch expects a body.
            String resposeStr = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(resposeStr)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, resposeStr, false));
            }
        }
        // Reached for every delivered response, whatever the check returned; the progress bar
        // stops before the host finishes.
        this.fragment.stopProgressBar("");
        Intent intent = new Intent();
        // getActivity() yields null once the fragment is detached, so both calls need the fragment
        // still attached when the reply lands.
        this.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        this.fragment.getActivity().finish();
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar();
    }
}
