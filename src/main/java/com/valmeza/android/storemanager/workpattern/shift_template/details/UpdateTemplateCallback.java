/*
 * Retrofit callback for a template update request. It stops the fragment's progress bar on every
 * response and on failure, logging the throwable's message on failure. When
 * RSMNetworkManager.checkHttpRespCode returns false, it posts the server message as an
 * RSMUpdateSchedule event, parses metaInfo.updatedTemplate into an RSMShiftTemplateData, posts
 * that object on the default EventBus and finishes the host activity. When the check returns true,
 * nothing else happens.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateTemplateCallback implements Callback<JsonObject> {
    final RSMShiftTemplateBasicDetailsFragment fragment;

    UpdateTemplateCallback(RSMShiftTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Call<JsonObject> call,
                          final Throwable e) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftTemplateBasicDetailsFragment.LOG_TAG, e.getMessage());
    }

    @Override
    public void onResponse(final Call<JsonObject> call,
                           final Response<JsonObject> response) {
        // Stopping the progress bar before the check clears it even if the parsing below throws.
        fragment.stopProgressBar("");
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            String message = RSMNetworkManager.getServerResponse(
                    fragment.getActivity(), response.body().toString());
            EventBus.getDefault().post(
                    new RSMUpdateSchedule(true, message, true));
            // Expects a body shaped like {"metaInfo":{"updatedTemplate":{...}}}; a missing key
            // makes get return null and the chained call throws a NullPointerException.
            JsonObject templateObject = response.body().get("metaInfo").
                    getAsJsonObject().get("updatedTemplate").getAsJsonObject();
            // Gson maps the JSON keys onto the model through its @SerializedName annotations.
            RSMShiftTemplateData templateData = new GsonBuilder().create().
                    fromJson(templateObject, RSMShiftTemplateData.class);
            fragment.stopProgressBar("");
            EventBus.getDefault().post(templateData);
            // Both events are posted before the activity finishes, so the posts happen while the
            // fragment's activity still exists.
            fragment.getActivity().finish();
        } else {
            fragment.stopProgressBar("");
        }
    }
}
