package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Closes the screen once the last request succeeds.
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
        if (RSMNetworkManager.checkHttpRespCode(activity, response)) {
            activity.stopProgressBar("");
            return;
        }
        activity.stopProgressBar("");
        // finish() runs only for a successful HTTP result; errors and onFailure keep the screen open.
        activity.finish();
    }
}
