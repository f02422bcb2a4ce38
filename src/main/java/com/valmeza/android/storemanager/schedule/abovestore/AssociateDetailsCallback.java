/*
 * Retrofit callback for a request returning a map of String keys to RSMSchActiveUsersData, and it
 * calls RSMAboveStoreOnSuccess.onAssociateDetailsSuccess on every path. The listener receives the
 * response body only when RSMNetworkManager.checkHttpRespCode, given the services object's
 * context, returns false. It receives null when that check returns true or when the transport
 * fails, so listeners must handle null.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateDetailsCallback implements Callback<Map<String, RSMSchActiveUsersData>> {
    final RSMAboveStoreServices services;
    final RSMAboveStoreOnSuccess listener;

    AssociateDetailsCallback(RSMAboveStoreServices services, RSMAboveStoreOnSuccess listener) {
        this.services = services;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<Map<String, RSMSchActiveUsersData>> call, Throwable t) {
        // Transport failures are logged and the listener gets null.
        ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage());
        this.listener.onAssociateDetailsSuccess(null);
    }

    @Override
    public void onResponse(Call<Map<String, RSMSchActiveUsersData>> call, Response<Map<String, RSMSchActiveUsersData>> response) {
        // Retrofit's body() can itself be null, so a null can reach the listener on this branch
        // too.
        if (!RSMNetworkManager.checkHttpRespCode(this.services.context, response)) {
            this.listener.onAssociateDetailsSuccess(response.body());
        } else {
            this.listener.onAssociateDetailsSuccess(null);
        }
    }
}
