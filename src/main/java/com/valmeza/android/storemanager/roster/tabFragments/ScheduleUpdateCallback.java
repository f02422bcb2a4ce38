/*
 * Handles the Retrofit result of the contact tab's save request. On an accepted response, it turns
 * the JSON body into a message with RSMNetworkManager.getServerResponse and posts it in an
 * RSMUpdateSchedule event on the default EventBus. It then redisplays the contact details and
 * leaves edit mode. A failed call is only logged.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScheduleUpdateCallback implements Callback<JsonObject> {

    /**
     * The fragment is reached through the ContactSaveClickListener that started the request.
     */
    final ContactSaveClickListener owner;

    ScheduleUpdateCallback(ContactSaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        owner.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterContactTabFragment.TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(owner.fragment.context, response)) {
            // body() is used directly, so an accepted response is expected to carry a JSON body.
            String msg = RSMNetworkManager.getServerResponse(this.owner.fragment.getActivity(), response.body().toString());
            EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, true));
            this.owner.fragment.showContactDetails();
            owner.fragment.setEditMode(false);
        }
        // Outside the if, so a rejected response also stops the progress bar but leaves edit mode
        // as it was.
        owner.fragment.stopProgressBar("");
    }
}
