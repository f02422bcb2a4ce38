/*
 * Handles the result of a Retrofit call that returns a JSON object for the roster status fragment,
 * and keeps that fragment's progress bar in step with the request. On failure it stops the bar and
 * logs a warning. On a response, it may broadcast a schedule-update event carrying the server's
 * message and then reload the associate statuses.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterStatusCallback implements Callback<JsonObject> {
    /**
     * This is the fragment that the callback reads its activity, progress bar and associate user
     * from for the whole call.
     */
    final RSMRosterStatusFragment fragment;

    RosterStatusCallback(RSMRosterStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMRosterStatusFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The event and the reload run only when the helper's check returns false; otherwise
            // control goes straight to stopping the progress bar.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString()), false));
                this.fragment.loadAssociateStatuses(this.fragment.associateUser);

            }
            this.fragment.stopProgressBar();

        } catch (Exception e) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterStatusFragment.logTag, e);
        }
    }


}
