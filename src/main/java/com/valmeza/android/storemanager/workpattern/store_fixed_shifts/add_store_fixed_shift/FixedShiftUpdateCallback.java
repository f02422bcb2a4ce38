/*
 * Handles the Retrofit reply to a fixed-shift request and stops the activity's progress bar in
 * both outcomes. On a response, a non-empty server status is posted as an RSMUpdateSchedule event
 * and the activity is finished. On a failure, the activity stays open.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FixedShiftUpdateCallback implements Callback<JsonObject> {
    final RSMAddStoreFixedShiftTemplateActivity activity;

    FixedShiftUpdateCallback(RSMAddStoreFixedShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The body is only parsed for a status when checkHttpRespCode returns false for this
        // response.
        if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
            String status = RSMNetworkManager.getServerResponse(this.activity, response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(status)) {
                // Posted on the default EventBus, so it reaches any subscriber registered for
                // RSMUpdateSchedule; a null or empty status posts nothing.
                EventBus.getDefault().post(new RSMUpdateSchedule(true, status, false));
            }
        }
        // Runs for every response, whatever the check above returned, so the screen closes even
        // when no event was posted.
        this.activity.stopProgressBar("");
        this.activity.finish();
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a network or conversion failure only the progress bar is stopped, so the form stays
        // open with its entries intact.
        this.activity.stopProgressBar();
    }
}
