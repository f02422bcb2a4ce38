/*
 * Processes the server's answer to a delete request from the delete fragment. An answer that
 * passes the check may publish its message through EventBus as an RSMUpdateSchedule. In every case
 * the progress bar is then cleared and the host activity finished.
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

class DeleteScheduleCallback
        implements Callback<JsonObject> {
    final RSMTemplateCalendarDeleteFragment fragment;

    DeleteScheduleCallback(RSMTemplateCalendarDeleteFragment paramRSMScheduleDeleteFragment) {
        this.fragment = paramRSMScheduleDeleteFragment;
    }

    /**
     * A network failure only stops the progress bar, so the screen stays open.
     */
    @Override
    public void onFailure(Call<JsonObject> paramCall, Throwable paramThrowable) {
        this.fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> paramCall, Response<JsonObject> paramResponse) {
        // The server message is extracted only when checkHttpRespCode returns false, and it is
        // posted only if it is non-empty.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, paramResponse)) {
            String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), paramResponse.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
            }
        }
        // This step runs whether or not an event was posted. getActivity can be null once the
        // fragment is detached, hence the check.
        this.fragment.stopProgressBar("");
        if (this.fragment.getActivity() != null)
            this.fragment.getActivity().finish();
    }
}
