/*
 * Retrofit callback for a certification request on the certifications tab. On an HTTP success
 * whose code passes checkHttpRespCode, the server message is read from the body, broadcast as an
 * RSMUpdateSchedule on the default EventBus, edit mode is reset and the list reloaded. A
 * non-success HTTP status instead refills the entry at editIndex and calls editCertification again
 * for the same person. A transport failure only stops the progress bar and logs a warning.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMCertificationsInfo;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CertificationsCallback implements Callback<JsonObject> {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsCallback(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            // A true result from checkHttpRespCode skips the post and reload, but the progress bar
            // below is still stopped.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, true));
                this.fragment.setEditModeEnabled(-2);
                // Edit mode is changed before the reload so the reloaded list is built with the
                // new mode already set.
                this.fragment.loadCertifications();
            }

            this.fragment.stopProgressBar();
        } else {
            // The progress bar is stopped before editCertification is called again, so any
            // progress shown by that call starts fresh.
            this.fragment.stopProgressBar();
            int personId = this.fragment.associate.getPersonId();
            // editIndex must still be a valid index into certifications, or get throws here.
            RSMCertificationsInfo info = this.fragment.certifications.get(this.fragment.editIndex);
            this.fragment.fillCertificationInfo(info);
            this.fragment.editCertification(personId, info);
        }

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        // The overload taking a string is used here, unlike the response path.
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterCertificationsTabFragment.logTag, e.getMessage());
    }
}
