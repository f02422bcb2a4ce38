/*
 * Handles the reply to a certification update for RSMRosterCertificationsFragment. A network
 * failure stops the progress bar and logs a warning. A reply that
 * RSMNetworkManager.checkHttpRespCode does not flag posts an RSMCertificationSuccessEvent carrying
 * the server message and reloads the selected user's certifications.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CertificationsUpdateCallback implements Callback<JsonObject> {
    final RSMRosterCertificationsFragment fragment;

    CertificationsUpdateCallback(RSMRosterCertificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMRosterCertificationsFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // isSuccessful is not consulted here; whether to post the event and reload rests on
            // checkHttpRespCode alone.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                EventBus.getDefault().post(new RSMCertificationSuccessEvent(true, serverResponse));
                fragment.loadCertifications(fragment.selectedUser.getPersonId());
            }
            fragment.stopProgressBar();
        } catch (Exception e) {
            // Exceptions from reading the body or the selected user are logged and swallowed.
            ValmezaLogger.error(RSMRosterCertificationsFragment.logTag, e);
        }
    }
}
