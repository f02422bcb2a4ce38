/*
 * Retrofit callback for the request whose reply carries a newly created shift template. On failure
 * it stops the fragment's progress bar and logs the throwable's message. When
 * RSMNetworkManager.checkHttpRespCode returns false, it posts the server message as an
 * RSMUpdateSchedule event, parses metaInfo.createdTemplate into an RSMShiftTemplateData, posts
 * that object on the default EventBus and finishes the host activity. When the check returns true,
 * it only stops the progress bar.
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

class CreateTemplateCallback implements Callback<JsonObject> {
    final RSMShiftTemplateCopyToFragment fragment;

    CreateTemplateCallback(RSMShiftTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Call<JsonObject> call,
                          final Throwable e) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftTemplateCopyToFragment.TAG, e.getMessage());
    }

    @Override
    public void onResponse(final Call<JsonObject> call,
                           final Response<JsonObject> response) {
        // Both branches stop the progress bar, so the spinner is cleared whichever way the check
        // goes.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            String message = RSMNetworkManager.getServerResponse(
                    fragment.getActivity(), response.body().toString());
            fragment.stopProgressBar("");
            EventBus.getDefault().post(
                    new RSMUpdateSchedule(true, message, true));
            // Expects a body shaped like {"metaInfo":{"createdTemplate":{...}}}; a missing key
            // makes get return null and the chained call throws a NullPointerException.
            JsonObject templateObject = response.body().get("metaInfo").
                    getAsJsonObject().get("createdTemplate").getAsJsonObject();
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
