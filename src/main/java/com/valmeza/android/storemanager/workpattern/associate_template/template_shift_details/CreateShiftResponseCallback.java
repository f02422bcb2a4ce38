/*
 * Retrofit callback for the create-shift request that reports a server-side error message over
 * EventBus and then closes the host activity with RESULT_OK.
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

class CreateShiftResponseCallback implements Callback<JsonObject> {
    final RSMAddEditTemplateShiftFragment fragment;

    CreateShiftResponseCallback(RSMAddEditTemplateShiftFragment RSMAddEditTemplateShiftFragment) {
        this.fragment = RSMAddEditTemplateShiftFragment;
    }

    /**
     * A transport failure only stops the progress bar; the activity stays open and nothing is
     * posted.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // When the HTTP code check fails, the server message is pulled from the body and posted as
        // an RSMUpdateSchedule only if it is non-empty, so an error with no message is silent.
        boolean httpRespCodeSuccess = RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response);
        if (!httpRespCodeSuccess) {
            String responseMessage = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(responseMessage)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, responseMessage,
                        false));
            }
        }
        // These steps run whether or not the code check passed, so the caller receives RESULT_OK
        // and the screen finishes even after a reported error.
        fragment.stopProgressBar("");
        Intent returnIntent = new Intent();
        fragment.getActivity().setResult(Activity.RESULT_OK, returnIntent);
        fragment.getActivity().finish();
    }
}
