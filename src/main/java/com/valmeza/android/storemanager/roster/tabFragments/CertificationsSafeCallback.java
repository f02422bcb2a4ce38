/*
 * Retrofit callback for a certification request that skips the isSuccessful check and relies on
 * checkHttpRespCode alone. When that check passes, the server message from the body is broadcast
 * as an RSMUpdateSchedule on the default EventBus, edit mode is reset and certifications reloaded.
 * Any exception thrown on the way is caught so the progress bar is still stopped and the error
 * logged.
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

class CertificationsSafeCallback implements Callback<JsonObject> {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsSafeCallback(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A null body or an error inside the reload lands in the catch below instead of escaping
        // the callback.
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, true));
                this.fragment.setEditModeEnabled(-2);
                this.fragment.loadCertifications();
            }

            this.fragment.stopProgressBar();
        } catch (Exception e) {
            // Needed because an exception thrown above jumps past the stopProgressBar call in the
            // try block.
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterCertificationsTabFragment.logTag, e);
        }

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        // The progress bar is stopped before logging, so the screen is released even if the
        // message is null.
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterCertificationsTabFragment.logTag, e.getMessage());
    }
}
