/*
 * Handles the Retrofit reply to a request-calendar call that returns raw JSON. Every path ends by
 * stopping the fragment's progress bar: failure, normal reply and any exception. A non-empty
 * server message is broadcast on EventBus as an RSMUpdateSchedule.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestCalendarResponseCallback implements Callback<JsonObject> {
    final RSMRequestCalendarFragment fragment;

    RequestCalendarResponseCallback(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A transport failure is only logged; no event is posted.
        ValmezaLogger.warn(RSMRequestCalendarFragment.TAG, t.getMessage());
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The body is parsed only when checkHttpRespCode returns false for this response.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                // If the body is null, toString() throws; the catch below logs the exception and
                // still stops the progress bar.
                JsonObject jsonObj = response.body();
                String error = RSMNetworkManager.getServerResponse(this.fragment.context, jsonObj.toString());
                // An empty or null message posts nothing. Otherwise subscribers receive
                // RSMUpdateSchedule(true, error, false).
                if (!RSMStringManager.isStringNullOrEmpty(error)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, error, false));
                }
            }
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarFragment.TAG, e);
            this.fragment.stopProgressBar("");
        }
    }
}
