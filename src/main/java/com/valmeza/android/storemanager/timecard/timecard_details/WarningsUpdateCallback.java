/*
 * Handles the server reply to a warnings update sent from the warnings fragment, reporting the
 * result through an RSMUpdateSchedule event on the default EventBus. On failure it logs the
 * message, finishes the hosting activity, stops the progress bar and posts a fixed failure string.
 * On a response it posts the server message only when checkHttpRespCode returns false and the
 * message is non-empty, then stops the bar.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WarningsUpdateCallback implements Callback<JsonObject> {
    final RSMTimecardWarningsFragment fragment;

    WarningsUpdateCallback(RSMTimecardWarningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            ValmezaLogger.warn(RSMTimecardWarningsFragment.LOG_TAG, t.getMessage());
            this.fragment.getActivity().finish();
            this.fragment.stopProgressBar();
            EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardWarningsFragment.LOG_TAG, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                String serverResp = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                if (!RSMStringManager.isStringNullOrEmpty(serverResp)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResp, false));
                }
            }
            // Unlike the failure path, a response leaves the activity open, so the warnings screen
            // stays visible after the message.
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            // An exception, for example one raised while reading the body, still stops the bar and
            // is logged.
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardWarningsFragment.LOG_TAG, e);
        }
    }
}
