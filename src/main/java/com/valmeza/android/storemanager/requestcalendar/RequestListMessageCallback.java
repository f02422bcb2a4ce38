/*
 * Handles a JsonObject reply for RSMRequestListActivity. A failed call stops the progress bar,
 * finishes the activity and posts a fixed error string on the default EventBus. On a reply, the
 * activity is finished only when the status check fails and the server returns a non-empty
 * message, which is posted first; otherwise the screen stays open once the bar stops.
 */
package com.valmeza.android.storemanager.requestcalendar;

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

class RequestListMessageCallback implements Callback<JsonObject> {
    final RSMRequestListActivity activity;

    RequestListMessageCallback(RSMRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable exception) {
        this.activity.stopProgressBar();
        this.activity.finish();
        ValmezaLogger.warn("$", exception.getMessage());
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.activity.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
                String responseString = RSMNetworkManager.getServerResponse(this.activity, response.body().toString());
                if (!RSMStringManager.isStringNullOrEmpty(responseString)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, responseString, false));
                    // Finishing sits inside this branch, so a passing status or an empty message
                    // leaves the activity open. In this branch, finish runs before the bar is
                    // stopped.
                    this.activity.finish();
                }
            }
            this.activity.stopProgressBar();
        } catch (Exception e) {
            this.activity.stopProgressBar();
            ValmezaLogger.error("$", e);
        }
    }
}
