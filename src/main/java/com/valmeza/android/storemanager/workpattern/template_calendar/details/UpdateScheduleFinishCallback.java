/*
 * Retrofit callback for a schedule update sent by the edit fragment. When checkHttpRespCode
 * returns false, a non-empty server message is posted on the default EventBus as an
 * RSMUpdateSchedule event. Every response then stops the progress bar and closes the host
 * activity, while a failed call only stops the progress bar and leaves the screen open.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateScheduleFinishCallback implements Callback<JsonObject> {
    final RSMTemplateCalendarEditFragment fragment;

    UpdateScheduleFinishCallback(final RSMTemplateCalendarEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Call<JsonObject> call, final Throwable t) {
        this.fragment.stopProgressBar();
    }

    @Override
    public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
        // On this branch, toString is called on response.body(), so the body must be non-null.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            final String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
            }
        }
        this.fragment.stopProgressBar("");
        // getActivity returns null once the fragment is detached, and in that case the finish is
        // skipped.
        if (this.fragment.getActivity() != null)
            this.fragment.getActivity().finish();
    }
}
