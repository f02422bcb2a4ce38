/*
 * Receives the result of the delete-availability request that RSMAvailabilityServices queues, and
 * passes it to the caller's status listener. A transport failure is logged under the services' log
 * tag and forwarded as an error message. A response is reported only after it passes the shared
 * response-code check, which reads the services object's context.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail.services;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAvailabilityStatusInterface;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the delete request. The success and failure paths both report through
 * statusInterface.
 */
class DeleteAvailabilityCallback implements Callback<JsonObject> {
    final RSMAvailabilityServices services;
    final RSMAvailabilityStatusInterface statusInterface;
    
    DeleteAvailabilityCallback(RSMAvailabilityServices services, RSMAvailabilityStatusInterface statusInterface)
    {
        this.services = services;
        this.statusInterface = statusInterface;
    }
    /**
     * Reports the failure to the statusInterface passed in with the request.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMAvailabilityServices.logTag, t.getMessage());
        // getMessage may return null, and that value is passed to the listener unchanged.
        statusInterface.onAddAvailabilityFailure(t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // This uses the two-argument check, unlike the add callback. Success fires only when the
        // check returns false; otherwise the listener hears nothing from this method.
        if(!RSMNetworkManager.checkHttpRespCode(services.context, response))
            statusInterface.onAddAvailabilitySuccess(response.body());
         }
};
