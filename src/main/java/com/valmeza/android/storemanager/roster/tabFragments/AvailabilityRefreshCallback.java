/*
 * Handles a JSON reply for the availability tab fragment and holds the fragment directly. A
 * failure stops the progress bar, logs the message and posts a non-success RSMUpdateSchedule with
 * a string resource. A response that passes checkHttpRespCode with false as its third argument
 * yields a server message. If that message is non-empty, it is posted as a success and the
 * availability list is reloaded.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailabilityRefreshCallback implements Callback<JsonObject> {

    final RSMRosterAvailabilityTabFragment     fragment;

    AvailabilityRefreshCallback (final RSMRosterAvailabilityTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void onFailure (final Call<JsonObject> call, final Throwable e) {
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterAvailabilityTabFragment.logTag, e.getMessage());
        EventBus.getDefault().post(
                new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse (final Call<JsonObject> call, final Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, false)) {
                final String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.context, response.body().toString());
                // A null or empty message leaves the event bus and the list untouched, but the
                // progress bar is still stopped below.
                if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                    EventBus.getDefault().post(
                            new RSMUpdateSchedule(true, serverResponse, true));
                    this.fragment.getAvailabilityList();
                }
            }
            this.fragment.stopProgressBar();
        }
        catch (Exception ex) {
            // Stopping in the catch as well means a thrown exception, for example from a null
            // body's toString, still hides the progress bar.
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterAvailabilityTabFragment.logTag, ex);
        }
    }
}
