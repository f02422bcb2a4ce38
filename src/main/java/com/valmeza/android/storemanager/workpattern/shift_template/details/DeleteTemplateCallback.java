/*
 * Retrofit callback for a template delete request. On failure it stops the fragment's progress bar
 * and logs the throwable's message. When RSMNetworkManager.checkHttpRespCode returns true it only
 * stops the progress bar; when it returns false it posts the server message as an
 * RSMUpdateSchedule event, reads metaInfo.deletedTemplateNo, posts that number on the default
 * EventBus and finishes the host activity.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteTemplateCallback implements Callback<JsonObject> {
    final RSMShiftTemplateBasicDetailsFragment fragment;

    DeleteTemplateCallback(RSMShiftTemplateBasicDetailsFragment fragment) {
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
        if (RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            fragment.stopProgressBar("");
        } else {
            String message = RSMNetworkManager.getServerResponse(
                    fragment.getActivity(), response.body().toString());
            fragment.stopProgressBar("");
            EventBus.getDefault().post(
                    new RSMUpdateSchedule(true, message, true));
            // Expects a body like {"metaInfo":{"deletedTemplateNo":7}}, which yields 7; a missing
            // key makes get return null and the chained call throws.
            int deletedTemplateNo = response.body().get("metaInfo").
                    getAsJsonObject().get("deletedTemplateNo").getAsInt();
            fragment.stopProgressBar("");
            // The number is boxed as an Integer, so it reaches EventBus subscribers whose event
            // parameter type is Integer.
            EventBus.getDefault().post(Integer.valueOf(deletedTemplateNo));
            fragment.getActivity().finish();
        }
    }
}
