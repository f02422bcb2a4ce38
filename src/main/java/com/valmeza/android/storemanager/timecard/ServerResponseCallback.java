/*
 * Handles a JsonObject reply for the payroll release fragment. When checkHttpRespCode does not
 * flag the response, the body is turned into a message through
 * RSMNetworkManager.getServerResponse. A non-empty message is posted on the default EventBus as an
 * RSMUpdateSchedule event. Failures are only logged.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the server's response message as a schedule update event.
 */
class ServerResponseCallback implements Callback<JsonObject> {
    final RSMTimecardPayRollReleaseFragment fragment;

    ServerResponseCallback(final RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        final String tag = RSMTimecardPayRollReleaseFragment.TAG;
        // Only a warning is logged; no progress bar is stopped and no event is posted.
        ValmezaLogger.warn(tag, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                // A null body throws on toString(), and the catch below logs that exception.
                String responseMsg = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(responseMsg)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, responseMsg, false));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, e);
        }
    }
}
