package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Closes the screen once the last request returns.
 */
class FinishCallback implements Callback<JsonObject> {
    final RSMAddAssociateTemplateActivity activity;

    FinishCallback(RSMAddAssociateTemplateActivity rsmAddAssociateTemplateActivity) {
        activity = rsmAddAssociateTemplateActivity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
            activity.stopProgressBar("");
        }
        activity.stopProgressBar("");
        // finish() runs whatever the HTTP result; only onFailure keeps the screen open.
        activity.finish();
    }
}
