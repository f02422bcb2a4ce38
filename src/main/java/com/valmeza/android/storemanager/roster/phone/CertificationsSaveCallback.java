/*
 * Handles the reply to a certification save for RSMRosterCertificationsFragment. A network failure
 * stops the progress bar and logs a warning. A 2xx reply that RSMNetworkManager.checkHttpRespCode
 * does not flag posts an RSMCertificationSuccessEvent with the server message and reloads the
 * selected user's certifications. A non-2xx reply refills the form from selectedCertification and
 * calls editCertification again for the same person.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMCertificationsInfo;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CertificationsSaveCallback implements Callback<JsonObject> {
    final RSMRosterCertificationsFragment fragment;

    CertificationsSaveCallback(RSMRosterCertificationsFragment fragment) {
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
            if (response.isSuccessful()) {
                if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                    String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                    EventBus.getDefault().post(new RSMCertificationSuccessEvent(true, serverResponse));
                    fragment.loadCertifications(fragment.selectedUser.getPersonId());
                }
                // This runs whether or not checkHttpRespCode flagged the 2xx reply, so a flagged
                // reply still ends the progress bar.
                fragment.stopProgressBar();
            } else {
                // For a non-2xx reply the progress bar stops first. Then the form is filled from
                // selectedCertification and editCertification runs with that same certification
                // and person id.
                fragment.stopProgressBar();
                int personId = fragment.selectedUser.getPersonId();
                RSMCertificationsInfo certification = fragment.selectedCertification;
                fragment.fillCertificationInfo(certification);
                fragment.editCertification(personId, certification);
            }
        } catch (Exception e) {
            // Exceptions from reading the body or the selected user are logged here and not
            // rethrown.
            ValmezaLogger.error(RSMRosterCertificationsFragment.logTag, e);
        }
    }
}
