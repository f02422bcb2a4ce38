package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the certifications request. The progress bar is stopped on every path:
 * success, a flagged status code, or a network failure.
 */
class CertificationsCallback implements Callback<JsonObject> {
    final RSMRosterCertificationsFragment fragment;

    CertificationsCallback(RSMRosterCertificationsFragment rSMRosterCertificationsFragment) {
        this.fragment = rSMRosterCertificationsFragment;
    }

    public void onFailure(Call<JsonObject> call, Throwable th) {
        this.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMRosterCertificationsFragment.logTag, th.getMessage());
    }

    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The body is read, the success event posted and loadCertifications run only when
        // checkHttpRespCode does not flag the response. The event goes out before the reload for
        // the selected user.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            EventBus.getDefault().post(new RSMCertificationSuccessEvent(true, serverResponse));
            this.fragment.loadCertifications(this.fragment.selectedUser.getPersonId());
        }
        this.fragment.stopProgressBar();
    }
}
