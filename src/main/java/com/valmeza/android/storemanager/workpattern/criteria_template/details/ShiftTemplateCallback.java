/*
 * Handles the server reply to a shift template request from the template shift fragment. On a
 * success status with a non-empty server message, it posts an RSMUpdateSchedule to the default
 * EventBus. It then parses metaInfo.updatedTemplate from the body into RSMShiftTemplateData, posts
 * that too, and finishes the host activity with RESULT_OK. Every path stops the fragment's
 * progress indicator.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftTemplateCallback implements Callback<JsonObject> {

    final RSMTemplateShiftFragment fragment;

    ShiftTemplateCallback(RSMTemplateShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        fragment.stopProgressBar("");
        // A false result from checkHttpRespCode leads into the success path. A true result only
        // stops the progress in the else branch.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {

            String message = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());


            // An empty message skips both posts and the finish, so the screen stays open.
            if (!RSMStringManager.isStringNullOrEmpty(message)) {
                RSMUpdateSchedule rsmUpdateSchedule = new RSMUpdateSchedule(false, message, true);

                EventBus.getDefault().post(rsmUpdateSchedule);

                    // Parse the JSON response and map it to the model
                    JsonObject updatedTemplate = response.body().get("metaInfo").getAsJsonObject()
                            .get("updatedTemplate").getAsJsonObject();
                    RSMShiftTemplateData shiftTemplateData = (new GsonBuilder()).create()
                            .fromJson(updatedTemplate, RSMShiftTemplateData.class);

                    EventBus.getDefault().post(shiftTemplateData);

                fragment.stopProgressBar("");
                Intent myIntent = new Intent();
                // The result is set on the fragment's host activity, which then closes.
                fragment.getActivity().setResult(Activity.RESULT_OK, myIntent);
                fragment.getActivity().finish();
            }
        } else {
            fragment.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A transport failure stops the progress and logs the message as a warning, leaving the
        // screen open.
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMTemplateShiftFragment.logTag, t.getMessage());
    }


}
