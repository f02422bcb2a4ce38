/*
 * Handles the Retrofit reply to a create-shift-template request from the add-shift-template
 * activity. Every outcome stops the activity's progress bar, and a failure only logs its message.
 * On an accepted reply, it posts a schedule-update event that carries the server message. It then
 * parses metaInfo.createdTemplate into RSMShiftTemplateData, posts that object on the default
 * EventBus and closes the activity.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CreateShiftTemplateCallback implements Callback<JsonObject> {
    final RSMAddShiftTemplateActivity activity;

    CreateShiftTemplateCallback(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.activity.stopProgressBar("");
        ValmezaLogger.warn(RSMAddShiftTemplateActivity.TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        this.activity.stopProgressBar("");
        // The template is read only when checkHttpRespCode returns false; a true result just stops
        // the progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
            String respMsg = RSMNetworkManager.getServerResponse(this.activity, response.body().toString());
            EventBus.getDefault().post(new RSMUpdateSchedule(true, respMsg, true));
            // Expects a body shaped as metaInfo holding a createdTemplate object; if either key is
            // absent, the lookup yields null and the next call throws.
            JsonElement metaInfo = response.body().get("metaInfo");
            JsonElement createdTemplate = metaInfo.getAsJsonObject().get("createdTemplate");
            JsonObject obj = createdTemplate.getAsJsonObject();
            Gson gson = new GsonBuilder().create();
            RSMShiftTemplateData rsmShiftTemplateData = gson.fromJson(obj, RSMShiftTemplateData.class);
            this.activity.stopProgressBar("");
            EventBus.getDefault().post(rsmShiftTemplateData);
            // Both events are posted before finish is called.
            this.activity.finish();
        } else {
            this.activity.stopProgressBar("");
        }
    }
}
