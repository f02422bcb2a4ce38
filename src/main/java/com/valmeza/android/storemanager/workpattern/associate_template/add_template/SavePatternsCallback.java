package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the save response by reading the new template number and passing it on, then announcing
 * the change.
 */
class SavePatternsCallback implements Callback<JsonObject> {
    final RSMAddAssociateTemplateActivity activity;

    SavePatternsCallback(RSMAddAssociateTemplateActivity rsmAddAssociateTemplateActivity) {
        activity = rsmAddAssociateTemplateActivity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
            String responseString = RSMNetworkManager.getServerResponse(activity,response.body().toString());
            // The body must contain metaInfo.createdEmployeeTemplate.templateNo as an integer, or
            // these lines throw.
            JsonObject metaInfoArray = response.body().get("metaInfo").getAsJsonObject();
            int templateNo = metaInfoArray.get("createdEmployeeTemplate").getAsJsonObject().get("templateNo").getAsInt();
            // Only a non-empty server message counts as success; only then do SavePatterns and the
            // schedule update event run.
            if (!RSMUtility.isStringNullOrEmpty(responseString)) {
                activity.SavePatterns(templateNo);

                //--Sending eventbus to update, only when updates successful
                EventBus.getDefault().post(new RSMUpdateSchedule(true, responseString,false));
            }
        }
    }
}
