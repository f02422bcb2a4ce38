package com.valmeza.android.storemanager.requestcalendar.addavail.services;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAvailabilityStatusInterface;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the edit request. The success path reports through statusInterface; the failure
 * path reports through statusInterface as well.
 */
class EditAvailabilityCallback implements Callback<JsonObject> {
    final RSMAvailabilityServices services;
    final RSMAvailabilityStatusInterface statusInterface;
    
    EditAvailabilityCallback(RSMAvailabilityServices services, RSMAvailabilityStatusInterface statusInterface)
    {
        this.services = services;
        this.statusInterface = statusInterface;
    }
    
    /**
     * Reports the failure to the statusInterface that made the call.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMAvailabilityServices.logTag, t.getMessage());
        statusInterface.onAddAvailabilityFailure(t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if(!RSMNetworkManager.checkHttpRespCode(services.context, response))
            statusInterface.onAddAvailabilitySuccess(response.body());
         }
};
