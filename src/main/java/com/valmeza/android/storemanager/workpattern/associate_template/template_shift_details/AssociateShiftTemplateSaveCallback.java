/*
 * Handles the server reply to the shift template activity's save request. When checkHttpRespCode
 * returns false, the body's server message is extracted and, if non-empty, posted as an
 * RSMUpdateSchedule event, and the activity then closes with RESULT_OK. Any other response only
 * stops the progress bar and leaves the screen open. A transport failure also just stops the
 * progress bar.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateShiftTemplateSaveCallback implements Callback<JsonObject> {

    final RSMAddEditAssocaiteShiftTemplateActivity activity;

    AssociateShiftTemplateSaveCallback(RSMAddEditAssocaiteShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.activity.getApplicationContext(), response)) {
            // response.body() is dereferenced here, so this branch expects a non-null body.
            String resposeStr = RSMNetworkManager.getServerResponse(this.activity.getApplicationContext(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(resposeStr)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, resposeStr, false));
            }
            Intent intent = new Intent();
            // The caller sees success even when no update event was posted.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.stopProgressBar("");
            this.activity.finish();
            // Returning skips the stopProgressBar call below, which already ran before finish().
            return;
        }
        this.activity.stopProgressBar("");
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.activity.stopProgressBar();
    }
}
