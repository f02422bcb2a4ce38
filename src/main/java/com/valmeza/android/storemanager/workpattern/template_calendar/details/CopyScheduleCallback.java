/*
 * Handles the server reply to a copy request from the copy fragment. A reply that passes the check
 * may broadcast the server's message as an RSMUpdateSchedule event. Every reply then clears the
 * progress bar and closes the host activity.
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

class CopyScheduleCallback
        implements Callback<JsonObject> {
    final RSMTemplateCalendarCopyFromFragment fragment;

    CopyScheduleCallback(RSMTemplateCalendarCopyFromFragment paramRSMScheduleCopyFragment) {
        this.fragment = paramRSMScheduleCopyFragment;
    }

    /**
     * On a transport failure only the progress bar stops, and the activity stays open.
     */
    @Override
    public void onFailure(Call<JsonObject> paramCall, Throwable paramThrowable) {
        this.fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> paramCall, Response<JsonObject> paramResponse) {
        // The message is read and posted only when checkHttpRespCode returns false. A null or
        // empty message posts no event.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, paramResponse)) {
            String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), paramResponse.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
            }
        }
        // This step runs after either branch. The null check covers a fragment that is already
        // detached from its activity.
        this.fragment.stopProgressBar("");
        if (this.fragment.getActivity() != null)
            this.fragment.getActivity().finish();
    }
}
