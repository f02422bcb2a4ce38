/*
 * Retrofit callback for the submit call, with the same flow as the save callback. A response can
 * post an RSMUpdateSchedule event, after which the progress bar is hidden and the activity
 * finishes. A transport failure only logs and hides the progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SubmitRequestCallback implements Callback<JsonObject> {
    final RSMReqCalAddReqFragment fragment;

    SubmitRequestCallback(RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.fragment = rSMReqCalAddReqFragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMReqCalAddReqFragment.LOG_TAG, t.getMessage());
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // An event goes out only when checkHttpRespCode returns false and the text read from
            // the body is non-empty. Any exception, including one from a null body, skips finish
            // and is logged after the progress bar stops.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                String responseString = RSMNetworkManager.getServerResponse(this.fragment.context, response.body().toString());
                if (!RSMStringManager.isStringNullOrEmpty(responseString)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, responseString, false));
                }
            }
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
        }
    }
}
