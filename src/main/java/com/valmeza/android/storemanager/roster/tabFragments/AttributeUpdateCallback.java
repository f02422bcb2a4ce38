/*
 * Handles the reply to an attribute update sent from the attribute tab fragment. If
 * checkHttpRespCode does not flag the response, the server message is taken from the JSON body and
 * posted on the default EventBus as a successful RSMUpdateSchedule. The associate attributes are
 * then reloaded. A failure stops the progress bar and logs the error message.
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

class AttributeUpdateCallback implements Callback<JsonObject> {

    final RSMRosterAttributeTabFragment fragment;

    AttributeUpdateCallback (final RSMRosterAttributeTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void onFailure (final Call<JsonObject> call, final Throwable e) {
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterAttributeTabFragment.TAG, e.getMessage());
    }

    @Override
    public void onResponse (final Call<JsonObject> call, final Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            final String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            EventBus.getDefault().post(
                    new RSMUpdateSchedule(true, serverResponse, true));
            this.fragment.loadAssociateAttributes();
        }
        // Runs after both outcomes of the status check, so the progress bar stops even when the
        // response was flagged.
        this.fragment.stopProgressBar();
    }
}
