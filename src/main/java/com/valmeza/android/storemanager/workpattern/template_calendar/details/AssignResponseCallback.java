/*
 * Handles the reply to the assign fragment's request. A failure only stops the progress bar and
 * leaves the screen open. When checkHttpRespCode returns false, the server message is pulled from
 * the body and, if it is not empty, posted on the default EventBus as an RSMUpdateSchedule. After
 * that the progress bar is stopped and the host activity is finished.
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

class AssignResponseCallback implements Callback<JsonObject> {
    final RSMTemplateCalendarAssignFragment fragment;

     AssignResponseCallback(RSMTemplateCalendarAssignFragment target) {
        fragment = target;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            String resp = RSMNetworkManager.getServerResponse(fragment.getActivity(),
                    response.body().toString());
            if(!RSMStringManager.isStringNullOrEmpty(resp))
                EventBus.getDefault().post(new RSMUpdateSchedule(true, resp, false));
        }
        fragment.stopProgressBar("");
        // getActivity returns null once the fragment is detached, so this check keeps finish from
        // being called on null.
        if (fragment.getActivity() != null)
            fragment.getActivity().finish();
    }
}
