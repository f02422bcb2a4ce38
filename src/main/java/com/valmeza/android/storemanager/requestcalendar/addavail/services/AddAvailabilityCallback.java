/*
 * Receives the result of the add-availability request that RSMAvailabilityServices queues, and
 * passes it to the caller's status listener. A transport failure is logged and its message is
 * forwarded as an error. A response that arrives is first checked for its response code, using the
 * services object's context.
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
 * Callback for the add request. The success path and the failure path both report through
 * statusInterface.
 */
class AddAvailabilityCallback implements Callback<JsonObject> {
    /**
     * The owning services object; only its context is read here, for the response-code check.
     */
    final RSMAvailabilityServices services;
    final RSMAvailabilityStatusInterface statusInterface;
    
    AddAvailabilityCallback(RSMAvailabilityServices services, RSMAvailabilityStatusInterface statusInterface)
    {
        this.services = services;
        this.statusInterface = statusInterface;
    }
    
    /**
     * Reports the failure to the statusInterface given to this callback.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // The same message, which Throwable allows to be null, is logged and then forwarded as the
        // error text.
        ValmezaLogger.warn(RSMAvailabilityServices.logTag, t.getMessage());
        statusInterface.onAddAvailabilityFailure(t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Success is reported only when the check returns false, with the body passed as it is,
        // possibly null; when the check returns true, the listener is not called from here.
        if(!RSMNetworkManager.checkHttpRespCode(services.context, response, false))
            statusInterface.onAddAvailabilitySuccess(response.body());
         }
};
