/*
 * Relays the result of a Retrofit call for a list of RSMOthersReqData to an RSMRequestOnSuccess
 * listener. A response accepted by checkHttpRespCode passes its body on, and a rejected one passes
 * null, so the listener must handle null.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.listener.RSMRequestOnSuccess;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;

class OthersRequestsCallback implements retrofit2.Callback<List<RSMOthersReqData>> {

    final RSMRequestServices services;
    final RSMRequestOnSuccess success;

    OthersRequestsCallback(RSMRequestServices services, RSMRequestOnSuccess success) {
        this.services = services;
        this.success = success;
    }

    @Override
    public void onFailure(Call<List<RSMOthersReqData>> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestServices.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<List<RSMOthersReqData>> call,
                           retrofit2.Response<List<RSMOthersReqData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(services.context, response, false)) {
            // The body is forwarded without inspection, so an empty list reaches the listener as
            // is.
            success.getOthersRequests(response.body());
        } else {
            success.getOthersRequests(null);
        }
    }
}
