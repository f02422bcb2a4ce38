/*
 * Reacts to the server's response for a delete call made by the delete fragment. A response that
 * passes the check can post the server's text as an RSMUpdateSchedule event on the default
 * EventBus. Afterwards the progress bar is stopped and the activity is finished either way.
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

class DeleteScheduleResponseCallback
        implements Callback<JsonObject> {
    final RSMTemplateCalendarDeleteFragment fragment;

    DeleteScheduleResponseCallback(RSMTemplateCalendarDeleteFragment paramRSMScheduleDeleteFragment) {
        this.fragment = paramRSMScheduleDeleteFragment;
    }

    /**
     * Failure of the call itself just stops the progress bar, and nothing is posted or closed.
     */
    @Override
    public void onFailure(Call<JsonObject> paramCall, Throwable paramThrowable) {
        this.fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> paramCall, Response<JsonObject> paramResponse) {
        // The check must return false for the body to be read. An empty or null message skips the
        // post.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, paramResponse)) {
            String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), paramResponse.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
            }
        }
        // The screen closes after any response, provided the fragment is still attached.
        this.fragment.stopProgressBar("");
        if (this.fragment.getActivity() != null)
            this.fragment.getActivity().finish();
    }
}
