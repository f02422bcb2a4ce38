/*
 * Retrofit callback for the conflicts request: it reports to the RSMConflictsListener once for
 * each outcome, with the list body on an accepted response and null on a failure or a rejected
 * status code, so the listener must handle null.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.listener.RSMConflictsListener;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;

/**
 * Passes the conflicting requests to the listener.
 */
class ConflictsCallback implements retrofit2.Callback<List<RSMConflictsRequestData>> {

    final RSMRequestServices services;
    final RSMConflictsListener listener;

    /**
     * services supplies the context used by checkHttpRespCode.
     */
    ConflictsCallback(RSMRequestServices services, RSMConflictsListener listener) {
        this.services = services;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<List<RSMConflictsRequestData>> call, Throwable t) {
        // A failure is logged with the throwable's message and then reported as null, like a
        // rejected response, so the listener cannot tell the two apart.
        ValmezaLogger.warn(RSMRequestServices.logTag, t.getMessage());
        listener.getConflictsDataForRequests(null);
    }

    @Override
    public void onResponse(Call<List<RSMConflictsRequestData>> call,
                           retrofit2.Response<List<RSMConflictsRequestData>> response) {
        // Only a false result hands over the body. Otherwise the listener gets null.
        if (!RSMNetworkManager.checkHttpRespCode(services.context, response, false)) {
            listener.getConflictsDataForRequests(response.body());
        } else {
            listener.getConflictsDataForRequests(null);
        }
    }
}
