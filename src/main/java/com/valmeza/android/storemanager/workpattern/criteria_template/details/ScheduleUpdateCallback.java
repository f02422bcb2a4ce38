/*
 * Retrofit callback for a schedule update request sent from the basic-details fragment. When a
 * response arrives it posts any server error message on the default EventBus, hides the progress
 * indicator and closes the activity.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScheduleUpdateCallback implements Callback<JsonObject> {
    final RSMCriteriaTemplateBasicDetailsFragment fragment;

    ScheduleUpdateCallback(RSMCriteriaTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a transport failure only the progress indicator is stopped, and the activity stays
        // open.
        this.fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // An error event is posted only when the response code check fails and the message taken
        // from the body is non-empty.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
            String errMsg = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(errMsg)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, errMsg, false));
            }
        }
        // This runs for both accepted and rejected responses, so the screen closes after every
        // reply.
        this.fragment.stopProgressBar("");
        this.fragment.getActivity().finish();
    }
}
