/*
 * Retrofit callback for a list of RSMLocalTaskData. It delivers the body to
 * RSMAboveStoreOnSuccess.onFetchLocalTask only when checkHttpRespCode, called with false as its
 * third argument, returns false. Otherwise the listener is not called.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.schedule.model.RSMLocalTaskData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LocalTaskCallback implements Callback<List<RSMLocalTaskData>> {
    final RSMAboveStoreServices services;
    final RSMAboveStoreOnSuccess listener;

    LocalTaskCallback(RSMAboveStoreServices services, RSMAboveStoreOnSuccess listener) {
        this.services = services;
        this.listener = listener;
    }

    /**
     * Transport failures are only logged, and onFetchLocalTask is not called.
     */
    @Override
    public void onFailure(Call<List<RSMLocalTaskData>> call, Throwable t) {
        ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<List<RSMLocalTaskData>> call, Response<List<RSMLocalTaskData>> response) {
        try {
            // The body is logged before the status check, so it shows up even when the listener is
            // skipped.
            ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, "" + response.body());
            if (!RSMNetworkManager.checkHttpRespCode(this.services.context, response, false)) {
                this.listener.onFetchLocalTask(response.body());
            }
        } catch (Exception e) {
            // Any exception from the check or from the listener is caught and logged, so it does
            // not propagate out of onResponse.
            ValmezaLogger.error(RSMAboveStoreServices.LOG_TAG, e);
        }
    }
}
